package jp.co.renmeto.zalnoro.util

import android.graphics.Paint
import kotlin.math.ceil

/**
 * A text's width and its line's height and ascent (above the baseline) with the given paint.
 */
class TextMeasurement(paint: Paint, text: String) {
    val width: Int = ceil(paint.measureText(text)).toInt()
    val ascent: Int
    val height: Int

    init {
        val metrics = paint.fontMetrics
        ascent = ceil(-metrics.ascent).toInt()
        height = ceil(metrics.descent - metrics.ascent).toInt()
    }
}
