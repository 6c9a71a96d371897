package jp.co.bravenix.kanjidowasure;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static final int all2_u = 2131820544;
        public static final int kanji_1026_u = 2131820545;
        public static final int kanjidowasure = 2131820546;
        public static final int kanjidowasure_kanji = 2131820547;
        public static final int kanjidowasure_kanji_kaki1 = 2131820548;
        public static final int kanjidowasure_kanji_kaki1_questions = 2131820549;
        public static final int kanjidowasure_kanji_kaki2 = 2131820550;
        public static final int kanjidowasure_kanji_kaki2_questions = 2131820551;
        public static final int kanjidowasure_kanji_kaki3 = 2131820552;
        public static final int kanjidowasure_kanji_kaki3_questions = 2131820553;
        public static final int kanjidowasure_kanji_yomi1 = 2131820554;
        public static final int kanjidowasure_kanji_yomi1_questions = 2131820555;
        public static final int kanjidowasure_kanji_yomi2 = 2131820556;
        public static final int kanjidowasure_kanji_yomi2_questions = 2131820557;
        public static final int kanjidowasure_kanji_yomi3 = 2131820558;
        public static final int kanjidowasure_kanji_yomi3_questions = 2131820559;
        public static final int qk_app_button = 2131820560;
        public static final int qk_arcade_challenge_bgm = 2131820561;
        public static final int qk_award_certificate = 2131820562;
        public static final int qk_award_certificate_failed = 2131820563;
        public static final int qk_challenge_button_input = 2131820564;
        public static final int qk_challenge_game_over = 2131820565;
        public static final int qk_challenge_hint = 2131820566;
        public static final int qk_challenge_input = 2131820567;
        public static final int qk_challenge_level_up = 2131820568;
        public static final int qk_challenge_question = 2131820569;
        public static final int qk_challenge_question_answer_batsu = 2131820570;
        public static final int qk_challenge_question_answer_maru = 2131820571;
        public static final int qk_challenge_question_level2 = 2131820572;
        public static final int qk_challenge_question_user_input_answer_maru = 2131820573;
        public static final int qk_challenge_result_image_move = 2131820574;
        public static final int qk_challenge_result_level_0 = 2131820575;
        public static final int qk_challenge_result_level_1 = 2131820576;
        public static final int qk_challenge_result_level_2 = 2131820577;
        public static final int qk_challenge_result_level_3 = 2131820578;
        public static final int qk_challenge_result_level_4 = 2131820579;
        public static final int qk_challenge_result_level_5 = 2131820580;
        public static final int qk_challenge_show_answer = 2131820581;
        public static final int qk_challenge_tegaki_user_clear = 2131820582;
        public static final int qk_challenge_tick = 2131820583;
        public static final int qk_challenge_undo = 2131820584;
        public static final int qk_challenge_undo_ = 2131820585;
        public static final int qk_challenge_user_io_button_cancel = 2131820586;
        public static final int qk_challenge_user_io_button_input = 2131820587;
        public static final int qk_challenge_user_io_button_input_result_batsu = 2131820588;
        public static final int qk_sample_sound = 2131820589;
        public static final int qk_study_bgm = 2131820590;
        public static final int qk_survival_challenge_bgm = 2131820591;
        public static final int qk_survival_challenge_final_bgm = 2131820592;
    }

    public static final class xml {
        private xml() {}

        public static final int filepaths = 2132082688;
        public static final int image_share_filepaths = 2132082689;
        public static final int network_security_config = 2132082690;
        public static final int qk_feature_firebase_remote_config_defaults = 2132082691;
        public static final int standalone_badge = 2132082692;
        public static final int standalone_badge_gravity_bottom_end = 2132082693;
        public static final int standalone_badge_gravity_bottom_start = 2132082694;
        public static final int standalone_badge_gravity_top_start = 2132082695;
        public static final int standalone_badge_offset = 2132082696;
    }
}
