/*
 * A question view that draws its description in white with a separate annotation colour and
 * reserves extra height for the index area. When the last question is bound, it flashes a message
 * image. Its index view is found by id in the base resources, and bindChallenge passes the answer
 * count to it after the base binding.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import jp.co.renmeto.zalnoro.challenge.ChallengeQuestionView
import jp.co.renmeto.zalnoro.challenge.manual.ManualQuestionIndexView
import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.tegaki.R

class KanjiKakiManualQuestionView(challengeActivity: ChallengeActivity) :
    KanjiKakiQuestionViewHolder(
        challengeActivity,
        R.layout.qk_challenge_kanji_kaki_manual_question_content
    ) {

    /**
     * Not null-checked, so the layout must contain this image; otherwise showing or hiding it
     * throws.
     */
    val messageImage = view.findViewById<ImageView>(R.id.qk_challenge_question_message_image)

    init {
        getDescriptionView().normalColor = Color.WHITE
        getDescriptionView().annotationColor = Color.parseColor("#de9610")
    }

    override fun getExtraHeight(context: Context): Int {
        // Reserves twice the index centre layout height; a dimension of 40 px gives 80 px.
        return 2 * context.resources.getDimensionPixelSize(
            R.dimen.qk_challenge_question_index_center_layout_height
        )
    }

    private fun hideMessageImage() {
        messageImage.visibility = View.GONE
    }

    /**
     * This is looked up on every access, using the base zalnoro R rather than the tegaki one.
     */
    override val indexView: ChallengeQuestionView
        get() = view.findViewById<ManualQuestionIndexView>(jp.co.renmeto.zalnoro.R.id.qk_challenge_question_index)

    override fun bindLastQuestionState(challenge: Challenge) {
        super.bindLastQuestionState(challenge)
        if (challenge.isLastQuestion) {
            messageImage.visibility = View.VISIBLE
            // Hides the image after 800 ms on the main looper, whatever thread bound the question.
            Handler(Looper.getMainLooper()).postDelayed({
                hideMessageImage()
            }, 800)
        }
    }

    override fun bindChallenge(challenge: Challenge) {
        // The base binding runs first. The cast that follows fails if the index view is missing or
        // of another type.
        super.bindChallenge(challenge)
        (indexView as ManualQuestionIndexView).setAnswerCount(challenge.answerCount)
    }

}
