/*
 * Turns a question of the running challenge into the extras that QuestionDetailActivity reads, so
 * the detail screen can rebuild it without the live challenge object.
 */
package jp.co.renmeto.zalnoro.activity

import android.app.Activity
import android.content.Intent
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.service.ChallengeService

/**
 * Opens the detail of a question answered in the challenge.
 */
class QuestionDetailLauncher(private val challengeService: ChallengeService, private val question: Question) {
    fun open(activity: Activity) {
        val challenge = challengeService.challenge
        // Matches by identity, so the question must be the very instance held by a saved
        // UserChoice. first throws NoSuchElementException if the question has no saved choice.
        val userChoice = challenge.userChoices.first { it.question === question }
        // indexOf returns -1 when the question is not in challenge.questions, and the detail
        // screen uses this index on the quiz's questions list.
        activity.startActivity(
            Intent(activity, QuestionDetailActivity::class.java)
                .putExtra(QuestionDetailActivity.EXTRA_QUIZ_ID, challenge.quiz.id)
                .putExtra(QuestionDetailActivity.EXTRA_QUESTION_INDEX, challenge.questions.indexOf(question))
                .putExtra(QuestionDetailActivity.EXTRA_ANSWER_KIND, userChoice.answerKind.name)
                .putExtra(QuestionDetailActivity.EXTRA_USER_INPUT, userChoice.userInput)
        )
    }
}
