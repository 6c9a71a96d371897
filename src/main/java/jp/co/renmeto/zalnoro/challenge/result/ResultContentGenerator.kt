/*
 * Declares what the result screens ask of an answer: texts built from a UserChoice with a Context
 * for strings, and which actions to offer. The visibility flags take no UserChoice, so they hold
 * alike for every answer.
 */
package jp.co.renmeto.zalnoro.challenge.result

import android.content.Context
import jp.co.renmeto.zalnoro.model.question.UserChoice

/**
 * What a result row and the question detail show for an answer.
 */
interface ResultContentGenerator {
    val isDescriptionVisible: Boolean

    fun getExplanationText(context: Context, userChoice: UserChoice): String

    val isUserInputVisible: Boolean

    fun getUserInputText(context: Context, userChoice: UserChoice): String

    fun getAnswerText(context: Context, userChoice: UserChoice): String

    fun shouldShowHint(context: Context, userChoice: UserChoice): Boolean

    fun isRetryAllowed(context: Context, userChoice: UserChoice): Boolean

    fun isSkipAllowed(context: Context, userChoice: UserChoice): Boolean

    fun getDescriptionWithAnswer(context: Context, userChoice: UserChoice): String

    fun isAnswerVisible(): Boolean

    fun getExplanationSummary(context: Context, userChoice: UserChoice): String
}
