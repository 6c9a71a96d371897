/*
 * Drives one run through a quiz. onCreate loads the quiz from the id extra, wraps a new Challenge
 * in a ChallengeService and asks the category's ChallengeBuilder for a question view, which goes
 * into the container. submitUserChoice takes each answer: it saves the answer, notifies the holder
 * in a fixed order, then either advances to the next question or ends the run. At the end the
 * question area and the show-answer button are hidden. The result list then shows the saved
 * answers through the builder's row adapter, and a sound picked from the score plays.
 */
package jp.co.renmeto.zalnoro.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.KanjiKakiTegakiViewHolder
import jp.co.renmeto.zalnoro.model.GR
import jp.co.renmeto.zalnoro.model.Quiz
import jp.co.renmeto.zalnoro.model.QuizConfig
import jp.co.renmeto.zalnoro.model.QuizRepository
import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.service.ChallengeService
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * Runs a quiz's questions one after another with the question view of its category's challenge
 * builder, then shows the results with the builder's rows.
 */
class ChallengeActivity : FragmentActivity() {
    /**
     * These three are set in onCreate, and every other method relies on them being initialised.
     */
    private lateinit var challengeService: ChallengeService
    private lateinit var builder: ChallengeBuilder
    private lateinit var questionView: QuestionContentViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qk_challenge_activity)
        val quiz = QuizRepository.quiz(this, intent.getStringExtra(EXTRA_QUIZ_ID)!!)
        challengeService = ChallengeService(Challenge(quiz))
        builder = ChallengeBuilder.forCategory(quiz.category)
        questionView = builder.createQuestionView(this)
        findViewById<FrameLayout>(R.id.qk_challenge_question_container).addView(questionView.view)
        // The button only reveals the answer on the current question view; it submits nothing.
        findViewById<View>(R.id.qk_challenge_show_answer_button).setOnClickListener { questionView.setShowAnswer(true) }
        (questionView as? KanjiKakiTegakiViewHolder)?.setAutoShowAnswer(getQuizConfig().autoShowAnswer)
        showCurrentQuestion()
    }

    fun getChallenge(): Challenge = challengeService.challenge

    fun getQuizConfig(): QuizConfig = getChallenge().quiz.quizConfig

    /**
     * The height of this screen's own controls below the question.
     */
    fun getOccupiedHeight(): Int = resources.getDimensionPixelSize(R.dimen.qk_challenge_toolbar_height)

    /**
     * Binds the index, any last-question state and then the question itself, in that order, and
     * plays the question sound for every question.
     */
    private fun showCurrentQuestion() {
        val challenge = getChallenge()
        questionView.bindChallenge(challenge)
        questionView.bindLastQuestionState(challenge)
        questionView.showQuestion(challenge.currentQuestion)
        GR.getInstance().oggSoundPlayer.play(R.raw.qk_challenge_question)
    }

    fun submitUserChoice(userChoice: UserChoice) {
        val challenge = getChallenge()
        // The answer is saved first, so the service already holds it when the holder's callbacks
        // run and when the results read it.
        challengeService.saveAnswer(userChoice)
        questionView.onAnswered(challenge, userChoice)
        questionView.onAnswerSaved(challengeService, userChoice)
        questionView.finishQuestion(userChoice.question)
        // isLastQuestion is checked before moveToNextQuestion, so the final answer ends the run
        // instead of moving past the last question.
        if (challenge.isLastQuestion) {
            showResults()
        } else {
            challenge.moveToNextQuestion()
            showCurrentQuestion()
        }
    }

    private fun showResults() {
        findViewById<View>(R.id.qk_challenge_question_container).visibility = View.GONE
        findViewById<View>(R.id.qk_challenge_show_answer_button).visibility = View.GONE
        val adapter = builder.createRowAdapter(layoutInflater)
        adapter.setResults(this, challengeService, builder.createResultContentGenerator())
        findViewById<ListView>(R.id.qk_challenge_result_list).apply {
            this.adapter = adapter
            visibility = View.VISIBLE
        }
        // Scales the correct count to a level with integer division: 7 right out of 10 gives 35 /
        // 10 = 3, and all right gives 5. The question list must not be empty, since its size is
        // the divisor.
        val level = challengeService.maruCount * 5 / getChallenge().questions.size
        GR.getInstance().oggSoundPlayer.play(RESULT_SOUNDS[level])
    }

    companion object {
        private const val EXTRA_QUIZ_ID = "quiz_id"
        /**
         * Indexed by that level; its six entries cover levels 0 to 5 while maruCount stays within
         * the question count.
         */
        private val RESULT_SOUNDS = intArrayOf(
            R.raw.qk_challenge_result_level_0, R.raw.qk_challenge_result_level_1, R.raw.qk_challenge_result_level_2,
            R.raw.qk_challenge_result_level_3, R.raw.qk_challenge_result_level_4, R.raw.qk_challenge_result_level_5
        )

        /**
         * The only way for other code to pass the quiz id, because the extra key is private.
         */
        fun intent(context: Context, quiz: Quiz): Intent =
            Intent(context, ChallengeActivity::class.java).putExtra(EXTRA_QUIZ_ID, quiz.id)
    }
}
