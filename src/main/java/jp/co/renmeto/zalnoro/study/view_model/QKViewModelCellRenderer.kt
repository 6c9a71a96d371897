package jp.co.renmeto.zalnoro.study.view_model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Creates a list row and binds an item to it. A renderer of a type also renders its subtypes.
 */
interface QKViewModelCellRenderer<in T> {
    fun createView(parent: ViewGroup, inflater: LayoutInflater): View

    fun bindCell(view: View, viewModel: CellViewModel<T>, position: Int)
}
