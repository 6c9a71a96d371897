/*
 * Builds result-screen content straight from the user choice and its question. The explanation,
 * the user's input and the answer are returned as stored. Hints, retries and skips are refused,
 * while the description, the user input and the answer are shown.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.content.Context
import jp.co.renmeto.zalnoro.challenge.result.ResultContentGenerator
import jp.co.renmeto.zalnoro.model.question.UserChoice

class DefaultResultContentGenerator : ResultContentGenerator {
    override val isDescriptionVisible: Boolean
        get() = true

    override fun getExplanationText(context: Context, userChoice: UserChoice): String {
        return userChoice.question.answerExplanation
    }

    override val isUserInputVisible: Boolean
        get() = true

    override fun getUserInputText(context: Context, userChoice: UserChoice): String {
        return userChoice.userInput
    }

    override fun getAnswerText(context: Context, userChoice: UserChoice): String {
        return userChoice.question.answer
    }

    override fun shouldShowHint(context: Context, userChoice: UserChoice): Boolean {
        return false
    }

    override fun isRetryAllowed(context: Context, userChoice: UserChoice): Boolean {
        return false
    }

    override fun isSkipAllowed(context: Context, userChoice: UserChoice): Boolean {
        return false
    }

    override fun getDescriptionWithAnswer(context: Context, userChoice: UserChoice): String {
        with(userChoice.question) {
            val answer = String.format(
                "<font color='grey'>%s</font><font color='red'>%s</font>",
                description2, this.answer
            )
            // Replaces every case-sensitive occurrence of description2 in description with
            // description2 in grey followed by the answer in red, as HTML. If description2 does
            // not occur, the description comes back unchanged.
            return description.replace(description2, answer, false)
        }
    }

    override fun isAnswerVisible(): Boolean {
        return true
    }

    override fun getExplanationSummary(context: Context, userChoice: UserChoice): String {
        return userChoice.question.answerExplanation
    }
}
