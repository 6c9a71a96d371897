/*
 * Draws a kanji-writing question's description on the canvas with one hole, the slot at anaIchi
 * where the answer belongs, plus an optional reading above the text. Setting question picks the
 * text size from the question type and derives the underline offset and circle inset from it, so
 * question must be set before drawing. drawQuestion leaves room for an image when one is present.
 * drawDescription wraps the text into lines of width / textSize characters and sends the hole's
 * line to drawAnnotatedLine and every other line to drawPlainLine. The slot shows ○ before input,
 * the player's character with a red cross when it differs from the answer, or the answer in
 * annotationColor when isShowingAnswer is set.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.challenge.DescriptionViewBase
import jp.co.renmeto.zalnoro.model.question.KanjiKakiQuestion
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.model.question.QuestionType
import jp.co.renmeto.zalnoro.tegaki.R
import jp.co.renmeto.zalnoro.util.DictionaryUtil
import jp.co.renmeto.zalnoro.util.TextMeasurement
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

class KanjiKakiQuestionDescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : DescriptionViewBase(context, attrs, defStyle) {

    private val textPaint = Paint()
    private val furiganaPaint = Paint()
    private val linePaint = Paint()
    private val crossPaint: Paint
    /**
     * Both are derived in the question setter from textSize: the underline sits textSize / 6 below
     * the baseline, and the circle is inset by textSize / 10.
     */
    private var underlineOffset = 0
    private var circleRadius = 0

    /**
     * The player's character for the hole; null means no input yet, which shows ○. Setting it
     * redraws the view.
     */
    var character: String? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 問題の種別に応じて決まる文字サイズ。
     */
    private var textSize = 0
    /**
     * One of these three sizes is chosen per question type and then scaled.
     */
    private val wordTextSize = resources.getDimensionPixelSize(R.dimen.qk_kanji_kaki_question_type_word_textSize)
    private val descriptionTextSize =
        resources.getDimensionPixelSize(R.dimen.qk_kanji_kaki_question_type_description_textSize)
    private val longDescriptionTextSize =
        resources.getDimensionPixelSize(R.dimen.qk_kanji_kaki_question_type_description_l_textSize)

    var normalColor: Int = Color.BLACK
    var annotationColor = Color.RED

    init {
        // Cross
        crossPaint = Paint()
        crossPaint.style = Paint.Style.STROKE
        crossPaint.strokeCap = Paint.Cap.ROUND
        crossPaint.color = Color.RED
        crossPaint.strokeWidth = DictionaryUtil.strokeWidth()

        // textPaint, furiganaPaint
        AppEnvironment.config().challengeTextTypeFace?.let { tf ->
            textPaint.typeface = tf
            furiganaPaint.typeface = tf
        }

        linePaint.color = Color.BLACK
        linePaint.style = Paint.Style.STROKE
        // 1.33 dp rounded down to whole pixels; this paint draws the ○ and the underline.
        linePaint.strokeWidth = floor(DictionaryUtil.dpToPx(1.33f).toDouble()).toFloat()
    }

    override fun drawQuestion(canvas: Canvas) {
        val question = question ?: return

        // With an image, the text takes the right half of the view for descriptions up to 5
        // characters, or three quarters otherwise. drawDescription returns the leftmost text x,
        // which is passed to drawImage.
        if (!question.imagePath.isBlank()) {
            // Text幅
            val textWidth = (width * if (question.description.length <= 5) .5 else .75).toInt()
            // 余白幅
            val spaceWidth = DictionaryUtil.dpToPxInt(20)

            // Example: with width 1000, a 4-character description gives textWidth 500, so the text
            // block ends spaceWidth short of the right edge. The returned left edge bounds the
            // image area.
            val textLeft = drawDescription(canvas, width - textWidth - spaceWidth, 0, textWidth, height)

            drawImage(canvas, spaceWidth, 0, textLeft, height)

        } else {
            drawDescription(canvas, 0, 0, width, height)
        }
    }

    @Suppress("SameParameterValue")
    fun drawDescription(canvas: Canvas, x : Int, y : Int, width : Int, height : Int) : Int {
        val question = question
        if (question !is KanjiKakiQuestion) {
            return 0
        }
        val description = question.description

        // １行の文字数
        val widthDiv = width / textSize
        // 行数
        val lineCount = ceil(description.length.toFloat() / widthDiv.toFloat()).toInt()
        // １行の高さ
        val lineHeight = height / lineCount

        // 穴のある行番号
        val anaIchiLine = question.anaIchi / widthDiv
        // 穴のある行の文字位置
        val anaIchiInLine = question.anaIchi % widthDiv
        // ふりがなのある行の文字位置
        val furiganaLocationInLine = if (question.furiganaLocation == -1) -1 else question.furiganaLocation % widthDiv

        val bounds = ArrayList<Int>()

        // 描画
        for (i in 0 until lineCount) {
            val lineY = lineHeight * i

            // A single line uses the whole description; otherwise each line is a slice of widthDiv
            // characters, and the last slice may be shorter.
            val lineDescription = if (lineCount == 1) description else description.substring(
                widthDiv * i, min(description.length, widthDiv * i + widthDiv)
            )

            // Only the hole's line gets the reading, the slot and the underline.
            val left = if (i == anaIchiLine) {
                drawAnnotatedLine(
                    canvas,
                    lineDescription,
                    question.furigana,
                    anaIchiInLine,
                    question.answer,
                    furiganaLocationInLine,
                    question.furiganaLength,
                    x,
                    lineY,
                    width,
                    lineHeight
                )

            } else {
                drawPlainLine(
                    canvas,
                    lineDescription,
                    x,
                    lineY,
                    width,
                    lineHeight
                )
            }

            bounds.add(left)
        }

        // The smallest left edge of all lines, which is where the widest line starts, so the image
        // stops before any text.
        return bounds.minOrNull() ?: 0
    }

    /**
     *
     * 注釈も穴も無い行を描画する。
     *
     * @return テキストの左位置
     */
    @Suppress("SameParameterValue")
                fun drawPlainLine(canvas: Canvas, description : String, x : Int, y : Int, width : Int, height : Int) : Int {

        textPaint.color = normalColor
        textPaint.textSize = textSize.toFloat()


        val lineTextMeasurement = TextMeasurement(textPaint, description)

        // Centres the text's measured height in the line, then lifts it by an eighth of that
        // height. Example: y 0, height 120 and text height 64 give (120 + 64) / 2 - 8 = 84.
        val descriptionBaseline = y + (height + lineTextMeasurement.height) / 2 - lineTextMeasurement.height / 8

        val descriptionLeft = x + (width - textPaint.measureText(description)) / 2

        canvas.drawText(
            description, descriptionLeft, descriptionBaseline.toFloat(), textPaint
        )
        return descriptionLeft.toInt()
    }

    /**
     *
     * 穴と注釈が含まれている行を描画する。
     *
     * @return テキストの左側の位置
     */
    @Suppress("SameParameterValue")
    fun drawAnnotatedLine(
        canvas: Canvas,
        lineDescription: String,
        furigana: String,
        anaIchi: Int,
        answer: String,
        furiganaLocation: Int,
        furiganaLength: Int,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ): Int {
        // Local copy, so the slot text can be swapped for the player's character or ○ while the
        // slot width still comes from the correct answer.
        var answer = answer

        val furiganaFlag = furigana.isNotBlank()

        // テキストのセットアップ
        textPaint.color = normalColor
        textPaint.textSize = textSize.toFloat()
        if (furiganaFlag) {
            furiganaPaint.color = normalColor
            furiganaPaint.textSize = textSize / 2f
        }

        // 計算開始
        val furiganaMeasurement = TextMeasurement(furiganaPaint, furigana)
        val lineTextMeasurement = TextMeasurement(textPaint, lineDescription)


        // The reading's height counts only when there is a reading, so a line without one is
        // centred on the text alone.
        val furiganaHeight = if (furiganaFlag) furiganaMeasurement.height else 0
        val lineTextHeight = lineTextMeasurement.height

        // 穴のある行のベースライン
        val descriptionBaseline = y + (height + furiganaHeight + lineTextHeight) / 2 - lineTextHeight / 8

        // Puts the reading above the top of the text, a third of its own height lower than flush.
        // Example: baseline 100, text height 64 and reading height 30 give 100 - 64 + 10 = 46.
        val furiganaBaseline = descriptionBaseline - lineTextHeight + furiganaHeight / 3

        // 穴が開いてたら、穴より前の文字
        val descriptionBefore: String =
            if (anaIchi > 0) {
                lineDescription.substring(0, anaIchi)
            } else {
                ""
            }

        // 穴より後ろ文字
        val descriptionAfter: String = if (anaIchi < lineDescription.length - 1) {
            // The hole covers exactly one character of the line; the before and after parts are
            // the text on either side of it.
            lineDescription.substring(anaIchi + 1, lineDescription.length)
        } else {
            ""
        }

        // Built with the correct answer, before any swap, so its length counts the answer's
        // characters in the reading position maths below.
        val description : String = descriptionBefore + answer + descriptionAfter

        // 穴より前の文字の横幅
        val descriptionBeforeWidth = textPaint.measureText(descriptionBefore)
        // 穴埋め欄の横幅
        val answerWidth = textPaint.measureText(answer)
        // 穴より後の文字の横幅
        val descriptionAfterWidth = textPaint.measureText(descriptionAfter)

        // １行分の横幅
        val descriptionTotalWidth = descriptionBeforeWidth + answerWidth + descriptionAfterWidth

        // テキストの左位置
        val descriptionLeft = x + (width - descriptionTotalWidth) / 2

        // 穴のある列の文字列の左位置
        val answerLeft = descriptionLeft + descriptionBeforeWidth
        // The slot spans answerLeft to answerRight, the width of the correct answer, whatever the
        // player wrote.
        val answerRight = answerLeft + answerWidth
        // 穴のある列のその後ろの文字列の左位置
        val descriptionAfterLeft = answerRight

        // 穴のある行の前の文字列
        canvas.drawText(
            descriptionBefore, descriptionLeft, descriptionBaseline.toFloat(), textPaint
        )

        // 穴埋めを行う。
        //  - ユーザ入力がない状態では穴埋め欄に丸"○"を表示する。
        //  - ユーザ入力がある場合には、その文字を表示する。
        //  - 回答の場合は、問題文の穴に正解を表示する。
        var userInput = ""

        linePaint.color = normalColor

        if (!isShowingAnswer) {
            val inputCharacter = character
            if (inputCharacter != null) {
                userInput = inputCharacter
                // The cross runs corner to corner across the slot, from the reading baseline down
                // to the text baseline.
                if (userInput != answer) {
                    // 間違っている場合、Crossを描画する
                    val path = Path()
                    path.moveTo(answerLeft, furiganaBaseline.toFloat())
                    path.lineTo(descriptionAfterLeft, descriptionBaseline.toFloat())

                    path.moveTo(descriptionAfterLeft, furiganaBaseline.toFloat())
                    path.lineTo(answerLeft, descriptionBaseline.toFloat())
                    canvas.drawPath(path, crossPaint)
                }
                answer = userInput
            } else {
                // ユーザ入力前の場合、○を描画する
                answer = "○"
            }
        }

        // Any slot text equal to ○, including a player's input, is drawn as a circle. Example:
        // answerWidth 60 and circleRadius 6 give a radius of 24.
        if (answer == "○") {
            val r = (answerWidth / 2 - circleRadius).toInt()
            canvas.drawCircle(
                answerLeft + answerWidth / 2,
                descriptionBaseline - (lineTextHeight - r) / 2.toFloat(),
                r.toFloat(),
                linePaint
            )
        } else {
            // Only the revealed answer uses annotationColor; the player's character keeps
            // normalColor.
            if (isShowingAnswer) {
                textPaint.color = annotationColor
            }

            // ユーザが入力した文字列もしくは回答。
            canvas.drawText(answer, answerLeft, descriptionBaseline.toFloat(), textPaint)
        }

        // 最後にtextPaintの色を戻しておく
        textPaint.color = normalColor
        // Restored so the next draw starts from normalColor; linePaint is reset at the start of
        // the next call.
        furiganaPaint.color = normalColor

        // 読みガナ
        if (furiganaFlag) {
            // The reading is centred over the slot only when it belongs to the single hole
            // character. A location of -1 centres it over the line's width, from x.
            if (furiganaLocation == anaIchi && furiganaLength == 1) {
                // 穴埋めの読みガナ
                canvas.drawText(
                    furigana,
                    answerLeft + (answerWidth - furiganaMeasurement.width) / 2,
                    furiganaBaseline.toFloat(),
                    furiganaPaint
                )
            } else if (furiganaLocation == -1) {
                // 共通の読みがな
                canvas.drawText(
                    furigana, x + (width - furiganaMeasurement.width) / 2f, furiganaBaseline.toFloat(), furiganaPaint
                )
            } else {
                // Spreads the reading over furiganaLength characters starting at furiganaLocation,
                // using the line's average character width. Example: a total width of 600 over 10
                // characters gives w 60, so location 3 with length 2 centres the reading over 180
                // to 300 past descriptionLeft.
                val questionLen = description.length
                val w = descriptionTotalWidth / questionLen
                canvas.drawText(
                    furigana,
                    descriptionLeft + furiganaLocation * w + (w * furiganaLength - furiganaMeasurement.width) / 2,
                    furiganaBaseline.toFloat(),
                    furiganaPaint
                )
            }
        }

        // 穴のある行のその後ろの文字列
        if (anaIchi < description.length - 1) {
            canvas.drawText(descriptionAfter, descriptionAfterLeft, descriptionBaseline.toFloat(), textPaint)
        }

        // アンダーライン
        linePaint.color = annotationColor
        // The underline marks only the slot, underlineOffset below the baseline, and it leaves
        // linePaint in annotationColor.
        canvas.drawLine(
            answerLeft,
            descriptionBaseline + underlineOffset.toFloat(),
            descriptionAfterLeft,
            descriptionBaseline + underlineOffset.toFloat(),
            linePaint
        )

        return descriptionLeft.toInt()
    }

    override var question: Question?
        get() = super.question
        set(value) {
            super.question = value

            val q = question

            // A null question, or any type other than WORD and DESCRIPTION, uses the long
            // description size.
            textSize = when (q?.quizCategory?.questionType) {
                QuestionType.WORD -> wordTextSize
                QuestionType.DESCRIPTION -> descriptionTextSize
                else -> longDescriptionTextSize
            }
            textSize = DictionaryUtil.scaledTextSize(textSize)
            // Example: a scaled size of 60 gives an underline offset of 10 and a circle inset of
            // 6.
            underlineOffset = textSize / 6
            circleRadius = textSize / 10
        }
}
