package jp.co.renmeto.zalnoro.study.view_model

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * A study object row's views, kept in the row view's tag.
 */
internal class StudyObjectCellHolder {
    var cell: View? = null
    var nameText: TextView? = null
    var imageView: ImageView? = null
}
