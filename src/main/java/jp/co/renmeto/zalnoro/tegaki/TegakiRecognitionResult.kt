/*
 * Carries one recognition outcome back to the caller; the defaults stand for a skipped or failed
 * recognition, which isEmpty reports through the empty candidate list.
 */
package jp.co.renmeto.zalnoro.tegaki

import android.content.Context
import jp.co.renmeto.zalnoro.R
import jp.co.renmeto.zalnoro.model.question.AnswerKind

class TegakiRecognitionResult(
        val recognizedCharacters: List<String> = listOf(),
        var answer: AnswerKind = AnswerKind.BATSU,
        var isAnswerBatsuReasonStorkeCount: Boolean = false,
        val userInputCharacter: String = ">",
        val userStrokeCount: Int = 0,
        val modifiedRecognizedCharacters: List<String> = listOf()
) {

    /**
     * Clears the stroke-count reason too, so userInputInfoCharacter then shows the written
     * character.
     */
    fun changeToAnswerMaru() {
        answer = AnswerKind.MARU
        isAnswerBatsuReasonStorkeCount = false
    }

    val isEmpty: Boolean
        get() = recognizedCharacters.isEmpty()

    fun userInputInfoCharacter(context: Context): String = if (isAnswerBatsuReasonStorkeCount) {
        context.getString(R.string.qk_kakusu)
    } else {
        userInputCharacter
    }
}
