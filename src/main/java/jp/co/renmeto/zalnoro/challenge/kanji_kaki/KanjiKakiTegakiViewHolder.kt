/*
 * Connects a handwriting input view to character recognition and answer submission for kanji
 * writing questions. When resetInput is called, a recognition run is scheduled on the handler
 * after a delay that depends on the stroke count. Calling it again replaces any pending run. The
 * run sends the ink to the shared TegakiRecognizer and hands off to handleRecognitionResult. That
 * step judges the drawing against the answer that showQuestion stored in recognitionHelper, logs
 * the attempt, updates the candidate list and applies the result. A correct result submits a
 * UserChoice to the activity. Clearing, answering, finishing and clearCandidates all cancel the
 * pending run. Subclasses show the character through setUserInputCharacter.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import jp.co.renmeto.zalnoro.challenge.QuestionContentViewHolder
import jp.co.renmeto.zalnoro.model.GR
import jp.co.renmeto.zalnoro.model.TegakiRecognitionLevel
import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.KanjiKakiQuestion
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.tegaki.R
import jp.co.renmeto.zalnoro.tegaki.TegakiRecognitionHelper
import jp.co.renmeto.zalnoro.tegaki.TegakiRecognitionResult
import jp.co.renmeto.zalnoro.tegaki.TegakiRecognizer
import jp.co.renmeto.zalnoro.util.AppUtil

abstract class KanjiKakiTegakiViewHolder(
    challengeActivity: ChallengeActivity,
    layoutResId: Int,
    contentViewId: Int,
    tegakiViewId: Int
) : QuestionContentViewHolder(
    challengeActivity,
    layoutResId,
    contentViewId,
    0
), UserInputViewDelegateInterface {

    private val tegakiView: HandwritingInputView
    private val clearButton: ImageButton
    /**
     * Null when the layout has no result view, or when either the resource flag or the quiz config
     * turns the feature off. Every later use checks for null.
     */
    private val recognitionResultView: TegakiRecogonitionResultView?
    private val recognitionHelper: TegakiRecognitionHelper
    /**
     * Posted on getHandler() by resetInput; every path that clears input or ends a question
     * removes it, so an old drawing is never recognized late.
     */
    private val retryRunnable: Runnable
    /**
     * When true, each new question shows the answer at once, and setShowAnswer skips its sound and
     * input clearing.
     */
    private var autoShowAnswer = false

    init {
        tegakiView = getRootView().findViewById(tegakiViewId)
        tegakiView.owner = this
        clearButton = getRootView().findViewById(R.id.qk_challenge_question_clear_button)
        // Plays the clear sound, then clears the drawing, the shown character, the judgement and
        // the candidates.
        clearButton.setOnClickListener {
            GR.getInstance().oggSoundPlayer
                .play(R.raw.qk_challenge_tegaki_user_clear)
            this.clearInput()
        }
        var resultView: TegakiRecogonitionResultView? =
            getRootView().findViewById(R.id.qk_challenge_question_tegaki_recognition_result_view)
        if (resultView != null) {
            if (challengeActivity.resources
                    .getBoolean(R.bool.qk_feature_tegaki_recogonition_result_view_enabled) && challengeActivity.getQuizConfig()
                    .tegakiRecogonitionResultViewEnabled()
            ) {
                resultView.didUserInputListener = object :
                    TegakiRecogonitionResultView.OnCharacterSelectedListener {
                    // Picking a candidate passes it as both the character and the info text and
                    // judges it at the current recognition level. Going through
                    // applyRecognitionResult means a correct pick submits the answer just like
                    // automatic recognition.
                    override fun onCharacterSelected(userInput: String) {
                        applyRecognitionResult(
                            userInput,
                            userInput,
                            recognitionHelper.judgeAnswerWithCharacter(
                                TegakiRecognitionLevel.currentValue(
                                    challengeActivity
                                ), userInput
                            )
                        )
                    }
                }
            } else {
                resultView.visibility = View.GONE
                // Hidden and dropped so that the rest of the class treats the result view as
                // absent.
                resultView = null
            }
        }
        recognitionResultView = resultView

        // The candidate listener above reads recognitionHelper only when it fires, which is after
        // construction has finished.
        recognitionHelper = TegakiRecognitionHelper()
        retryRunnable = Runnable {
            val recognitionLevel: TegakiRecognitionLevel = TegakiRecognitionLevel.currentValue(
                challengeActivity
            )
            // The recognition level sets how many candidates the recognizer returns.
            val recognizedCharacters: List<String> =
                TegakiRecognizer.getInstance().recogonize(
                    tegakiView.inkDat,
                    tegakiView.width,
                    tegakiView.height,
                    recognitionLevel.recgnitionCount
                )
            // These candidates are only logged; the judgement itself comes from recognitionHelper
            // inside handleRecognitionResult.
            handleRecognitionResult(
                recognitionLevel,
                recognizedCharacters
            )
        }
        if (challengeActivity.resources.getBoolean(R.bool.qk_safe_mode)) {
            // INVISIBLE hides the option button but keeps its space in the layout.
            getOptionButton()?.visibility = View.INVISIBLE
        }

        // The recognizer is a shared instance, so this sets its mode for the current category's
        // kanjiMode for every user of it.
        TegakiRecognizer.getInstance().changeHwrMode(getChallengeActivity(), challengeActivity.getChallenge().quizCategory.kanjiMode)
    }

    private fun clearInput() {
        // Cancelled first so that a pending run cannot repaint the input after it has been
        // cleared.
        getHandler().removeCallbacks(retryRunnable)

        clearButton.visibility = View.INVISIBLE
        tegakiView.clear()
        setUserInputCharacter(null)
        // An empty string is shown with MARU styling without asking recognitionHelper to judge it.
        showJudgement("")
        if (recognitionResultView != null) {
            recognitionResultView.reset()
        }
    }


    private fun handleRecognitionResult(
        recognitionLevel: TegakiRecognitionLevel,
        recognizedCharacters: List<String>
    ) {
        // Re-runs recognition through the helper on the view's current drawing and judges it
        // against the answer set in showQuestion.
        val recognitionResult: TegakiRecognitionResult =
            recognitionHelper.recognizeWithPaintingView(getChallengeActivity(), this.tegakiView)
        // With nothing recognized, only the character and info text are updated. Nothing is
        // logged, no miss is counted and nothing is submitted.
        if (recognitionResult.isEmpty) {
            this.setUserInputCharacter(recognitionResult.userInputCharacter)
            this.showJudgement(recognitionResult.userInputInfoCharacter(getChallengeActivity()))
            return
        }
        if (recognitionResult.answer == AnswerKind.MARU) {
            val question: Question? = getQuestion()
            if (question != null) {
                AppEnvironment.getTracker()
                    .trackTegakiRecognition(
                        getChallengeActivity(),
                        question,
                        true,
                        recognitionLevel,
                        recognizedCharacters,
                        tegakiView.strokeCount,
                        isShowAnswer(),
                        recognitionHelper.batsuCount
                    )
            }
        } else {
            // Incremented before logging, so the logged count includes this attempt; for example,
            // a second wrong try logs 2.
            recognitionHelper.addBatsuCount()
            val question: Question? = getQuestion()
            if (question != null) {
                AppEnvironment.getTracker()
                    .trackTegakiRecognition(
                        getChallengeActivity(),
                        question,
                        false,
                        recognitionLevel,
                        recognizedCharacters,
                        tegakiView.strokeCount,
                        isShowAnswer(),
                        recognitionHelper.batsuCount
                    )
            }
            if (this.recognitionResultView != null) {
                // The candidate list stays hidden after showQuestion until the first wrong answer
                // reveals it.
                this.recognitionResultView.visibility = View.VISIBLE
            }
        }
        if (this.recognitionResultView != null) {
            this.recognitionResultView.setRecognitionResult(recognitionResult.modifiedRecognizedCharacters)
        }
        this.showRecognitionResult(recognitionResult)
        this.showKakusuReasonAlert(recognitionResult)
    }

    private fun showRecognitionResult(recognitionResult: TegakiRecognitionResult) {
        this.applyRecognitionResult(
            recognitionResult.userInputCharacter,
            recognitionResult.userInputInfoCharacter(getChallengeActivity()),
            recognitionResult.answer
        )
    }

    private fun applyRecognitionResult(
        userInputCharacter: String?,
        userInputInfoCharacter: String,
        answerKind: AnswerKind
    ) {
        this.setUserInputCharacter(userInputCharacter)
        this.showJudgement(userInputInfoCharacter)
        // The input sound plays for every applied result, correct or not.
        GR.getInstance().oggSoundPlayer.play(R.raw.qk_challenge_input)
        val question: Question? = getQuestion()
        // Only a correct judgement submits. It is recorded as BATSU when the answer was being
        // shown, so writing a revealed answer never scores.
        if (answerKind == AnswerKind.MARU && question != null) {
            getChallengeActivity().submitUserChoice(
                UserChoice(
                    question,
                    if (isShowAnswer()) AnswerKind.BATSU else AnswerKind.MARU,
                    ""
                )
            )
        }
    }

    private fun showJudgement(userInputInfoCharacter: String) {
        tegakiView.setUserInput(
            userInputInfoCharacter,
            if (userInputInfoCharacter.isEmpty()) AnswerKind.MARU else recognitionHelper.judgeAnswerWithCharacter(
                TegakiRecognitionLevel.currentValue(
                    getChallengeActivity()
                ), userInputInfoCharacter
            )
        )
    }

    private fun showKakusuReasonAlert(recognitionResult: TegakiRecognitionResult) {
        // The explanation is offered only for a wrong answer that the helper flags as caused by
        // stroke count. It is skipped once AppUtil.hasShown reports this key.
        if (recognitionResult.answer != AnswerKind.BATSU) {
            return
        }
        if (!recognitionResult.isAnswerBatsuReasonStorkeCount) {
            return
        }
        if (AppUtil.hasShown("isShowTegakiAnswerResultKakusuReasonExplanationAlertWithResult")) {
            return
        }
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(getChallengeActivity())
        alertDialogBuilder.setMessage(R.string.qk_tegaki_recognition_answer_batsu_reason_kakusu_message)
        alertDialogBuilder.setNegativeButton(
            R.string.qk_tegaki_recognition_answer_batsu_reason_kakusu_modify_to_low,
            { _, _ ->
                TegakiRecognitionLevel.setCurrentValue(
                    getChallengeActivity(),
                    TegakiRecognitionLevel.LOW
                )
                val alertDialogBuilder: AlertDialog.Builder =
                    AlertDialog.Builder(getChallengeActivity())
                alertDialogBuilder.setMessage(R.string.qk_tegaki_recognition_answer_batsu_reason_kakusu_modified_to_low)
                alertDialogBuilder.setPositiveButton(
                    "OK",
                    { _, _ ->
                        recognitionResult.changeToAnswerMaru()
                        this.showRecognitionResult(recognitionResult)
                    })
                alertDialogBuilder.show()
            })
        // Keeps the current level and only shows a message; the result stays wrong.
        alertDialogBuilder.setPositiveButton(R.string.qk_tegaki_recognition_answer_batsu_reason_kakusu_not_modify) { _, _ ->
            AppUtil.showMessage(
                getChallengeActivity(),
                R.string.qk_tegaki_recognition_answer_batsu_reason_kakusu_not_modified
            )
        }
        alertDialogBuilder.show()
    }

    override fun confirmInput() {
        clearButton.visibility = View.INVISIBLE
        clearInput()
    }

    /**
     * Shows the clear button and restarts the delay. Removing the pending run first means a burst
     * of calls leaves only the last one scheduled.
     */
    override fun resetInput() {
        clearButton.visibility = View.VISIBLE
        getHandler().removeCallbacks(retryRunnable)
        getHandler().postDelayed(
            retryRunnable,
            recognitionHelper.calcTegakiReconitionLatencyFromUserStrokeCount(
                getChallengeActivity(),
                tegakiView.strokeCount
            ).toLong()
        )
    }

    override fun onAnswered(challenge: Challenge, userChoice: UserChoice) {
        super.onAnswered(challenge, userChoice)
        // Cancelled after the base class has handled the answer, so no further recognition submits
        // a second choice.
        getHandler().removeCallbacks(retryRunnable)
    }

    override fun finishQuestion(question: Question) {
        // Cancelled before the base class finishes the question, so no run fires against the
        // finished question.
        getHandler().removeCallbacks(retryRunnable)
        super.finishQuestion(question)
    }

    override fun showQuestion(question: Question) {
        super.showQuestion(question)

        // Stores the expected character and stroke count for later judging; questions that are not
        // KanjiKakiQuestion pass 0 strokes.
        recognitionHelper.setAnswerChracter(
            question.answer,
            if (question is KanjiKakiQuestion) question.kakusu else 0
        )
        // Also cancels any run left from the previous question and resets its candidates.
        clearInput()
        tegakiView.setQuestion(question.answer, question.extraDescription)
        clearButton.visibility = View.INVISIBLE
        if (autoShowAnswer) {
            tegakiView.updateShowAnswer(true)
        }

        // The candidate list starts hidden and empty for each new question.
        if (recognitionResultView != null) {
            recognitionResultView.visibility = View.INVISIBLE
        }
        if (recognitionResultView != null) {
            recognitionResultView.reset()
        }
    }

    abstract fun setUserInputCharacter(userInputCharacter: String?)

    /**
     * Applied to the view at once as well as to later questions.
     */
    fun setAutoShowAnswer(showAnswer: Boolean) {
        autoShowAnswer = showAnswer
        tegakiView.updateShowAnswer(showAnswer)
    }

    override fun isShowAnswer(): Boolean {
        return super.isShowAnswer()
    }

    override fun setShowAnswer(showAnswer: Boolean) {
        // Returning early on an unchanged value stops the sound and the clear from repeating.
        if (isShowAnswer() == showAnswer) {
            return
        }
        super.setShowAnswer(showAnswer)
        // Revealing the answer by hand plays a sound and wipes the current drawing; automatic
        // reveal does neither.
        if (showAnswer && !autoShowAnswer) {
            GR.getInstance().oggSoundPlayer.play(R.raw.qk_challenge_show_answer)
            clearInput()
        }
        tegakiView.updateShowAnswer(showAnswer)
    }

    protected fun getRecognitionResultView(): TegakiRecogonitionResultView? {
        return recognitionResultView
    }

    protected fun getTegakiView(): HandwritingInputView {
        return tegakiView
    }

    override fun clearCandidates() {
        // Only cancels the pending recognition run; the drawing and shown results stay.
        getHandler().removeCallbacks(retryRunnable)
    }
}
