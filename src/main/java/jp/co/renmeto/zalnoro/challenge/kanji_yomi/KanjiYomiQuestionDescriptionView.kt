/*
 * Draws a kanji reading question: the question text is centered horizontally, the target word is
 * drawn in red with an underline, and, while the answer is shown, the reading is drawn in
 * half-size kana centered over that word. Setting question picks a text size from the question
 * type and derives the underline offset from it. drawAnswer reads both values, so the question has
 * to be set before the view draws. Text heights and widths come from TextMeasurement and
 * Paint.measureText.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_yomi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.R
import jp.co.renmeto.zalnoro.challenge.DescriptionViewBase
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.model.question.QuestionType
import jp.co.renmeto.zalnoro.util.DictionaryUtil
import jp.co.renmeto.zalnoro.util.TextMeasurement

import kotlin.math.floor

/**
 * 漢字読み問題の説明文部分を描くためのクラス
 */
class KanjiYomiQuestionDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DescriptionViewBase(context, attrs, defStyle) {
    var kanaPaint: Paint = Paint()
    var kanjiPaint: Paint = Paint()
    var underlinePaint: Paint = Paint()

    private var textSize = 0
    private var wordTextSize = 0
    private var descriptionTextSize = 0
    private var largeDescriptionTextSize = 0
    private var underlineOffset = 0

    init {
        val resources = context.resources
        wordTextSize = resources.getDimensionPixelSize(R.dimen.qk_kanji_yomi_question_type_word_textSize)
        descriptionTextSize =
            resources.getDimensionPixelSize(R.dimen.qk_kanji_yomi_question_type_description_textSize)
        largeDescriptionTextSize =
            resources.getDimensionPixelSize(R.dimen.qk_kanji_yomi_question_type_description_l_textSize)

        kanjiPaint.color = Color.BLACK
        kanaPaint.color = Color.BLACK
        // タイプフェイス
        AppEnvironment.config().challengeTextTypeFace?.let {
            kanjiPaint.typeface = it
            kanaPaint.typeface = it
        }
        underlinePaint.apply {

            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth =
                floor(DictionaryUtil.dpToPx(1.33f).toDouble()).toFloat() //!< strokeWidthは1未満は切り捨て
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // protected overrides
    ///////////////////////////////////////////////////////////////////////////
    override fun drawAnswer(canvas: Canvas) {
        val question = question ?: return
        // The highlighted word is description2 when it is not blank, else the whole description;
        // if description2 does not occur in description, nothing is drawn.
        val word = if (question.description2.isNotBlank()) question.description2 else question.description
        val wordPosition = question.description.indexOf(word)
        if (wordPosition == -1) return
        // The reading is drawn only while isShowingAnswer is true; an empty reading switches the
        // layout below to vertical centering of the question alone.
        val hiragana = if (isShowingAnswer) question.answer else ""
        kanjiPaint.textSize = textSize.toFloat()
        // The kana are half the kanji size, e.g. textSize 40 gives kana at 20.
        kanaPaint.textSize = (textSize / 2).toFloat()
        //かなを描く場所の関係上、回答文字列の高さが必要
        val kanaMeasurement = TextMeasurement(kanaPaint, hiragana)
        val kanjiMeasurement = TextMeasurement(kanjiPaint, question.description)

        //回答文字列の存在有無で位置を変更
        val baseLine: Int
        val kanaLine: Int
        if (hiragana.isNotBlank()) {
            // With a reading, the word's baseline is derived from the view height and both
            // ascents, and the kana line is offset from that baseline by the kanji ascent plus an
            // eighth of the kana ascent.
            val top = height + kanjiMeasurement.ascent + kanaMeasurement.ascent
            baseLine = (top) / 2 - kanjiMeasurement.ascent / 8
            kanaLine = baseLine - kanjiMeasurement.ascent + kanaMeasurement.ascent / 8
        } else {
            //問題文のみ(上下中央配置にする)
            kanaLine = (height - kanjiMeasurement.height) / 2
            baseLine = kanaLine + kanjiMeasurement.ascent
        }

        //問題表示文から、記載漢字領域の分割
        val prev = if (wordPosition > 0) question.description.substring(0, wordPosition) else ""
        // The text after the word, empty when the word ends the description.
        val next =
            if (wordPosition < question.description.length - 1) question.description.substring(
                wordPosition + word.length
            ) else ""

        //文字列全体が中央になるように描く
        val prevLength = kanjiPaint.measureText(prev)
        val wordLength = kanjiPaint.measureText(word)
        val nextLength = kanjiPaint.measureText(next)
        // For example, width 600 and segments measuring 400 in total give ptx 100, and the word
        // then starts prevLength further right.
        val ptx = (width - (prevLength + wordLength + nextLength)) / 2 //!< 中央配置
        val wtx = ptx + prevLength //!< 文字部分
        val ntx = wtx + wordLength //!< 後ろ部分

        canvas.drawText(prev, ptx, baseLine.toFloat(), kanjiPaint)
        // kanjiPaint is shared across calls, so red is set only for the word and set back to black
        // before the rest is drawn.
        kanjiPaint.color = Color.RED
        canvas.drawText(word, wtx, baseLine.toFloat(), kanjiPaint)
        // The underline spans exactly the measured width of the word, underlineOffset below its
        // baseline.
        canvas.drawLine(
            wtx,
            (baseLine + underlineOffset).toFloat(),
            ntx,
            (baseLine + underlineOffset).toFloat(),
            underlinePaint
        )
        kanjiPaint.color = Color.BLACK
        canvas.drawText(next, ntx, baseLine.toFloat(), kanjiPaint)
        if (hiragana.isNotBlank()) {
            //読みも表示
            val htx =
                wtx + (wordLength - kanaMeasurement.width) / 2 //!< 読みを中央配置にする
            canvas.drawText(hiragana, htx, kanaLine.toFloat(), kanaPaint)
        }
    
    }

    /**
     * UIを表示するために属性値を初期化する。
     */
    override var question: Question?
        get() = super.question
        set(question) {
            // The base value is stored first so the getter returns the new question.
            super.question = question
            //問題の種類に合わせて文字サイズを変更
            val questionSize = when (question?.quizCategory?.questionType) {
                QuestionType.WORD -> wordTextSize
                QuestionType.DESCRIPTION -> descriptionTextSize
                else -> largeDescriptionTextSize
            }
            textSize = DictionaryUtil.scaledTextSize(questionSize)
            // For example, textSize 48 puts the underline 8 pixels below the baseline.
            underlineOffset = textSize / 6 //!< 下線の高さ
        }
}
