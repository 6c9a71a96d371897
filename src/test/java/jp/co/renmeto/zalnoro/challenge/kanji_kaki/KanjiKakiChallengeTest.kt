/*
 * Plays the kanji-writing quiz through its screen, with recognition switched on per test. The
 * cases are a correct writing, a wrong one settled through the candidate list, and a writing after
 * the answer was shown. A refused licence and where a reading is drawn over a line are checked
 * too. Tests that compare pixels run with native graphics, so the views really draw.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.Button
import corp.pux.rakuhira.rakuhira.HWR
import jp.co.renmeto.zalnoro.Screens
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.tegaki.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class KanjiKakiChallengeTest {
    @After
    fun refuseLicence() = HWR.setLicenceAcceptedForTest(false)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun writingTheAnswerSubmitsMaruAndShowsTheNextQuestion() {
        HWR.setLicenceAcceptedForTest(true)
        val challenge = Screens.openChallenge("漢字の書き取り", "書き取り 1")
        Screens.write(challenge.findViewById(R.id.qk_challenge_question_user_input), Screens.ICHI)
        assertEquals(AnswerKind.MARU, challenge.getChallenge().userChoices.single().answerKind)
        // The header now counts question 2 of 3 and one answer.
        assertEquals("第2問 / 全3問  回答 1", Screens.texts(challenge.window.decorView).first())
        // The second question is drawn beside its image (a green triangle) from the assets.
        val bitmap = Screens.draw(challenge.findViewById(R.id.qk_challenge_question_description))
        // Scans one pixel row, at three quarters of the height, for an exact ARGB match.
        assertTrue((0 until bitmap.width).any { bitmap.getPixel(it, bitmap.height * 3 / 4) == 0xFF4CAF50.toInt() })
    }

    @Test
    fun aWrongCharacterShowsTheCandidatesAndATappedCandidateIsJudged() {
        HWR.setLicenceAcceptedForTest(true)
        val challenge = Screens.openChallenge("漢字の書き取り", "書き取り 1")
        // NI's two strokes are recognized as another character, so nothing is submitted and the
        // candidate view opens.
        Screens.write(challenge.findViewById(R.id.qk_challenge_question_user_input), *Screens.NI)
        assertTrue(challenge.getChallenge().userChoices.isEmpty())
        val candidates = challenge.findViewById<TegakiRecogonitionResultView>(R.id.qk_challenge_question_tegaki_recognition_result_view)
        assertEquals(View.VISIBLE, candidates.visibility)
        // The first child is the select button; the candidate buttons follow it.
        val select = candidates.getChildAt(0) as Button
        assertEquals("候補から選ぶ", select.text)
        select.performClick()
        // Only visible candidate buttons are kept, in child order.
        val shown = (1 until candidates.childCount).map { candidates.getChildAt(it) as Button }.filter { it.visibility == View.VISIBLE }
        // Two strokes lie in the answer's stroke window (1 ± 1), so the answer is among the candidates.
        assertEquals("二", shown.first().text)
        // Tapping 一 among the candidates is judged against the answer and submits MARU.
        shown.first { it.text == "一" }.performClick()
        assertEquals(AnswerKind.MARU, challenge.getChallenge().userChoices.single().answerKind)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterShowAnswerACorrectWritingIsSubmittedAsBatsu() {
        HWR.setLicenceAcceptedForTest(true)
        val challenge = Screens.openChallenge("漢字の書き取り", "書き取り 1")
        challenge.findViewById<View>(R.id.qk_challenge_show_answer_button).performClick()
        // The answer is drawn in grey in the writing square, and hiding it repaints the square.
        val input = challenge.findViewById<HandwritingInputView>(R.id.qk_challenge_question_user_input)
        // Scans every pixel for exact Color.GRAY; native graphics makes the drawn pixels real.
        val grey = { Screens.draw(input).let { b -> (0 until b.width).any { x -> (0 until b.height).any { b.getPixel(x, it) == Color.GRAY } } } }
        assertTrue(grey())
        input.updateShowAnswer(false)
        assertFalse(grey())
        Screens.write(input, Screens.ICHI)
        // Once the answer has been shown, even a correct 一 is recorded BATSU.
        assertEquals(AnswerKind.BATSU, challenge.getChallenge().userChoices.single().answerKind)
    }

    @Test
    fun aSharedReadingIsCentredOverTheTextBesideTheImage() {
        // No licence is needed, because no handwriting is recognized here.
        val challenge = Screens.openChallenge("漢字の書き取り", "書き取り 1")
        val drawn = mutableMapOf<String, Float>()
        // The canvas records each text's x instead of drawing it; a later call with the same text
        // overwrites the earlier x.
        val canvas = object : Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn[text] = x }
        }
        challenge.findViewById<KanjiKakiQuestionDescriptionView>(R.id.qk_challenge_question_description)
            .drawAnnotatedLine(canvas, "山道", "やまみち", 0, "山", -1, 2, 200, 0, 200, 100)
        assertTrue(drawn.getValue("やまみち") > 200f)
    }

    @Test
    fun aRefusedLicenceShowsTheErrorAndRecognizesNothing() {
        // The licence is left refused, so opening the challenge raises the error dialog.
        val challenge = Screens.openChallenge("漢字の書き取り", "書き取り 1")
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog)
        assertEquals("手書き認識エラー", dialog.title)
        // -1 matches ERROR_LICENSE, which hwrInit returns for a refused licence.
        assertEquals("手書き認識を開始できませんでした。(エラー -1)", dialog.message)
        Screens.write(challenge.findViewById(R.id.qk_challenge_question_user_input), Screens.ICHI)
        // With recognition not started, writing submits no answer.
        assertTrue(challenge.getChallenge().userChoices.isEmpty())
    }
}
