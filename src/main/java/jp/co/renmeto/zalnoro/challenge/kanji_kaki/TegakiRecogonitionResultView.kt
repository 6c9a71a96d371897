/*
 * A horizontal strip of buttons that offers handwriting recognition candidates for the user to
 * pick. It starts invisible with a full-width select button. Results that arrive while that button
 * is visible are held in pendingCharacters, and pressing the button hides it and shows the latest
 * held set. Tapping a candidate sends its text to didUserInputListener. reset returns the strip to
 * its starting state.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import jp.co.renmeto.zalnoro.model.TegakiRecognitionLevel
import jp.co.renmeto.zalnoro.tegaki.R

class TegakiRecogonitionResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface OnCharacterSelectedListener {
        fun onCharacterSelected(character: String)
    }

    /**
     * Holds one button per possible recognition result, created once; their count caps how many
     * candidates can show.
     */
    private val candidateButtons: List<Button>
    /**
     * Holds results received while the select button is visible; each new set replaces the
     * previous one.
     */
    private var pendingCharacters: List<String>? = null
    private val selectButton: Button
    val buttonHeight: Int

    /**
     * While this is null, candidate taps do nothing.
     */
    var didUserInputListener: OnCharacterSelectedListener? = null

    init {
        buttonHeight = context.resources.getDimensionPixelSize(
            R.dimen.qk_challenge_tegaki_recognition_result_view_button_layoutHeight
        )
        // Added before the candidates with full parent width, so the select button fills the strip
        // until it is gone.
        selectButton = createButton(context).apply {
            setText(R.string.qk_tegaki_recognition_select_from_candidate_characters)
            setOnClickListener { view -> onSelectButtonClicked(view) }
            addView(this, LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight))
        }
        val recognitionCount = TegakiRecognitionLevel.maxRecognitionCount()
        candidateButtons = (0 until recognitionCount).map {
            val candidateButton = createCandidateButton(context)
            // A zero width with weight 1 splits the remaining width equally among the candidates.
            val layoutParams = LayoutParams(0, buttonHeight, 1f)
            // Set margin
            if (it != recognitionCount - 1) {
                // Every button except the last gets a right margin, so gaps appear only between
                // buttons.
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(
                    R.dimen.qk_challenge_tegaki_recognition_result_view_button_margin
                )
            }
            addView(candidateButton, layoutParams)
            candidateButton
        }
        gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        // The strip starts invisible, and reset puts it back to this state.
        visibility = View.INVISIBLE
    }

    private fun notifyCandidateSelected(view: View) {
        // Passes the tapped candidate's text as the chosen character.
        didUserInputListener?.onCharacterSelected((view as Button).text as String)
    }

    private fun createButton(context: Context): Button {
        return Button(context).apply {
            setBackgroundResource(R.drawable.qk_challenge_tegaki_recognition_result_view_button_background)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.qk_challenge_tegaki_recognition_result_view_button_text_color
                )
            )
            val textSize = context.resources.getDimensionPixelSize(
                R.dimen.qk_challenge_tegaki_recognition_result_view_button_textSize
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 0)
        }
    }

    private fun onSelectButtonClicked(view: View) {
        // The button must be hidden first, because setRecognitionResult checks its visibility and
        // would otherwise store the results as pending again.
        view.visibility = View.GONE
        // Show the results that arrived while this button was visible
        pendingCharacters?.let { setRecognitionResult(it) }
        // Cleared after use so that a later reset or press cannot show the same set again.
        pendingCharacters = null
    }

    fun createCandidateButton(context: Context) = createButton(context).apply {
        setOnClickListener { view -> notifyCandidateSelected(view) }
    }

    /**
     * Empties and hides every candidate but leaves the pending results and the select button
     * alone.
     */
    fun clearCandidates() {
        candidateButtons.forEach {
            it.text = ""
            it.visibility = View.INVISIBLE
        }
    }

    fun reset() {
        visibility = View.INVISIBLE
        pendingCharacters = null
        // With the select button visible again, the next results wait until the user presses it.
        selectButton.visibility = View.VISIBLE
        clearCandidates()
    }

    fun setRecognitionResult(characters: List<String>) {
        // Keep the results until the select button is pressed
        if (selectButton.visibility == View.VISIBLE) {
            pendingCharacters = characters
            return
        }
        // Caps the count at the number of buttons. With 3 buttons, 5 results fill all 3; 2 results
        // fill buttons 0 and 1, and button 2 is hidden below.
        val len = characters.size.coerceAtMost(candidateButtons.size)
        if (len > 0) {
            for (i in 0 until len) {
                candidateButtons[i].run {
                    text = characters[i]
                    visibility = View.VISIBLE
                }
            }
        }
        // Hides unused buttons but keeps their old text; an empty list hides them all.
        if (len < candidateButtons.size) {
            for (i in len until candidateButtons.size) {
                candidateButtons[i].run {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

}
