package jp.co.renmeto.zalnoro.study.view_model

import android.view.View
import androidx.annotation.LayoutRes
import jp.co.renmeto.zalnoro.model.StudyObject

/**
 * Renders a study object on the given layout: the row shows the item's name and its image.
 */
internal open class LayoutCellRenderer(@LayoutRes layoutResId: Int) : StudyObjectCellRenderer(layoutResId, "", 0) {
    override fun bindCell(view: View, viewModel: CellViewModel<StudyObject>, position: Int) {
        super.bindCell(view, viewModel, position)
        val cellHolder = view.tag as StudyObjectCellHolder
        cellHolder.nameText?.text = viewModel.item.name
        if (viewModel.imageResId != 0) {
            cellHolder.imageView?.setImageResource(viewModel.imageResId)
        }
    }
}
