/*
 * A button that shows one question character and, painted over it, a separate character the user
 * entered. showCharacter loads the character and answer kind, picks the background by kind and
 * clears any earlier entry. setUserInputCharacter later stores an entry and invalidates, so onDraw
 * paints it centred with its own paint. On selection the text turns grey only when the answer kind
 * is MARU.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.tegaki.R
import jp.co.renmeto.zalnoro.util.DictionaryUtil

/**
 * 文字ボタンの Widget。
 */
class CharacterButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

	companion object ButtonSizing {
		/**
		 * Uses integer arithmetic to scale a pixel size to 8/9 on small screens, so 45 becomes 40
		 * and 10 becomes 8 (80 / 9, truncated); on other screens the size is unchanged.
		 */
		fun scaleSize(value: Int) = if (DictionaryUtil.isSmallScreen()) value * 8 / 9 else value
	}

	var answerKind: AnswerKind = AnswerKind.BATSU
	var character: String = ""
		private set

	private var userInputCharacter: String = ""
	private val textPaint = Paint().apply {
		textAlign = Paint.Align.CENTER
		color = Color.BLACK
	}

	init {
		AppEnvironment.config().challengeTextTypeFace?.let { setTypeface(it) }
		setPadding(0, 0, 0, 0)
		setTextSize(
			TypedValue.COMPLEX_UNIT_PX,
			scaleSize(
				context.resources.getDimensionPixelSize(
					R.dimen.qk_challenge_goji_teisei_question_character_button_textSize
				)
			).toFloat()
		)
		// Must follow setTextSize so that the overlay matches the scaled text size, which textSize
		// reads back in pixels.
		textPaint.textSize = textSize
		gravity = Gravity.CENTER
	}

	fun showCharacter(character: String, answerKind: AnswerKind) {
		isEnabled = true
		this.character = character
		this.answerKind = answerKind
		text = character
		setTextColor(Color.BLACK)
		if (answerKind === AnswerKind.MARU) {
			setBackgroundResource(R.drawable.qk_goji_teisei_character_button_correct_background)
		} else {
			setBackgroundResource(R.drawable.qk_goji_teisei_character_button_incorrect_background)
		}
		// Clears any earlier entry so that a reused button shows no stale overlay.
		setUserInputCharacter("")
	}

	fun getUserInputCharacter(): String {
		return userInputCharacter
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (userInputCharacter.isNotEmpty()) {
			val x = width / 2
			// Baseline that centers the text vertically
			val fontMetrics = textPaint.fontMetrics
			// Subtracts the midpoint of the top and bottom metrics from the centre; with height
			// 100, top -40 and bottom 10 this gives 50 - (-15) = 65.
			val baseY = height / 2 - (fontMetrics.bottom + fontMetrics.top) / 2
			canvas.drawText(userInputCharacter, x.toFloat(), baseY.toInt().toFloat(), textPaint)
		}
	}

	override fun setSelected(selected: Boolean) {
		super.setSelected(selected)
		// Only MARU characters turn grey when selected; any other kind, or deselection, restores
		// black.
		if (selected && answerKind === AnswerKind.MARU) {
			setTextColor(Color.GRAY)
		} else {
			setTextColor(Color.BLACK)
		}
	}

	@Synchronized
	fun setUserInputCharacter(userInputCharacter: String) {
		this.userInputCharacter = userInputCharacter
		// Triggers onDraw so that the new entry, or its removal when empty, appears.
		invalidate()
	}
}
