package jp.co.renmeto.zalnoro.challenge

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import jp.co.renmeto.zalnoro.model.GR
import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.service.ChallengeService
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * The question part of the challenge screen, inflated from its layout: the content view shows the
 * question, the index view which question it is. ChallengeActivity calls bindChallenge,
 * bindLastQuestionState and showQuestion for each question, then onAnswered, onAnswerSaved and
 * finishQuestion for its answer. optionButtonId 0 means the layout has no option button.
 */
abstract class QuestionContentViewHolder(
    private val challengeActivity: ChallengeActivity,
    layoutResId: Int,
    contentViewId: Int,
    optionButtonId: Int
) {
    val view: View = LayoutInflater.from(challengeActivity).inflate(layoutResId, null)
    private val contentView: View = view.findViewById(contentViewId)
    private val optionButton: View? = if (optionButtonId != 0) view.findViewById(optionButtonId) else null
    private val handler = Handler(Looper.getMainLooper())
    private var question: Question? = null
    private var showAnswer = false

    abstract val indexView: ChallengeQuestionView

    fun getRootView(): View = view

    fun getContentView(): View = contentView

    fun getOptionButton(): View? = optionButton

    fun getHandler(): Handler = handler

    fun getChallengeActivity(): ChallengeActivity = challengeActivity

    fun getQuestion(): Question? = question

    open fun isShowAnswer(): Boolean = showAnswer

    /**
     * A description view shows the answer too.
     */
    open fun setShowAnswer(showAnswer: Boolean) {
        this.showAnswer = showAnswer
        (contentView as? DescriptionViewBase)?.showAnswer = showAnswer
    }

    open fun asQuestionView(): ChallengeQuestionView = indexView

    open fun bindChallenge(challenge: Challenge) {
        asQuestionView().showQuestionIndex(challenge)
    }

    open fun bindLastQuestionState(challenge: Challenge) {
    }

    open fun showQuestion(question: Question) {
        this.question = question
        setShowAnswer(false)
        (contentView as? ChallengeViewBase)?.question = question
    }

    open fun onAnswered(challenge: Challenge, userChoice: UserChoice) {
    }

    /**
     * Sounds the judgement of the saved answer.
     */
    open fun onAnswerSaved(challengeService: ChallengeService, userChoice: UserChoice) {
        GR.getInstance().oggSoundPlayer.play(
            if (userChoice.answerKind == AnswerKind.MARU) R.raw.qk_challenge_question_answer_maru
            else R.raw.qk_challenge_question_answer_batsu
        )
    }

    open fun finishQuestion(question: Question) {
        this.question = null
    }
}
