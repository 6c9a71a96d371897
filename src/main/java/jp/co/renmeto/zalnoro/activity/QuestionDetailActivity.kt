/*
 * Rebuilds one answered question from intent extras alone. The quiz id and question index find the
 * question through QuizRepository, and the answer kind and user input recreate its UserChoice. The
 * description view is set to show the answer. The explanation comes from the result content
 * generator of the quiz category's challenge builder.
 */
package jp.co.renmeto.zalnoro.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.co.renmeto.zalnoro.challenge.ChallengeBuilder
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.KanjiKakiQuestionDescriptionView
import jp.co.renmeto.zalnoro.model.QuizRepository
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * A kanji-writing question with its answer and its explanation.
 */
class QuestionDetailActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qk_question_detail)
        // The quiz id and answer kind extras are required, and a missing one throws at the !!. A
        // missing index falls back to 0, the first question.
        val quiz = QuizRepository.quiz(this, intent.getStringExtra(EXTRA_QUIZ_ID)!!)
        val question = quiz.questions[intent.getIntExtra(EXTRA_QUESTION_INDEX, 0)]
        // The answer kind extra must be the name of an AnswerKind constant, as
        // QuestionDetailLauncher writes it, or valueOf throws. A missing user input becomes an
        // empty string.
        val userChoice = UserChoice(question, AnswerKind.valueOf(intent.getStringExtra(EXTRA_ANSWER_KIND)!!),
            intent.getStringExtra(EXTRA_USER_INPUT) ?: "")
        findViewById<KanjiKakiQuestionDescriptionView>(R.id.qk_question_detail_description).apply {
            this.question = question
            showAnswer = true
        }
        findViewById<TextView>(R.id.qk_question_detail_explanation).text =
            ChallengeBuilder.forCategory(quiz.category).createResultContentGenerator().getExplanationText(this, userChoice)
    }

    companion object {
        const val EXTRA_QUIZ_ID = "quiz_id"
        const val EXTRA_QUESTION_INDEX = "question_index"
        const val EXTRA_ANSWER_KIND = "answer_kind"
        const val EXTRA_USER_INPUT = "user_input"
    }
}
