/*
 * Shows the challenge's question index and can append an answer count to it. showQuestionIndex
 * must run first, because setAnswerCount builds on the stored indexText, which is empty until
 * then.
 */
package jp.co.renmeto.zalnoro.challenge.manual

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.challenge.ChallengeQuestionView
import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * The question index of the manual style, followed by the number of answers given.
 */
class ManualQuestionIndexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ChallengeQuestionView {
    /**
     * Kept apart from the shown text so each setAnswerCount replaces the earlier count instead of
     * adding another.
     */
    private var indexText = ""

    override fun showQuestionIndex(challenge: Challenge) {
        indexText = AppEnvironment.config().appType.getChallengeQuestionIndexString(context, challenge)
        text = indexText
    }

    fun setAnswerCount(answerCount: Int) {
        text = "$indexText  ${context.getString(R.string.qk_challenge_question_answer_count, answerCount)}"
    }
}
