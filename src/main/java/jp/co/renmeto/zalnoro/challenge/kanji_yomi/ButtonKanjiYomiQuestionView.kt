/*
 * Builds a row of kana buttons from a reading question's choices and gathers the taps into
 * userInput, which setUserInput keeps mirrored in the input text view. showQuestion clears the
 * input and rebuilds the buttons, so it runs before any tap of a new question. Each tap appends
 * one kana, and the tap that brings the input to the answer's length judges it and hands a
 * UserChoice to the challenge activity. Undo drops the last code point, so a surrogate pair is
 * removed whole.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_yomi

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import jp.co.renmeto.zalnoro.challenge.ChallengeQuestionView
import jp.co.renmeto.zalnoro.challenge.QuestionContentViewHolder
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.CharacterButton
import jp.co.renmeto.zalnoro.challenge.manual.ManualQuestionIndexView
import jp.co.renmeto.zalnoro.helper.MathUtil
import jp.co.renmeto.zalnoro.model.GR
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.KanjiYomiQuestion
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * A kanji-reading question answered with kana buttons: each tap adds its kana to the input, undo
 * takes the last one back, and an input as long as the answer is judged and submitted.
 */
class ButtonKanjiYomiQuestionView(challengeActivity: ChallengeActivity) : QuestionContentViewHolder(
    challengeActivity, R.layout.qk_challenge_button_kanji_yomi_question_content,
    R.id.qk_challenge_question_description, 0
) {
    private val inputText = view.findViewById<TextView>(R.id.qk_challenge_question_user_input_text)
    private val buttons = view.findViewById<LinearLayout>(R.id.qk_challenge_question_buttons)
    /**
     * The same scaled pixel size is used as both width and height of every button.
     */
    private val buttonSize = CharacterButton.scaleSize(
        challengeActivity.resources.getDimensionPixelSize(R.dimen.qk_challenge_goji_teisei_question_character_button_size)
    )
    /**
     * Changed only through setUserInput, so the shown text and the judged text never differ.
     */
    private var userInput = ""

    /**
     * Looked up anew on each read; the layout must hold a ManualQuestionIndexView under this id.
     */
    override val indexView: ChallengeQuestionView
        get() = view.findViewById<ManualQuestionIndexView>(R.id.qk_challenge_question_index)

    init {
        view.findViewById<View>(R.id.qk_challenge_question_undo_button).setOnClickListener {
            GR.getInstance().oggSoundPlayer.play(R.raw.qk_challenge_undo)
            // On an empty input dropLast gives an empty list, so undo leaves the input empty. Undo
            // never triggers judging, which runs only in onKanaSelected.
            setUserInput(MathUtil.splitCharacters(userInput).dropLast(1).joinToString(""))
        }
    }

    override fun showQuestion(question: Question) {
        super.showQuestion(question)
        setUserInput("")
        // Without this, the buttons of the previous question would stay beside the new ones.
        buttons.removeAllViews()
        // Throws ClassCastException for any other question type. A kana that appears twice in
        // choices gets two buttons.
        MathUtil.splitCharacters((question as KanjiYomiQuestion).choices).forEach { kana ->
            val button = CharacterButton(view.context)
            button.showCharacter(kana, AnswerKind.BATSU)
            // The lambda captures this question, so a tap always reports against the question its
            // button was built for.
            button.setOnClickListener { onKanaSelected(question, kana) }
            buttons.addView(button, LinearLayout.LayoutParams(buttonSize, buttonSize))
        }
    }

    private fun onKanaSelected(question: KanjiYomiQuestion, kana: String) {
        GR.getInstance().oggSoundPlayer.play(R.raw.qk_challenge_button_input)
        setUserInput(userInput + kana)
        // Both lengths count UTF-16 units. With answer "かんじ", the taps か, ん, し give length 3, so
        // "かんし" is submitted as BATSU.
        if (userInput.length == question.answer.length) {
            val answerKind = if (userInput == question.answer) AnswerKind.MARU else AnswerKind.BATSU
            getChallengeActivity().submitUserChoice(UserChoice(question, answerKind, userInput))
        }
    }

    private fun setUserInput(input: String) {
        userInput = input
        inputText.text = input
    }
}
