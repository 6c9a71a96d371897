/*
 * Binds the special cell by running the LayoutCellRenderer bind first and then, when the layout
 * has no image view, showing the item's short name behind a fixed symbol prefix through
 * DictionaryUtil.setTextWithPrefix.
 */
package jp.co.renmeto.zalnoro.study.view_model

import android.view.View
import jp.co.renmeto.zalnoro.R
import jp.co.renmeto.zalnoro.model.StudyObject
import jp.co.renmeto.zalnoro.util.DictionaryUtil

/**
 * 特殊セル用セルレンダラ。特殊セルは StudyObjectCell とは別のレイアウトを使うため、専用としている。
 */
internal class StudyObjectSpecialCellRenderer : LayoutCellRenderer(R.layout.qk_study_object_special_cell) {
    override fun bindCell(view: View, viewModel: CellViewModel<StudyObject>, position: Int) {
        super.bindCell(view, viewModel, position)
        // The cast expects the tag to hold a StudyObjectCellHolder, and any other tag makes it
        // throw.
        val cellHolder = view.tag as StudyObjectCellHolder
        // 画像が無い場合は、テキストの頭に記号を直接挿入する。
        if (cellHolder.imageView == null && cellHolder.nameText != null) {
            // This runs on every bind, so the prefixed name replaces whatever text the earlier
            // bind left.
            val name = "\u2714\uFE0E" + viewModel.item.shortName
            DictionaryUtil.setTextWithPrefix(cellHolder.nameText!!, name)
        }
    }
}
