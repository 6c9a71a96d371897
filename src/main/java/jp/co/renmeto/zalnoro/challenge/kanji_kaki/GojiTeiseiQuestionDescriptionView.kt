/*
 * Shows a question's description as a grid of character buttons and lets the player tap one.
 * Setting question splits the description into characters and reuses or lazily creates one button
 * per character, in row-major order. The character equal to description2 is marked MARU and the
 * rest BATSU, and unused buttons are hidden. A tap disables the view and, through the setEnabled
 * override, every button, so only one choice is taken per question, and then reports the choice to
 * the listener. A chosen MARU button is kept so that setCharacter can later write the player's
 * character into it.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import jp.co.renmeto.zalnoro.challenge.ChallengeViewBase
import jp.co.renmeto.zalnoro.helper.MathUtil
import jp.co.renmeto.zalnoro.model.GR
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.tegaki.R

class GojiTeiseiQuestionDescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ChallengeViewBase(context, attrs,
        defStyle) {

    private val grid: GridLayout
    /**
     * Pool of buttons shared across questions. It only grows, and button i always sits at list
     * index i.
     */
    val characterButtons: MutableList<CharacterButton>
    val colCount : Int
    val rowCount : Int
    val buttonSizeDimen: Int
    /**
     * Set only when a MARU button is tapped while a listener is registered, and cleared on every
     * new question.
     */
    var answerMaruCharacterButton: CharacterButton? = null
    private var listener: OnCharacterSelectedListener? = null

    init {

        colCount = context.resources.getInteger(R.integer.qk_challenge_goji_teisei_question_description_col_count)
        rowCount = context.resources.getInteger(R.integer.qk_challenge_goji_teisei_question_description_row_count)
        characterButtons = ArrayList(colCount * rowCount)

        buttonSizeDimen = CharacterButton.scaleSize(context.resources.getDimensionPixelSize(R.dimen.qk_challenge_goji_teisei_question_character_button_size))

        grid = GridLayout(context)
        grid.columnCount = colCount
        grid.rowCount = rowCount

        val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER

        // 上部にインデックス表示分の余白を作る
        val topOffset = context.resources.getDimensionPixelSize(R.dimen.qk_challenge_goji_teisei_question_index_layout_height)
        setPadding(0, topOffset, 0, 0)

        addView(grid, lp)


    }

    /**
     * Returns the pooled button, or creates a new one and appends it. Creation relies on indexes
     * arriving in ascending order from 0, as the question setter supplies them. Example: colCount
     * 5 and index 7 give column 2, row 1.
     */
    private fun getOrCreateCharacterButton(index: Int): CharacterButton {
        if (index < characterButtons.size) {
            return characterButtons[index]
        }

        val colIndex = index % colCount
        val rowIndex = index / colCount

        val button = CharacterButton(context)
        val lp = GridLayout.LayoutParams()
        lp.height = buttonSizeDimen
        lp.width = buttonSizeDimen
        lp.columnSpec = GridLayout.spec(colIndex)
        lp.rowSpec = GridLayout.spec(rowIndex)


        // lp
        button.layoutParams = lp

        // click listener
        button.setOnClickListener { v ->
            onCharacterButtonClicked(button, v)
        }

        // add
        grid.addView(button)
        characterButtons.add(button)

        return button
    }

    override var question: Question?
        get() = super.question
        set(value) {
            super.question = value

            this.isEnabled = true
            // A null question or description gives an empty list, which hides every button.
            val chars = value?.description?.let { MathUtil.splitCharacters(it) } ?: emptyList()
            answerMaruCharacterButton = null

            chars.forEachIndexed { index, c ->
                val button = getOrCreateCharacterButton(index)
                button.visibility = View.VISIBLE
                button.isSelected = false
                // Every character equal to description2 gets MARU, so a repeated character yields
                // several MARU buttons.
                button.showCharacter(c, if (c == value?.description2) AnswerKind.MARU else AnswerKind.BATSU)
            }

            // INVISIBLE keeps the hidden buttons' grid cells, so the layout size does not change
            // between questions.
            if (characterButtons.size > chars.size) {
                for (i in chars.size until characterButtons.size) {
                    characterButtons[i].visibility = View.INVISIBLE
                }
            }
        }

    /**
     * Does nothing until a MARU button has been chosen; null is written as an empty string.
     */
    fun setCharacter(character : String?) {
        answerMaruCharacterButton?.setUserInputCharacter(character ?: "")
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        characterButtons.forEach { it.isEnabled = enabled }
    }

    fun setOnCharacterSelectedListener(onCharacterSelectedListener: OnCharacterSelectedListener?) {
        listener = onCharacterSelectedListener
    }

    interface OnCharacterSelectedListener {
        fun onCharacterSelected(question: Question, answerKind: AnswerKind, userInput: String)
    }

    override fun drawContent(canvas: Canvas) {
        // 文字はボタンで表示するため、ここでは何も描画しない
    }

    private fun onCharacterButtonClicked(button: CharacterButton, v: View) {
        GR.getInstance().oggSoundPlayer.play(R.raw.qk_app_button)
        // Disabling first blocks further taps until the next question re-enables the view.
        this.isEnabled = false
        button.isSelected = true
        // Without a listener, a tap only plays the sound and selects the button; the MARU sound
        // does not play and answerMaruCharacterButton is not set.
        if (listener != null) {
            question?.let {
                listener?.onCharacterSelected(it, button.answerKind, button.character)
            }

            if (button.answerKind == AnswerKind.MARU) {
                GR.getInstance().oggSoundPlayer.play(R.raw.qk_challenge_question_user_input_answer_maru)
                answerMaruCharacterButton = button
            }
        }
    }
}
