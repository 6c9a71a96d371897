/*
 * Flat visual theme built on DefaultStyle. It supplies flat row layouts to DefaultStyle, house-ad
 * cell layouts, the sounds to load, a remap of challenge builder names, and renderers for the
 * "more apps" and HTML study content cells. The fixed special-cell renderers live in the companion
 * object, so every FlatStyle and subclass instance hands out the same four objects, while the HTML
 * menu renderer is built anew on each call from the content title. Both nested renderers inherit
 * createView from BaseFlatCellRenderer, which fills the cell once. Their bindCell methods are
 * empty, so these cells look the same for every item and position.
 */
package jp.co.renmeto.zalnoro.style

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import jp.co.renmeto.zalnoro.R
import jp.co.renmeto.zalnoro.feature.ContentItem
import jp.co.renmeto.zalnoro.model.Quiz
import jp.co.renmeto.zalnoro.model.StudyObject
import jp.co.renmeto.zalnoro.study.view_model.CellViewModel
import jp.co.renmeto.zalnoro.study.view_model.LayoutCellRenderer
import jp.co.renmeto.zalnoro.study.view_model.QKViewModelCellRenderer
import jp.co.renmeto.zalnoro.style.flat.R as FlatR

open class FlatStyle @JvmOverloads constructor(drillChallengeListQuizImageResIDs: IntArray = intArrayOf(FlatR.drawable.quiz_1)) : DefaultStyle(drillChallengeListQuizImageResIDs, LayoutCellRenderer(FlatR.layout.qk_flat_study_object_row), LayoutCellRenderer(FlatR.layout.qk_flat_study_object_row)) {
    companion object {
        private val studyObjectDeveloperMoreAppsCellRenderer =
                StudyObjectFlatCellRenderer(FlatR.layout.qk_study_object_text_image_with_right_arrow_cell,
                        FlatR.string.qk_more_apps_cell_text,
                        FlatR.drawable.qk_challenge_list_developer_more_apps)
        /**
         * Same text and drawable as the study-object "more apps" renderer, but with the quiz-list
         * layout and the Quiz cell type.
         */
        private val challengeListDeveloperMoreAppsCellRenderer =
                QuizFlatCellRenderer(FlatR.layout.qk_challenge_list_text_image_cell_with_right_arrow,
                        FlatR.string.qk_more_apps_cell_text,
                        FlatR.drawable.qk_challenge_list_developer_more_apps)
        private val studyObjectHTMLStudyContentCellRenderer =
                StudyObjectFlatCellRenderer(FlatR.layout.qk_study_object_text_image_with_right_arrow_cell,
                        FlatR.string.qk_html_study_content_name,
                        FlatR.drawable.qk_challenge_list_html_study_content)
        private val challengeHTMLStudyContentCellRenderer =
                QuizFlatCellRenderer(FlatR.layout.qk_challenge_list_text_image_cell_with_right_arrow,
                        FlatR.string.qk_html_study_content_name,
                        FlatR.drawable.qk_challenge_list_html_study_content)
    }

    /**
     * Both house-ad cell kinds share this one layout.
     */
    override fun drillHouseAdQuizCategoryLayoutResID(): Int {
        return FlatR.layout.qk_style_image_text_study_object_cell
    }

    override fun drillHouseAdSubjectLayoutResID(): Int {
        return FlatR.layout.qk_style_image_text_study_object_cell
    }

    /**
     * FlatManualStyle overrides this with the same list plus one extra sound.
     */
    override fun requiredSoundResIDs(): IntArray = intArrayOf(
            R.raw.qk_app_button,
            R.raw.qk_challenge_button_input,
            R.raw.qk_challenge_question_answer_batsu,
            R.raw.qk_challenge_question_answer_maru,
            R.raw.qk_challenge_question,
            R.raw.qk_challenge_result_level_0,
            R.raw.qk_challenge_result_level_1,
            R.raw.qk_challenge_result_level_2,
            R.raw.qk_challenge_result_level_3,
            R.raw.qk_challenge_result_level_4,
            R.raw.qk_challenge_result_level_5,
            R.raw.qk_challenge_user_io_button_cancel,
            R.raw.qk_challenge_user_io_button_input_result_batsu,
            R.raw.qk_challenge_user_io_button_input,
            R.raw.qk_challenge_tick,
            R.raw.qk_challenge_tegaki_user_clear,
            R.raw.qk_challenge_undo,
            R.raw.qk_challenge_input,
            R.raw.qk_challenge_result_image_move,
            R.raw.qk_challenge_hint,
            R.raw.qk_challenge_question_user_input_answer_maru)

    /**
     * Only "KanjiYomi" is remapped. Every other name, including an empty one, comes back
     * unchanged, so this override never returns null.
     */
    override fun getChallengeBuilderClass(className: String): String? {
        if (className == "KanjiYomi") {
            return "ButtonKanjiYomi"
        }
        return className
    }

