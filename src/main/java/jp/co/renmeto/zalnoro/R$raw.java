package jp.co.renmeto.zalnoro;

/**
 * Identifiers for the files under res/raw, one constant per file name and numbered in name order.
 * Each value follows Android's 0xPPTTEEEE layout: 2131820560 is 0x7F110010, so package 0x7F, type
 * 0x11, entry 0x0010. The numbers can shift whenever raw files are added or removed, so store or
 * compare the names rather than these values.
 */
public final class R$raw {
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
    private R$raw() {
    }
}
