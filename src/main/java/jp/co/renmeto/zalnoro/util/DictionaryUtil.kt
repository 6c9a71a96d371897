/*
 * Holds small stateless helpers for resources, text views and drawing. Resource ids are looked up
 * by name, a raw dictionary is copied once into app storage, and dp values become pixels through
 * the system display metrics. Text can also be drawn centred in a rectangle on a canvas.
 */
package jp.co.renmeto.zalnoro.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Html
import android.widget.TextView
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.CharacterButton
import java.io.File

object DictionaryUtil {
    private val displayMetrics
        get() = Resources.getSystem().displayMetrics

    /**
     * Returns 0 when no color resource has that name, since getIdentifier reports a missing
     * resource as 0.
     */
    fun getColorResId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "color", context.packageName)

    fun getDrawableResId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    fun applyNameStyle(textView: TextView) {
        AppEnvironment.config().challengeTextTypeFace?.let { textView.typeface = it }
    }

    fun setTextWithPrefix(textView: TextView, text: String) {
        textView.text = text
    }

    fun setHtmlText(textView: TextView, html: String) {
        textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The path of the recognition dictionary res/raw/<name>, copied into the app's files once.
     */
    fun getDictPath(context: Context, dictionaryName: String): String {
        val file = File(context.filesDir, dictionaryName)
        // An existing file is returned as is, without comparing it with the raw resource, so the
        // copy runs only on the first call for each name.
        if (!file.exists()) {
            val resId = context.resources.getIdentifier(dictionaryName, "raw", context.packageName)
            context.resources.openRawResource(resId).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        return file.absolutePath
    }

    fun dpToPx(dp: Float): Float = dp * displayMetrics.density

    fun dpToPxFloat(dp: Int): Float = dpToPx(dp.toFloat())

    /**
     * Truncates toward zero: 3 dp at density 2.625 gives 7.875, returned as 7.
     */
    fun dpToPxInt(dp: Int): Int = dpToPxFloat(dp).toInt()

    fun strokeWidth(): Float = dpToPx(2f)

    /**
     * Compares the width in dp with 360: 1080 pixels at density 3.0 is exactly 360 dp and so is
     * not small.
     */
    fun isSmallScreen(): Boolean = displayMetrics.widthPixels / displayMetrics.density < 360

    fun scaledTextSize(textSize: Int): Int = CharacterButton.scaleSize(textSize)

    fun rectOf(x: Int, y: Int, width: Int, height: Int): Rect = Rect(x, y, x + width, y + height)

    /**
     * Draws the text centred in the rectangle with the paint's size.
     */
    fun drawTextInRect(canvas: Canvas, text: String, rect: Rect, paint: Paint) {
        val align = paint.textAlign
        paint.textAlign = Paint.Align.CENTER
        val metrics = paint.fontMetrics
        // The baseline is moved down by half of ascent plus descent. With ascent -40 and descent
        // 10 it sits 15 pixels below the centre, which centres the glyphs vertically.
        canvas.drawText(text, rect.exactCenterX(), rect.exactCenterY() - (metrics.ascent + metrics.descent) / 2, paint)
        // Restores the caller's alignment so the paint is handed back as it came.
        paint.textAlign = align
    }
}
