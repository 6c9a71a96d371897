/*
 * Checks the launcher's category rows, then the path from a category through its quiz list to a
 * started challenge.
 */
package jp.co.renmeto.zalnoro.activity

import jp.co.renmeto.zalnoro.Screens
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryListTest {
    @Test
    fun launcherListsTheCategoriesAndTheStyleRows() {
        val texts = Screens.texts(Screens.launch().window.decorView)
        // The special category is drawn by the special cell: a check mark and its short name.
        assertEquals(listOf("漢字の書き取り", "誤字の訂正", "\u2714\uFE0E読み"), texts.take(3))
        // The style rows are only checked for presence, not position.
        assertTrue(texts.containsAll(listOf("その他のアプリ", "漢字の学習", "部首のいろいろ", "筆順のきまり")))
    }

    @Test
    fun aCategoryListsItsQuizzesAndAQuizStartsItsChallenge() {
        val launcher = Screens.launch()
        Screens.tapRow(launcher, "誤字の訂正")
        val quizList = Screens.next(launcher)
        // The › marks are texts of their own, so the whole list is compared in screen order.
        assertEquals(listOf("誤字訂正 1", "その他のアプリ", "›", "漢字の学習", "›", "漢字ドリル 1年生"),
            Screens.texts(quizList.window.decorView))
        Screens.tapRow(quizList, "誤字訂正 1")
        val challenge = Screens.next(quizList) as ChallengeActivity
        // The quiz shown as 誤字訂正 1 is the one with id goji1.
        assertEquals("goji1", challenge.getChallenge().quiz.id)
    }
}
