/*
 * Plays the error-correction quiz. The player taps the wrongly written kanji in a word and then
 * writes its correction by hand. Tapping any other character answers BATSU at once, with no
 * writing.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.view.View
import corp.pux.rakuhira.rakuhira.HWR
import jp.co.renmeto.zalnoro.Screens
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.tegaki.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GojiTeiseiChallengeTest {
    @After
    fun refuseLicence() = HWR.setLicenceAcceptedForTest(false)

    private fun tapCharacter(challenge: ChallengeActivity, character: String) {
        // first() throws if no character button shows the text.
        challenge.findViewById<GojiTeiseiQuestionDescriptionView>(R.id.qk_challenge_question_description)
            .characterButtons.first { it.character == character }.performClick()
    }

    @Test
    fun tappingTheWrongKanjiThenWritingTheRightOneSubmitsMaru() {
        HWR.setLicenceAcceptedForTest(true)
        val challenge = Screens.openChallenge("誤字の訂正", "誤字訂正 1")
        val blackout = challenge.findViewById<View>(R.id.qk_challenge_question_blackout)
        // The input is covered until the kanji to correct is tapped.
        assertEquals(View.VISIBLE, blackout.visibility)
        tapCharacter(challenge, "三")
        assertEquals(View.GONE, blackout.visibility)
        // Tapping the right character records no answer yet; only the writing does.
        assertTrue(challenge.getChallenge().userChoices.isEmpty())
        Screens.write(challenge.findViewById(R.id.qk_challenge_question_user_input), Screens.ICHI)
        // Writing 一 in place of the tapped 三 is judged MARU.
        assertEquals(AnswerKind.MARU, challenge.getChallenge().userChoices.single().answerKind)
        // The next question covers the input again and enables its characters.
        assertEquals(View.VISIBLE, blackout.visibility)
        assertEquals(listOf("千", "人", "十", "色", "第2問 / 全2問"), Screens.texts(challenge.window.decorView).take(5))
        assertTrue(challenge.findViewById<GojiTeiseiQuestionDescriptionView>(R.id.qk_challenge_question_description)
            .characterButtons.all { it.isEnabled })
    }

    @Test
    fun tappingAnotherCharacterSubmitsBatsuWithIt() {
        // The licence is not accepted here, since a character tap answers without recognition.
        val challenge = Screens.openChallenge("誤字の訂正", "誤字訂正 1")
        tapCharacter(challenge, "期")
        val userChoice = challenge.getChallenge().userChoices.single()
        assertEquals(AnswerKind.BATSU, userChoice.answerKind)
        assertEquals("期", userChoice.userInput)
    }
}
