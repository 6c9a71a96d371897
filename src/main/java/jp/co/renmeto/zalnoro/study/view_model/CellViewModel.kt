package jp.co.renmeto.zalnoro.study.view_model

import androidx.annotation.DrawableRes

/**
 * A list row's item, with the image the row shows for it (0: none).
 */
class CellViewModel<out T>(val item: T, @DrawableRes val imageResId: Int = 0)
