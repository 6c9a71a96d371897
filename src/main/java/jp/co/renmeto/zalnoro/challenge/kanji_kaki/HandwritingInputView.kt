package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.tegaki.R
import jp.co.renmeto.zalnoro.util.DictionaryUtil

import kotlin.math.abs

/**
 * 手書き入力領域内域の表示制御
 *
 */
abstract class HandwritingInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    // 入力等が呼ばれたことを通知する先
    /** Delegate to operate input detection events. */
    var owner: UserInputViewDelegateInterface?=null
    // 手書き文字　描写領域
    /**
     * 手書き文字データ描写領域のキャンバス
     * bitmap
     */
    private var mBitmap: Bitmap? = null
    /** 手書き文字の描写領域 */
    // 描写領域
    private var mCanvas: Canvas? = null
    // 現在のストロークポイント数
    /** Point count of current stroke being input. */
    private var mPointCount = 0
    // ストローク数
    /** ストローク数 */
    var strokeCount = 0
        private set
    // 現在ストローク中か否かのフラグ.
    private var mIsDrawing = false
    // 文字枠の実際の座標情報
    /**
     * 手書き領域のキャンバス総矩形領域
     * (canvas)
     */
    protected var paintingViewFrame: Rect? = null
        set(frame) {
            // A non-null frame replaces the bitmap with a new blank one of the frame's size,
            // dropping earlier strokes; a null frame keeps the old bitmap. Bitmap.createBitmap
            // rejects a zero width or height.
            field = frame
            if (frame != null) {
                mBitmap = Bitmap.createBitmap(
                    frame.width(), frame.height(),
                    Bitmap.Config.ARGB_8888
                )
                mCanvas = Canvas(mBitmap!!)
            }
        }
    //答えを表示するかどうか
    private var showAnswer = false
    // 前回タッチで入力したポイント. 線分の描画に使用.
    /** 前回の入力点 x1 */
    private var mX1 = 0f
    /** y1 */
    private var mY1 = 0f
    // 手書きのポイントを保存する　パス
    /** Path of current stroke being input. */
    private val mPath = Path()
    /** ペイントのインスタンス. */
    private val mPen: Paint
    /** 回答用のペン */
    private val answerPen: Paint
    /** ストローク描写用ペン */
    protected val strokePen: Paint
    /** ストローク枠用描写ペン */
    protected val fillPen: Paint
    /** ビットマップ描写用ペン */
    private val bitmapPaint: Paint
    /** ストロークごとの入力座標. */
    val inkDat: Array<ShortArray>
    /** 画面に描写されているとおりの答え文字列 */
    var answerCharacter: String = ""
        private set
    /** 追加表示文字 */
    var extraDescription: String = ""
        private set
    /** ユーザーの答え文字列 */
    protected var userInputCharacter: String = ""
        private set
    /** ユーザーが回答選択した回答種別 */
    protected var answerKind: AnswerKind = AnswerKind.MARU
        private set
    /** 描画範囲チェック用のRect */
    private val clipBounds = Rect()

    init {
        mPen = Paint()
        // 入力用のペンを設定
        mPen.apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 8f
        }

        // 回答を表示するペンを設定
        answerPen = Paint().apply { color = Color.GRAY }
        AppEnvironment.config().challengeUserInputAnswerTypeFace?.also { answerPen.typeface = it }

        strokePen = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
        }
        fillPen = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        bitmapPaint = Paint(Paint.DITHER_FLAG).apply { color = Color.WHITE }
        // 筆順変数の初期化
        inkDat = Array(MAX_STROKE) { ShortArray(MAX_TOTAL_POINT + 2) { -1 } }
    }

    ///////////////////////////////////////////////////////
    fun drawBackground() {
        
        // Before paintingViewFrame is set there is no canvas, so this does nothing.
        val thisCanvas = mCanvas ?: return
        // 白で塗りつぶす.
        thisCanvas.drawColor(Color.WHITE)
        // 縦横線の描写
        // Path描写用Paintのインスタンスを取得する.
        val path = Path()
        path.moveTo(thisCanvas.width / 2.0f, 0.0f)
        path.lineTo(thisCanvas.width / 2.0f, thisCanvas.height.toFloat())
        path.moveTo(0.0f, thisCanvas.height / 2.0f)
        path.lineTo(thisCanvas.width.toFloat(), thisCanvas.height / 2.0f)
        val pen = Paint()
        pen.apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(3.0f, 3.0f), 0.0f)
        }
        // 破線の描画.
        thisCanvas.drawPath(path, pen)

        // 表示テキストのセット
        if(showAnswer && answerCharacter.isNotEmpty()) {
            // The answer text size is the canvas width minus 72dp.
            answerPen.textSize = thisCanvas.width.toFloat()-DictionaryUtil.dpToPxFloat(72)
            DictionaryUtil.drawTextInRect(
                thisCanvas,
                answerCharacter,
                Rect(0, 0, thisCanvas.width, thisCanvas.height), answerPen
            )
        }
        //追加表示文字が存在する場合は、説明文字列を表示
        if(extraDescription.isNotEmpty()) {
            val descriptionPen = Paint().apply {
                color = Color.GRAY
                textSize = 30f
            }
            val space = DictionaryUtil.dpToPxInt(10).toFloat()
            thisCanvas.drawText(
                extraDescription,
                space,
                thisCanvas.height - space,
                descriptionPen
            )
        }
    }

    /**
     * 回答表示の変更を実施する
     * @param showAnswer 回答を表示にするか否か
     */
    fun updateShowAnswer(showAnswer:Boolean) {
        // Setting the same value again does nothing. Turning the answer on or off also erases the
        // user's strokes: the answer is painted in the same bitmap, under them.
        if(this.showAnswer == showAnswer) { return }
        this.showAnswer = showAnswer
        //クリア(入力値もクリアしてしまう
        clear()
        invalidate()
    }
    ////////////////////////////////////////////////////
