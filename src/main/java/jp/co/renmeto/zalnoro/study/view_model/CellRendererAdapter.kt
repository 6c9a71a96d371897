package jp.co.renmeto.zalnoro.study.view_model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

/**
 * A list whose rows are made and bound by their cell renderers; a row is reused only by the row
 * type of its renderer. Rows are added before the adapter is set on its list.
 */
class CellRendererAdapter : BaseAdapter() {
    private class Row<T>(val renderer: QKViewModelCellRenderer<T>, val viewModel: CellViewModel<T>, val onClick: (() -> Unit)?) {
        fun bind(view: View, position: Int) = renderer.bindCell(view, viewModel, position)
    }

    private val rows = ArrayList<Row<*>>()
    private val renderers = ArrayList<QKViewModelCellRenderer<*>>()

    fun <T> add(renderer: QKViewModelCellRenderer<T>, viewModel: CellViewModel<T>, onClick: (() -> Unit)? = null) {
        rows.add(Row(renderer, viewModel, onClick))
        if (renderer !in renderers) {
            renderers.add(renderer)
        }
    }

    /**
     * A list showing these rows, where a tap on a row runs its click action.
     */
    fun createListView(context: Context): ListView = ListView(context).also { list ->
        list.adapter = this
        list.setOnItemClickListener { _, _, position, _ -> rows[position].onClick?.invoke() }
    }

    override fun getCount(): Int = rows.size

    override fun getItem(position: Int): Any? = rows[position].viewModel.item

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = maxOf(1, renderers.size)

    override fun getItemViewType(position: Int): Int = renderers.indexOf(rows[position].renderer)

    override fun isEnabled(position: Int): Boolean = rows[position].onClick != null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = rows[position]
        val view = convertView ?: row.renderer.createView(parent, LayoutInflater.from(parent.context))
        row.bind(view, position)
        return view
    }
}
