/*
 * Builds one list screen in onCreate and has no other state. Each category from QuizRepository
 * becomes a row whose click starts QuizListActivity with that category's id. The rows after the
 * categories get no click action here, so any behaviour they have comes from their renderers. All
 * rows go into one CellRendererAdapter, whose ListView becomes the content view.
 */
package jp.co.renmeto.zalnoro.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.feature.ContentItem
import jp.co.renmeto.zalnoro.model.QuizRepository
import jp.co.renmeto.zalnoro.model.StudyObject
import jp.co.renmeto.zalnoro.study.view_model.CellRendererAdapter
import jp.co.renmeto.zalnoro.study.view_model.CellViewModel
import jp.co.renmeto.zalnoro.study.view_model.StudyObjectSpecialCellRenderer
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * The launcher: the quiz categories, each opening its quiz list, then the style's more-apps, HTML
 * study content and HTML menu rows.
 */
class CategoryListActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = AppEnvironment.config().style
        val adapter = CellRendererAdapter()
        val specialCellRenderer = StudyObjectSpecialCellRenderer()
        // Special categories share one StudyObjectSpecialCellRenderer instance; the others use the
        // style's studyObjectCellRenderer.
        QuizRepository.categories(this).forEach { category ->
            adapter.add(if (category.isSpecial) specialCellRenderer else style.studyObjectCellRenderer, CellViewModel(category)) {
                startActivity(Intent(this, QuizListActivity::class.java).putExtra(QuizListActivity.EXTRA_CATEGORY_ID, category.id))
            }
        }
        adapter.add(style.challengeListDeveloperMoreAppsCellRenderer(), CellViewModel(row(getString(R.string.qk_more_apps_cell_text))))
        adapter.add(style.challengeListHTMLStudyContentCellRenderer(), CellViewModel(row(getString(R.string.qk_html_study_content_name))))
        // Adds one row per entry of the string array; each entry is parsed into a ContentItem
        // whose title labels the row and which also chooses the renderer.
        resources.getStringArray(R.array.qk_feature_html_menu_contents).map { ContentItem(it) }.forEach {
            adapter.add(style.htmlMenuContentCellRenderer(it), CellViewModel(row(it.title)))
        }
        setContentView(adapter.createListView(this))
    }

    /**
     * Wraps a plain label in a StudyObject so the extra rows fit CellViewModel: the text fills the
     * first three arguments and the flag is false.
     */
    private fun row(text: String) = StudyObject(text, text, text, false)
}
