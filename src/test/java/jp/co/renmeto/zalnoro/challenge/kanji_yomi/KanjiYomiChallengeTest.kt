/*
 * Plays the kanji-reading quiz by tapping kana buttons. It checks that the right reading in order
 * is MARU, that another order is BATSU, and that undo removes a kana.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_yomi

import android.view.View
import android.widget.LinearLayout
import jp.co.renmeto.zalnoro.Screens
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.CharacterButton
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.tegaki.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KanjiYomiChallengeTest {
    private fun tap(challenge: ChallengeActivity, vararg kana: String) {
        // Every child of the button row must be a CharacterButton or the cast throws; first()
        // throws if the kana has no button.
        val buttons = challenge.findViewById<LinearLayout>(R.id.qk_challenge_question_buttons)
        kana.forEach { k ->
            (0 until buttons.childCount).map { buttons.getChildAt(it) as CharacterButton }.first { it.character == k }.performClick()
        }
    }

    @Test
    fun tappingTheReadingSubmitsMaru() {
        val challenge = Screens.openChallenge("\u2714\uFE0E読み", "読み 1")
        tap(challenge, "か")
        // Undo removes the か, so only やま is submitted.
        challenge.findViewById<View>(R.id.qk_challenge_question_undo_button).performClick()
        tap(challenge, "や", "ま")
        val userChoice = challenge.getChallenge().userChoices.single()
        assertEquals(AnswerKind.MARU, userChoice.answerKind)
        assertEquals("やま", userChoice.userInput)
        // The reading quiz's counter shows no answer count.
        assertEquals("第2問 / 全3問", Screens.texts(challenge.window.decorView).first())
    }

    @Test
    fun anotherReadingSubmitsBatsu() {
        val challenge = Screens.openChallenge("\u2714\uFE0E読み", "読み 1")
        // The same kana in the wrong order is judged BATSU.
        tap(challenge, "ま", "や")
        assertEquals(AnswerKind.BATSU, challenge.getChallenge().userChoices.single().answerKind)
    }
}
