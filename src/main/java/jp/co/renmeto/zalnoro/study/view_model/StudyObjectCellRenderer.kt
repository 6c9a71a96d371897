/*
 * Inflates a study-object list cell from a given layout, fills its name text and image once when
 * the view is created, and recolors it for each item on bind. createView stores a
 * StudyObjectCellHolder in the view's tag and bindCell reads it back, so bindCell must only
 * receive views that came from createView. The name comes from a literal string or from a string
 * resource, depending on which constructor built the renderer.
 */
package jp.co.renmeto.zalnoro.study.view_model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import jp.co.renmeto.zalnoro.R
import jp.co.renmeto.zalnoro.model.StudyObject
import jp.co.renmeto.zalnoro.util.DictionaryUtil

internal open class StudyObjectCellRenderer : QKViewModelCellRenderer<StudyObject> {
    private val layoutResId: Int

    @StringRes private val textResId: Int
    @DrawableRes private val imageResId: Int
    /**
     * Stays null when the resource constructor is used, and createView then falls back to
     * textResId.
     */
    private var text: String? = null

    constructor(@LayoutRes layoutResId: Int, text: String?, @DrawableRes imageResId: Int) {
        this.layoutResId = layoutResId
        // Zero marks this renderer as using the literal text rather than a string resource.
        this.textResId = 0
        this.text = text
        this.imageResId = imageResId
    }

    constructor(@LayoutRes layoutResId: Int, @StringRes textResId: Int, @DrawableRes imageResId: Int) {
        this.layoutResId = layoutResId
        this.textResId = textResId
        this.imageResId = imageResId
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater): View {
        val view = inflater.inflate(layoutResId, parent, false) as ViewGroup
        val holder = StudyObjectCellHolder()
        holder.cell = view.findViewById(R.id.qk_study_object_cell)
        holder.nameText = view.findViewById(R.id.qk_study_object_cell_name)
        // TextView のスタイルを設定する
        val nameText = holder.nameText
        if (nameText != null) {
            DictionaryUtil.applyNameStyle(nameText)
        }
        // A non-null literal string wins over textResId, so a renderer built with the string
        // constructor never reads the resource ID.
        if (text != null) {
            holder.nameText?.setText(text)
        } else {
            holder.nameText?.setText(textResId)
        }
        holder.imageView = view.findViewById(R.id.qk_study_object_cell_image)
        holder.imageView?.setImageResource(imageResId)
        // The holder kept in the tag lets bindCell reach the child views without calling
        // findViewById again.
        view.tag = holder

        return view
    }

    /**
     * Only items that carry a QKStyle are recolored; for other items the text color and cell
     * background stay as they already were on this view.
     */
    override fun bindCell(view: View, viewModel: CellViewModel<StudyObject>, position: Int) {
        val cellHolder = view.tag as StudyObjectCellHolder
        // QKStyle が設定されている場合
        val style = viewModel.item.qkStyle
        if (style != null) {
            cellHolder.nameText?.setTextColor(style.textColor)
            cellHolder.cell?.setBackgroundResource(style.cellBackgroundResID)
        }
    }
}
