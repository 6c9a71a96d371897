/*
 * Checks how the helper judges handwriting on a 300 by 300 input view with recognition switched
 * on. It covers look-alike characters by level, how many candidates each level accepts, when the
 * answer is inserted into the candidates, and the stroke-count rule.
 */
package jp.co.renmeto.zalnoro.tegaki

import android.view.View
import corp.pux.rakuhira.rakuhira.HWR
import jp.co.renmeto.zalnoro.Screens
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.KanjiKakiQuestionTegakiUserInputView
import jp.co.renmeto.zalnoro.model.TegakiRecognitionLevel
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.KanjiMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TegakiRecognitionHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val helper = TegakiRecognitionHelper()
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own helper and view.
     */
    private val paintingView = KanjiKakiQuestionTegakiUserInputView(context)

    @Before
    fun setUp() {
        HWR.setLicenceAcceptedForTest(true)
        TegakiRecognizer.getInstance().changeHwrMode(context, KanjiMode.KYOIKU)
        // The view is measured and laid out square, matching Screens.write, which scales both
        // coordinates by the width.
        paintingView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        paintingView.layout(0, 0, 300, 300)
    }

    @After
    fun refuseLicence() = HWR.setLicenceAcceptedForTest(false)

    @Test
    fun lookAlikesAreAcceptedBelowTheHighLevel() {
        helper.setAnswerChracter("口", 3)
        // A look-alike passes at NORMAL and LOW but not at HIGH; a different character, 日, fails
        // even at NORMAL.
        assertEquals(AnswerKind.MARU, helper.judgeAnswerWithCharacter(TegakiRecognitionLevel.NORMAL, "ロ"))
        assertEquals(AnswerKind.MARU, helper.judgeAnswerWithCharacter(TegakiRecognitionLevel.LOW, "囗"))
        assertEquals(AnswerKind.BATSU, helper.judgeAnswerWithCharacter(TegakiRecognitionLevel.HIGH, "ロ"))
        assertEquals(AnswerKind.BATSU, helper.judgeAnswerWithCharacter(TegakiRecognitionLevel.NORMAL, "日"))
    }

    @Test
    fun onlyTheLevelsNumberOfCandidatesIsJudged() {
        Screens.write(paintingView, *Screens.NI)
        helper.setAnswerChracter("二", 0)
        // The second candidate is taken from the engine's own output, so the test does not depend
        // on what that character is.
        val second = helper.recognizeWithPaintingView(context, paintingView).recognizedCharacters[1]
        helper.setAnswerChracter(second, 0)
        assertEquals(AnswerKind.MARU, helper.recognizeWithPaintingView(context, paintingView).answer)
        // From here on HIGH judges the same writing, and the second candidate no longer counts.
        TegakiRecognitionLevel.setCurrentValue(context, TegakiRecognitionLevel.HIGH)
        assertEquals(AnswerKind.BATSU, helper.recognizeWithPaintingView(context, paintingView).answer)
    }

    @Test
    fun theAnswerIsInsertedIntoTheCandidatesOnlyWithinTheStrokeWindow() {
        Screens.write(paintingView, *Screens.NI)
        // Two strokes against 山's 3 lie in the stroke window, so 山 is put after the top candidate
        // while the list keeps its length.
        helper.setAnswerChracter("山", 3)
        val inWindow = helper.recognizeWithPaintingView(context, paintingView)
        assertEquals(AnswerKind.BATSU, inWindow.answer)
        assertEquals("二", inWindow.modifiedRecognizedCharacters.first())
        assertTrue("山" in inWindow.modifiedRecognizedCharacters.drop(1))
        assertEquals(inWindow.recognizedCharacters.size, inWindow.modifiedRecognizedCharacters.size)

        // Two strokes against 森's 12 are far outside the window, so the candidates are left
        // unchanged.
        helper.setAnswerChracter("森", 12)
        val outside = helper.recognizeWithPaintingView(context, paintingView)
        assertEquals(outside.recognizedCharacters, outside.modifiedRecognizedCharacters)
    }

    @Test
    fun aCorrectCharacterWithAnotherStrokeCountIsBatsuUnlessTheLevelIsLow() {
        Screens.write(paintingView, *Screens.JUU)
        // JUU is written with 2 strokes but 十 is given 3, so the counts differ by one.
        helper.setAnswerChracter("十", 3)
        val strict = helper.recognizeWithPaintingView(context, paintingView)
        assertEquals(AnswerKind.BATSU, strict.answer)
        assertTrue(strict.isAnswerBatsuReasonStorkeCount)
        // The info text names the stroke count as the reason.
        assertEquals("画数", strict.userInputInfoCharacter(context))

        // At LOW the stroke count is not checked, so the same writing is MARU.
        TegakiRecognitionLevel.setCurrentValue(context, TegakiRecognitionLevel.LOW)
        val low = helper.recognizeWithPaintingView(context, paintingView)
        assertEquals(AnswerKind.MARU, low.answer)
        assertFalse(low.isAnswerBatsuReasonStorkeCount)
    }
}
