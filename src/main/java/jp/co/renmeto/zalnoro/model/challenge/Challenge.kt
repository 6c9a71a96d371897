/*
 * Walks a quiz's questions by index and collects the answers. moveToNextQuestion has no bound, so
 * callers check isLastQuestion before advancing; past the end, currentQuestion throws
 * IndexOutOfBoundsException.
 */
package jp.co.renmeto.zalnoro.model.challenge

import jp.co.renmeto.zalnoro.model.Quiz
import jp.co.renmeto.zalnoro.model.QuizCategory
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.model.question.UserChoice

/**
 * One run through a quiz's questions, in order, with the answers given so far.
 */
class Challenge(val quiz: Quiz) {
    val quizCategory: QuizCategory
        get() = quiz.category
    val questions: List<Question>
        get() = quiz.questions
    var questionIndex = 0
        private set
    val userChoices = ArrayList<UserChoice>()

    val currentQuestion: Question
        get() = questions[questionIndex]
    val isLastQuestion: Boolean
        get() = questionIndex == questions.size - 1
    val answerCount: Int
        get() = userChoices.size

    fun moveToNextQuestion() {
        questionIndex++
    }
}
