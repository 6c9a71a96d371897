package jp.co.renmeto.zalnoro.challenge

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

/**
 * A question's description drawn on a canvas, with or without its answer.
 */
abstract class DescriptionViewBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ChallengeViewBase(context, attrs, defStyle) {

    var showAnswer = false
        set(value) {
            field = value
            invalidate()
        }

    val isShowingAnswer: Boolean
        get() = showAnswer

    override fun drawContent(canvas: Canvas) {
        drawQuestion(canvas)
        drawAnswer(canvas)
    }

    protected open fun drawQuestion(canvas: Canvas) {
    }

    protected open fun drawAnswer(canvas: Canvas) {
    }

    /**
     * Draws the question's image, a file under assets, into the given bounds.
     */
    protected fun drawImage(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        val path = question?.imagePath ?: return
        val bitmap = context.assets.open(path).use { BitmapFactory.decodeStream(it) } ?: return
        canvas.drawBitmap(bitmap, null, Rect(left, top, right, bottom), null)
    }
}
