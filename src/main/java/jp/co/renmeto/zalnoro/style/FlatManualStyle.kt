/*
 * Flat style variant that differs from FlatStyle only in the sounds it asks for. Its list holds
 * FlatStyle's 21 sound resources in the same order, plus qk_challenge_question_level2 placed right
 * after qk_challenge_question.
 */
package jp.co.renmeto.zalnoro.style

import jp.co.renmeto.zalnoro.R

class FlatManualStyle: FlatStyle() {
    /**
     * The list is written out in full instead of extending super's, so a later change to
     * FlatStyle's list is not picked up here.
     */
    override fun requiredSoundResIDs(): IntArray = intArrayOf(
            R.raw.qk_app_button,
            R.raw.qk_challenge_button_input,
            R.raw.qk_challenge_question_answer_batsu,
            R.raw.qk_challenge_question_answer_maru,
            R.raw.qk_challenge_question,
            R.raw.qk_challenge_question_level2,
            R.raw.qk_challenge_result_level_0,
            R.raw.qk_challenge_result_level_1,
            R.raw.qk_challenge_result_level_2,
            R.raw.qk_challenge_result_level_3,
            R.raw.qk_challenge_result_level_4,
            R.raw.qk_challenge_result_level_5,
            R.raw.qk_challenge_user_io_button_cancel,
            R.raw.qk_challenge_user_io_button_input_result_batsu,
            R.raw.qk_challenge_user_io_button_input,
            R.raw.qk_challenge_tick,
            R.raw.qk_challenge_tegaki_user_clear,
            R.raw.qk_challenge_undo,
            R.raw.qk_challenge_input,
            R.raw.qk_challenge_result_image_move,
            R.raw.qk_challenge_hint,
            R.raw.qk_challenge_question_user_input_answer_maru)
}
