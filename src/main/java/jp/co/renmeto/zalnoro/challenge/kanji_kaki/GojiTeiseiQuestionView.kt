/*
 * Drives a question screen whose description view reports which character the user picks.
 * showQuestion makes a blackout view visible; a MARU pick hides it. Any other pick immediately
 * submits a BATSU user choice to the activity. Handwritten input is passed to the description view
 * through setUserInputCharacter, and the index text comes from the configured app type.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.view.View
import android.widget.TextView
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import jp.co.renmeto.zalnoro.challenge.ChallengeQuestionView
import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.service.ChallengeService
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * 漢字書き取り誤字訂正タイプの問題文（以外を含む）の View。
 */
class GojiTeiseiQuestionView(challengeActivity: ChallengeActivity) : KanjiKakiTegakiViewHolder(
    challengeActivity, R.layout.qk_challenge_goji_teisei_question_content,
    R.id.qk_challenge_question_description, R.id.qk_challenge_question_user_input
), ChallengeQuestionView {

    /**
     * The listener reads blackout, which is initialised further down; this works because the
     * callback only fires after construction.
     */
    private val gojiTeiseiDescriptionView =
        (getContentView() as GojiTeiseiQuestionDescriptionView?)?.apply {
            setOnCharacterSelectedListener(object :
                GojiTeiseiQuestionDescriptionView.OnCharacterSelectedListener {
                override fun onCharacterSelected(question: Question, answerKind: AnswerKind, userInput: String) {
                    if (answerKind === AnswerKind.MARU) {
                        blackout?.visibility = View.GONE
                    } else {
                        // A wrong pick ends the question at once, and the user's input is stored
                        // in the submitted choice.
                        challengeActivity.submitUserChoice(UserChoice(question, AnswerKind.BATSU, userInput))
                    }
                }
            })
        }

    private val index = view.findViewById<TextView>(R.id.qk_challenge_question_index)
        ?.also {
            AppEnvironment.config().challengeTextTypeFace?.let { tf -> it.typeface = tf }
        }

    private val blackout = view.findViewById<View>(R.id.qk_challenge_question_blackout)
        ?.apply {
            isClickable = false
            setOnClickListener(null)
        }

    override fun setUserInputCharacter(character: String?) {
        // Sends input to the description view, null included, rather than to a separate input
        // field.
        gojiTeiseiDescriptionView?.setCharacter(character)
    }

    override fun showQuestionIndex(challenge: Challenge) {
        index?.apply {
            text = AppEnvironment.config().appType.getChallengeQuestionIndexString(view.context, challenge)
        }
    }

    override fun showQuestion(question: Question) {
        // Runs after the base binding, so each new question starts covered until a MARU pick.
        super.showQuestion(question)
        blackout?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun onAnswerSaved(challengeService: ChallengeService, userChoice: UserChoice) {
    }

    /**
     * This view is its own index view, and showQuestionIndex fills its index text.
     */
    override val indexView: ChallengeQuestionView
        get() = this
}
