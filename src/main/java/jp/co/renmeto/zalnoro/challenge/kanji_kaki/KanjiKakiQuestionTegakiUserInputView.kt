/*
 * Replaces the handwriting view's user-input drawing with a small mark box at the top-right corner
 * of a square frame. The box is filled, crossed in red when answerKind is BATSU, and shows
 * userInputCharacter sized to fit. onSizeChanged builds the frame, the box and the cross path, so
 * nothing is drawn before the first layout.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.util.DictionaryUtil

@Suppress("unused")
class KanjiKakiQuestionTegakiUserInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle : Int = 0)
    : HandwritingInputView(context, attrs, defStyle) {

    private val crossPaint : Paint

    private var characterRect : Rect? = null
    private var crossPath : Path

    init {

        crossPaint = Paint()
        crossPaint.style = Paint.Style.STROKE
        crossPaint.strokeCap = Paint.Cap.ROUND
        crossPaint.color = Color.RED
        crossPaint.strokeWidth = 5f

        crossPath = Path()
    }

    override fun drawUserInput(canvas: Canvas) {
        // Null until onSizeChanged runs, so drawing before layout is skipped.
        val characterRect = characterRect ?: return

        canvas.drawRect(characterRect, fillPen)

        if (answerKind == AnswerKind.BATSU) {
            canvas.drawPath(crossPath, crossPaint)
        }

        val tPaint = Paint()
        tPaint.color = Color.BLACK
        // The font size is the box width divided by the character count, with an empty string
        // counted as one. Example: a 105 px box with 3 characters gives 35 px.
        val textSize = characterRect.width() / if (userInputCharacter.length.toFloat() <= 0) 1f else userInputCharacter.length.toFloat()
        tPaint.textSize = textSize

        DictionaryUtil.drawTextInRect(canvas, userInputCharacter, characterRect, tPaint)
    }

    override fun drawAnswer(canvas: Canvas) {
        // do nothing
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The frame is a square of the shorter side, top-aligned, and centred horizontally when
        // the view is wider than tall. Example: 800 x 600 gives x 100 and a 600 px square.
        val shortLen = if (w <= h) w else h
        val x = if (w <= h) 0 else (w - h) / 2
        val y = 0


        val rect = DictionaryUtil.rectOf(x, y, shortLen, shortLen)

        paintingViewFrame = rect

        // The box side is 35 dp, which is 105 px at density 3, placed at the frame's top-right
        // corner; the character box and the cross share this square.
        val crossWidth = (35f * context.resources.displayMetrics.density).toInt()

        val crossRect = DictionaryUtil.rectOf(
                rect.right - crossWidth,
                rect.top,
                crossWidth,
                crossWidth
        )

        val path = Path()
        path.moveTo(crossRect.left.toFloat(), crossRect.top.toFloat())
        path.lineTo(crossRect.right.toFloat(), crossRect.bottom.toFloat())

        path.moveTo(crossRect.right.toFloat(), crossRect.top.toFloat())
        path.lineTo(crossRect.left.toFloat(), crossRect.bottom.toFloat())

        crossPath = path

        this.characterRect = crossRect

        drawBackground()
    }

}
