/*
 * Gives question views one draw path: onDraw lets LinearLayout draw first and then calls
 * drawContent. Setting question invalidates the view, so the next draw uses the new question.
 */
package jp.co.renmeto.zalnoro.challenge

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import jp.co.renmeto.zalnoro.model.question.Question

/**
 * A view that shows a question; setting the question redraws it.
 */
abstract class ChallengeViewBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    open var question: Question? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        // A LinearLayout skips onDraw by default; without this call drawContent would never run.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContent(canvas)
    }

    protected abstract fun drawContent(canvas: Canvas)
}
