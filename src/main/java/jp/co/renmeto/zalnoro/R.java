package jp.co.renmeto.zalnoro;

/**
 * The resource ids that the framework classes read. Each constant equals aapt's generated one in
 * jp.co.renmeto.zalnoro.tegaki.R; raw holds the pinned sound ids of res/values/public.xml.
 */
public final class R {

    /**
     * Identifiers for the files under res/raw, one constant per file name and numbered in name order.
     * Each value follows Android's 0xPPTTEEEE layout: 2131820560 is 0x7F110010, so package 0x7F, type
     * 0x11, entry 0x0010. The numbers can shift whenever raw files are added or removed, so store or
     * compare the names rather than these values.
     */
    public static final class raw {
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

        /**
         * Blocks instantiation, since the class only holds constants.
         */
        private raw() {
        }
    }

    public static final class string {
        public static final int qk_ok = jp.co.renmeto.zalnoro.tegaki.R.string.qk_ok;
        public static final int qk_kakusu = jp.co.renmeto.zalnoro.tegaki.R.string.qk_kakusu;
        public static final int qk_tegaki_recognition_error_title = jp.co.renmeto.zalnoro.tegaki.R.string.qk_tegaki_recognition_error_title;
        public static final int qk_tegaki_recognition_error_time_settings = jp.co.renmeto.zalnoro.tegaki.R.string.qk_tegaki_recognition_error_time_settings;
        public static final int qk_tegaki_recognition_error_other = jp.co.renmeto.zalnoro.tegaki.R.string.qk_tegaki_recognition_error_other;

        private string() {
        }
    }

    public static final class id {
        public static final int qk_challenge_question_index = jp.co.renmeto.zalnoro.tegaki.R.id.qk_challenge_question_index;
        public static final int qk_question_cell_description = jp.co.renmeto.zalnoro.tegaki.R.id.qk_question_cell_description;
        public static final int qk_study_object_cell = jp.co.renmeto.zalnoro.tegaki.R.id.qk_study_object_cell;
        public static final int qk_study_object_cell_image = jp.co.renmeto.zalnoro.tegaki.R.id.qk_study_object_cell_image;
        public static final int qk_study_object_cell_name = jp.co.renmeto.zalnoro.tegaki.R.id.qk_study_object_cell_name;

        private id() {
        }
    }

    public static final class layout {
        public static final int qk_kanji_yomi_question_row = jp.co.renmeto.zalnoro.tegaki.R.layout.qk_kanji_yomi_question_row;
        public static final int qk_study_object_special_cell = jp.co.renmeto.zalnoro.tegaki.R.layout.qk_study_object_special_cell;

        private layout() {
        }
    }

    public static final class dimen {
        public static final int qk_kanji_yomi_question_type_description_l_textSize = jp.co.renmeto.zalnoro.tegaki.R.dimen.qk_kanji_yomi_question_type_description_l_textSize;
        public static final int qk_kanji_yomi_question_type_description_textSize = jp.co.renmeto.zalnoro.tegaki.R.dimen.qk_kanji_yomi_question_type_description_textSize;
        public static final int qk_kanji_yomi_question_type_word_textSize = jp.co.renmeto.zalnoro.tegaki.R.dimen.qk_kanji_yomi_question_type_word_textSize;

        private dimen() {
        }
    }
}