// パブリックメソッド群

    /**
     * Clear the input, free all existing strokes and colored meshes on the screen.
     */
    @Synchronized
    fun clear() {
        mPointCount = 0
        strokeCount = 0
        mPath.reset()
        for (row in inkDat) {
            row.fill(-1)
        }
        // Repainting the background also wipes every stroke already committed to the bitmap.
        drawBackground()
        invalidate()
    }

    ////////////////////////////////////////////////////////////////
    // プライベートメソッド群
    /**
     * Add a freehand input point. This method is called continuously when user draw on the screen.
     *
     * @param x0 X
     * @param y0 Y
     */
    private fun addPoint(x0: Float, y0: Float) {
        //描写中でない場合、または上限に達した場合はなにもしない
        if (!mIsDrawing ||
            strokeCount >= MAX_STROKE ||
            mPointCount >= MAX_TOTAL_POINT
        ) { return }

        // Moves under TOUCH_TOLERANCE (4px) on both axes are neither drawn nor recorded.
        val dx = abs(x0 - mX1)
        val dy = abs(y0 - mY1)
        //一定以上移動した場合のみ描写
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // The curve ends at the midpoint of the last two points. endStroke draws the final
            // segment to the last point.
            mPath.quadTo(mX1, mY1, (x0 + mX1) / 2, (y0 + mY1) / 2)
            mX1 = x0
            mY1 = y0
            // 座標領域にポイントを追加
            inkDat[strokeCount][mPointCount] = x0.toInt().toShort()
            inkDat[strokeCount][mPointCount + 1] = y0.toInt().toShort()
            mPointCount += 2
        }
    }

    /**
     * Start a new stroke.
     *
     * @param x0 X
     * @param y0 Y
     */
    private fun startStroke(x0: Float, y0: Float) {
    
        //最大数に達した場合　OKの一択
        if (strokeCount == MAX_STROKE - 1) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.qk_message_tegaki_view_max_input_error)
                .setPositiveButton(
                    jp.co.renmeto.zalnoro.R.string.qk_ok
                ) { _: DialogInterface?, _: Int ->
                    //現状のアプリの動き
                    owner?.confirmInput()
                }.setCancelable(false).show()
            return
        }
        
        owner?.clearCandidates()
        
        //追加可能の場合描写関連の反応を実施
        if (strokeCount < MAX_STROKE && !mIsDrawing) {
            mPath.reset()
            mPath.moveTo(x0, y0)
            mX1 = x0
            mY1 = y0
            inkDat[strokeCount][mPointCount] = x0.toInt().toShort()
            inkDat[strokeCount][mPointCount + 1] = y0.toInt().toShort()
            mPointCount += 2
            mIsDrawing = true
        }
    }

    /**
     * Terminate current stroke. This happens when user lift their finger.
     */
    private fun endStroke() {
        if (!mIsDrawing) {
            return
        }
        mPath.lineTo(mX1, mY1)
        // 座標の端点はすでにaddPoint()で追加済み.
        mCanvas?.drawPath(mPath, mPen)
        mPath.reset()
        mIsDrawing = false
        mPointCount = 0
        // A stroke is counted only once it ends, after which owner is told through resetInput.
        strokeCount++
        //ストローク終了を通知
        owner?.resetInput()
    }

    /**
     * ユーザーが入力した答えを設定する
     * @param character ユーザーが入力した文字列
     * @param answerKind ユーザが入力した回答種別
     */
    open fun setUserInput(character: String, answerKind: AnswerKind) {
        userInputCharacter = character
        this.answerKind = answerKind
        invalidate()
    }

    /**
     * 出題の文字列を再設定する
     * @param answerCharacter 回答文字
     * @param extraDescription 追加表示文字
     */
    fun setQuestion(answerCharacter: String, extraDescription: String) {
        //回答のリセット
        this.answerCharacter = answerCharacter
        this.extraDescription = extraDescription
        //ユーザの入力値のリセット
        userInputCharacter = ""
        answerKind = AnswerKind.MARU
        //表示の解除
        showAnswer = false
        clear()
    }

    /**
     * ユーザが入力した文字を表示する処理
     *
     * @param canvas 描写領域
     */
    protected abstract fun drawUserInput(canvas: Canvas)

    /**
     * 回答文字を描く処理
     *
     * @param canvas 描写領域
     */
    protected abstract fun drawAnswer(canvas: Canvas)

    //キャラクター描写処理
    override fun onDraw(canvas: Canvas) {
        canvas.getClipBounds(clipBounds) // 描画範囲
    
        //キャンバス未設定の場合は、描写イベントをしない
        val thisCanvas = mCanvas ?: return
        val thisBitmap = mBitmap ?: return
        //描写範囲設定がされていない場合は、描写イベントをしない
        val frame = paintingViewFrame ?: return

        // 現在のストロークを mCanvas に描きこみ.
        thisCanvas.drawPath(mPath, mPen)
        // mCanvas にあるものを表示.
        canvas.drawBitmap(
            thisBitmap, frame.left.toFloat(), frame.top.toFloat(),
            bitmapPaint
        )
        //答えを表示する場合
        if (answerCharacter.isNotEmpty()) {
            drawAnswer(canvas)
        }
        //ユーザが入力した内容に対して表示
        if (userInputCharacter.isNotEmpty()) {
            drawUserInput(canvas)
        }
    }

    /**
     * Touch event handler. This merely passes the events to startStroke, addPoint and endStroke
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true consumes touches even while disabled.
        if (!isEnabled) {// 無効状態ではタッチは無効.
            return true
        }
        val frame = paintingViewFrame
        //枠内の描画ではない場合は処理无し
        if (!mIsDrawing &&
            (frame == null ||
                    !frame.contains(event.x.toInt(), event.y.toInt()))
        ) { return true }
        // mCanvasの座標系で表現.
        val x0 = event.x - (frame?.left ?: 0)
        val y0 = event.y - (frame?.top ?: 0)
        // Only DOWN, UP and MOVE are handled. event.action is compared whole, and any other action
        // changes nothing.
        when (event.action) {
            MotionEvent.ACTION_DOWN ->{ startStroke(x0, y0) ;invalidate() }
            MotionEvent.ACTION_UP ->{ endStroke(); invalidate() }
            MotionEvent.ACTION_MOVE ->{ addPoint(x0, y0); invalidate() }
        }
        return true
    }

    /**
     * 回答表示のみ切り替える
     * @param showing trueの場合は表示
     */
    fun setShowAnswer(showing:Boolean) {
        // This only sets the flag, with no clear or invalidate. It takes effect at the next
        // drawBackground.
        showAnswer = showing
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
        /** 最大ストローク数. */
        const val MAX_STROKE = 32
        /** 最大ポイント数. */
        const val MAX_TOTAL_POINT = 512
    }

}
