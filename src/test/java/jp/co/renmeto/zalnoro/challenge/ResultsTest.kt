/*
 * Checks the result list shown after a challenge's last answer. For each kind of question it
 * checks the mark, answer and description in the row, and whether the row opens the question's
 * detail. Most tests play a quiz through the screens and submit choices directly. One builds a
 * result row from a hand-made category and question instead.
 */
package jp.co.renmeto.zalnoro.challenge

import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.co.renmeto.zalnoro.Screens
import jp.co.renmeto.zalnoro.activity.QuestionDetailActivity
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.DefaultResultContentGenerator
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.GojiTeiseiQuestionDescriptionView
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.KanjiKakiQuestionDescriptionView
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.KanjiKakiResultRow
import jp.co.renmeto.zalnoro.challenge.kanji_yomi.KanjiYomiQuestionDescriptionView
import jp.co.renmeto.zalnoro.model.Gallery
import jp.co.renmeto.zalnoro.model.Quiz
import jp.co.renmeto.zalnoro.model.QuizCategory
import jp.co.renmeto.zalnoro.model.QuizConfig
import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.KanjiKakiQuestion
import jp.co.renmeto.zalnoro.model.question.KanjiMode
import jp.co.renmeto.zalnoro.model.question.QuestionType
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.service.ChallengeService
import jp.co.renmeto.zalnoro.tegaki.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    private fun rows(challenge: ChallengeActivity): List<View> {
        // Idles first so the list shown after the last submission is laid out; only the laid-out
        // rows are returned.
        Screens.idle()
        val list = challenge.findViewById<ListView>(R.id.qk_challenge_result_list)
        assertEquals(View.VISIBLE, list.visibility)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun kanjiWritingRowsShowTheAnswerAndOpenTheDetail() {
        val challenge = Screens.openChallenge("漢字の書き取り", "書き取り 1")
        // The second question is answered BATSU and the others MARU, so the marks read ○, ×, ○.
        challenge.getChallenge().questions.forEachIndexed { i, question ->
            challenge.submitUserChoice(UserChoice(question, if (i == 1) AnswerKind.BATSU else AnswerKind.MARU, ""))
        }
        val rows = rows(challenge)
        assertEquals(listOf("○", "×", "○"), rows.map { text(it, R.id.qk_question_cell_answer_kind) })
        val description = rows[0].findViewById<KanjiKakiQuestionDescriptionView>(R.id.qk_question_cell_description)
        assertEquals("一", description.question!!.answer)
        // A writing row shows its question with the answer revealed.
        assertTrue(description.isShowingAnswer)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.qk_question_cell_accessory).visibility)

        // Clicking the × row's cell starts the detail activity; next() throws if nothing started.
        rows[1].findViewById<View>(R.id.qk_question_cell).performClick()
        val detail = Screens.next(challenge) as QuestionDetailActivity
        assertEquals("「山」は真ん中の縦画から書きます。", detail.findViewById<TextView>(R.id.qk_question_detail_explanation).text)
        assertEquals("山", detail.findViewById<KanjiKakiQuestionDescriptionView>(R.id.qk_question_detail_description).question!!.answer)
    }

    @Test
    fun aKanjiWritingRowOpensNoDetailWithoutTheGallery() {
        // A bare FragmentActivity hosts the row, so no screen flow runs and only the adapter can
        // start an activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Gallery(false) is the only gallery setting in this test; the row must then hide its
        // accessory and start nothing.
        val category = QuizCategory("kaki", "書き取り", "書き取り", false, QuestionType.WORD, KanjiMode.KYOIKU, Gallery(false), "KanjiKaki")
        val question = KanjiKakiQuestion(category, JSONObject("""{"description": "一月", "anaIchi": 0, "answer": "一"}"""))
        val service = ChallengeService(Challenge(Quiz("q", "q", category, QuizConfig(), listOf(question))))
        // The answer is saved through ChallengeService so that setResults has one result to list
        // at position 0.
        service.saveAnswer(UserChoice(question, AnswerKind.MARU, ""))
        val adapter = KanjiKakiResultRow(activity.layoutInflater)
        adapter.setResults(activity, service, DefaultResultContentGenerator())
        val row = adapter.getView(0, null, FrameLayout(activity))
        assertEquals(View.GONE, row.findViewById<View>(R.id.qk_question_cell_accessory).visibility)
        row.findViewById<View>(R.id.qk_question_cell).performClick()
        // A null next started activity shows that the click started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun errorCorrectionRowsShowTheWrongKanjiWithTheRightOne() {
        val challenge = Screens.openChallenge("誤字の訂正", "誤字訂正 1")
        // Tapping 期, which is not the character to correct, answers the first question BATSU with
        // 期 as the input.
        challenge.findViewById<GojiTeiseiQuestionDescriptionView>(R.id.qk_challenge_question_description).characterButtons.first { it.character == "期" }.performClick()
        // The second question is then answered MARU directly.
        challenge.submitUserChoice(UserChoice(challenge.getChallenge().currentQuestion, AnswerKind.MARU, ""))
        val rows = rows(challenge)
        assertEquals("三一期一会", text(rows[0], R.id.qk_question_cell_description))
        // Besides the description, the first row shows the × mark, the tapped 期, the right 一 and
        // the explanation, in that order.
        assertEquals(listOf("×", "期", "一", "一生に一度の出会いのことです。"), Screens.texts(rows[0]).filter { it != "三一期一会" })
        assertEquals("○", text(rows[1], R.id.qk_question_cell_answer_kind))
    }

    @Test
    fun kanjiReadingRowsShowTheWordWithItsReading() {
        val challenge = Screens.openChallenge("\u2714\uFE0E読み", "読み 1")
        // Each question is answered with its own answer, so every row is ○.
        challenge.getChallenge().questions.forEach {
            challenge.submitUserChoice(UserChoice(it, AnswerKind.MARU, it.answer))
        }
        val rows = rows(challenge)
        assertEquals(3, rows.size)
        val description = rows[2].findViewById<KanjiYomiQuestionDescriptionView>(R.id.qk_question_cell_description)
        assertEquals("口", description.question!!.description2)
        assertTrue(description.isShowingAnswer)
        // くち appears twice after the mark; the test gives the answer itself as the input.
        assertEquals(listOf("○", "くち", "くち"), Screens.texts(rows[2]).take(3))
    }
}
