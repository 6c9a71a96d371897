/*
 * Reads the category id extra, looks the category up in QuizRepository and uses its name as the
 * screen title. Each quiz becomes a row whose click starts ChallengeActivity for that quiz. The
 * rows after the quizzes get no click action here. All rows go into one CellRendererAdapter, whose
 * ListView becomes the content view.
 */
package jp.co.renmeto.zalnoro.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import jp.co.renmeto.zalnoro.model.Quiz
import jp.co.renmeto.zalnoro.model.QuizConfig
import jp.co.renmeto.zalnoro.model.QuizRepository
import jp.co.renmeto.zalnoro.model.StudyObject
import jp.co.renmeto.zalnoro.study.view_model.CellRendererAdapter
import jp.co.renmeto.zalnoro.study.view_model.CellViewModel
import jp.co.renmeto.zalnoro.study.view_model.LayoutCellRenderer
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * A category's quizzes, each starting its challenge, then the style's more-apps, HTML study
 * content and house-ad rows.
 */
class QuizListActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = AppEnvironment.config().style
        // The category id extra is required; a missing one throws at the !!.
        val category = QuizRepository.category(this, intent.getStringExtra(EXTRA_CATEGORY_ID)!!)
        title = category.name
        val images = style.drillChallengeListQuizImageResIDs
        val adapter = CellRendererAdapter()
        category.quizzes.forEachIndexed { index, quiz ->
            adapter.add(style.quizCellRenderer, CellViewModel(quiz, images[index % images.size])) {
                startActivity(ChallengeActivity.intent(this, quiz))
            }
        }
        // Labels an extra row with a Quiz built from a string resource: the text fills both name
        // arguments, with the same category, a default QuizConfig and no questions.
        val rowQuiz = { textResId: Int -> getString(textResId).let { Quiz(it, it, category, QuizConfig(), emptyList()) } }
        adapter.add(style.drillChallengeListDeveloperMoreAppsCellRenderer(), CellViewModel(rowQuiz(R.string.qk_more_apps_cell_text)))
        adapter.add(style.drillChallengeListHTMLStudyContentCellRenderer(), CellViewModel(rowQuiz(R.string.qk_html_study_content_name)))
        // Only the first entry of the house-ad array is used, and an empty array makes first
        // throw.
        val houseAd = resources.getStringArray(R.array.qk_feature_house_ad).first()
        adapter.add(LayoutCellRenderer(style.drillHouseAdQuizCategoryLayoutResID()), CellViewModel(StudyObject(houseAd, houseAd, houseAd, false)))
        setContentView(adapter.createListView(this))
    }

    companion object {
        const val EXTRA_CATEGORY_ID = "category_id"
    }
}