    /**
     * Each call returns the same shared instance, not a new renderer.
     */
    override fun challengeListDeveloperMoreAppsCellRenderer(): QKViewModelCellRenderer<StudyObject> {
        return studyObjectDeveloperMoreAppsCellRenderer
    }

    override fun drillChallengeListDeveloperMoreAppsCellRenderer(): QKViewModelCellRenderer<Quiz> {
        return challengeListDeveloperMoreAppsCellRenderer
    }

    override fun challengeListHTMLStudyContentCellRenderer(): QKViewModelCellRenderer<StudyObject> =
            studyObjectHTMLStudyContentCellRenderer

    override fun drillChallengeListHTMLStudyContentCellRenderer(): QKViewModelCellRenderer<Quiz> =
            challengeHTMLStudyContentCellRenderer

    /**
     * A new renderer is built on every call with the literal title, so its textResId is 0 and
     * createView takes the text branch.
     */
    override fun htmlMenuContentCellRenderer(content: ContentItem): QKViewModelCellRenderer<StudyObject> =
            StudyObjectFlatCellRenderer(FlatR.layout.qk_study_object_text_image_with_right_arrow_cell, content.title, FlatR.drawable.qk_challenge_list_html_study_content)
    /**
     * Both constructors forward to the matching BaseFlatCellRenderer constructor, and createView
     * for the interface is the inherited one.
     */
    class StudyObjectFlatCellRenderer : BaseFlatCellRenderer, QKViewModelCellRenderer<StudyObject> {
        constructor(layoutResId: Int, name: String, imageResId: Int) : super(layoutResId, name, imageResId)
        constructor(layoutResId: Int, textResId: Int, imageResId: Int) : super(layoutResId, textResId, imageResId)

        // Left empty: everything visible is set in createView, so nothing depends on the item.
        override fun bindCell(view: View, viewModel: CellViewModel<StudyObject>, position: Int) {
        }
    }

    /**
     * Only the string-resource constructor exists, so quiz cells cannot take a literal title.
     */
    class QuizFlatCellRenderer constructor(@LayoutRes layoutResId: Int, @StringRes textResId: Int, @DrawableRes imageResId: Int) :
        BaseFlatCellRenderer(layoutResId, textResId, imageResId), QKViewModelCellRenderer<Quiz> {
        override fun bindCell(view: View, viewModel: CellViewModel<Quiz>, position: Int) {
        }
    }

    /**
     * Holds the inflate-and-fill logic shared by both renderers; the subclasses add the typed
     * QKViewModelCellRenderer interface.
     */
    abstract class BaseFlatCellRenderer {

        private val layoutResId: Int
        @StringRes private val textResId: Int
        @DrawableRes private val imageResId: Int
        /**
         * Never null: the resource constructor sets it to an empty string.
         */
        private val text: String

        /**
         * If textResId is passed as 0, createView treats the renderer as text mode and shows the
         * empty string.
         */
        constructor(@LayoutRes layoutResId: Int, @StringRes textResId: Int, @DrawableRes imageResId: Int) {
            this.layoutResId = layoutResId
            this.textResId = textResId
            this.imageResId = imageResId

            text = ""
        }

        /**
         * Setting textResId to 0 is what routes createView to this name.
         */
        constructor(@LayoutRes layoutResId: Int, name: String, @DrawableRes imageResId: Int) {
            this.layoutResId = layoutResId
            this.textResId = 0
            this.text = name
            this.imageResId = imageResId
        }

        fun createView(parent: ViewGroup, inflater: LayoutInflater): View {
            // attachToRoot is false, so the caller adds the returned view to the parent itself.
            val view = inflater.inflate(layoutResId, parent, false)
            // The layout must contain all three ids. A missing view fails at the first use, and a
            // view of another type fails here.
            val cell = view.findViewById<View>(FlatR.id.qk_study_object_cell)
            val name = view.findViewById<TextView>(FlatR.id.qk_study_object_cell_name)
            val imageView = view.findViewById<ImageView>(FlatR.id.qk_study_object_cell_image)
            // A fixed special-cell background replaces whatever background the layout declared.
            cell.setBackgroundResource(FlatR.drawable.qk_flat_special_cell_background)
            // The image drawable is applied as the ImageView's background, not as its image
            // content.
            imageView.setBackgroundResource(imageResId)
            // The color resource is resolved through the parent's context, so it follows that
            // context's theme and configuration.
            name.setTextColor(ContextCompat.getColor(parent.context, FlatR.color.qk_challenge_list_special_cell_text_color))
            if (textResId != 0) {
                name.setText(textResId)
            } else {
                name.text = text
            }
            // No holder is put in the tag, because the empty bindCell methods never look anything
            // up.
            return view
        }
    }
}
