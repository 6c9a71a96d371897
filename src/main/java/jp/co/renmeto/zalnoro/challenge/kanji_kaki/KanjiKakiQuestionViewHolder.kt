/*
 * Sizes the handwriting input area of a kanji writing question so that it fits below everything
 * else on screen. It also shows the recognized character in the description view. After the base
 * class is built, the init block adds up the heights the input area cannot use and caps the input
 * width at the window width. It then pads the recognition result view only when the input spans
 * the full width. Subclasses can reserve more height by overriding getExtraHeight.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.renmeto.app_kit.DisplayUtil
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity
import jp.co.renmeto.zalnoro.challenge.ChallengeQuestionView
import jp.co.renmeto.zalnoro.tegaki.R

open class KanjiKakiQuestionViewHolder(
    challengeActivity: ChallengeActivity,
    layoutResId: Int
) : KanjiKakiTegakiViewHolder(
    challengeActivity,
    layoutResId,
    R.id.qk_challenge_question_description,
    R.id.qk_challenge_question_user_input
), UserInputViewDelegateInterface {

    /**
     * Looked up in the root view; asQuestionView returns this same view.
     */
    override val indexView: ChallengeQuestionView = getRootView()
        .findViewById<View>(R.id.qk_challenge_question_index) as ChallengeQuestionView
    private val descriptionView: KanjiKakiQuestionDescriptionView

    /**
     * The base class calls this with the recognized or selected character, and with null whenever
     * the input is cleared, so the description view always mirrors the current input.
     */
    override fun setUserInputCharacter(userInputCharacter: String?) {
        this.descriptionView.character = userInputCharacter
    }

    fun getDescriptionView(): KanjiKakiQuestionDescriptionView {
        return this.descriptionView
    }

    override fun asQuestionView(): ChallengeQuestionView {
        return this.indexView
    }

    init {
        // The content view is the one whose id is passed to the base constructor; the cast throws
        // if the layout puts a different view type there.
        this.descriptionView = getContentView() as KanjiKakiQuestionDescriptionView
        val tegakiViewLayoutParams =
            getTegakiView().layoutParams as ConstraintLayout.LayoutParams
        val windowSize = DisplayUtil.getDisplaySize(challengeActivity.windowManager)
        val actionBarSizeAttributes =
            challengeActivity.theme.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
        // getDimensionPixelSize falls back to 0 when the theme does not define actionBarSize.
        var reservedHeight: Int = actionBarSizeAttributes.getDimensionPixelSize(0, 0) // actionBarHeight
        reservedHeight += challengeActivity.resources
            .getDimensionPixelSize(R.dimen.qk_challenge_question_description_layout_height)
        reservedHeight += challengeActivity.resources
            .getDimensionPixelSize(R.dimen.qk_challenge_tegaki_recognition_result_view_layoutHeight)
        reservedHeight += challengeActivity.getOccupiedHeight()
        // Zero unless a subclass overrides getExtraHeight.
        reservedHeight += getExtraHeight(challengeActivity)

        // The input area is as wide as the remaining height allows, but never wider than the window
        val frameSize = Math.min(windowSize.y - reservedHeight, windowSize.x)
        // Only the width is set here. For example, a 1080×1920 window with 1000 px reserved gives
        // min(920, 1080) = 920. With 700 px reserved it gives min(1220, 1080) = 1080, the full
        // window width.
        tegakiViewLayoutParams.width = frameSize
        getTegakiView().layoutParams = tegakiViewLayoutParams
        getRecognitionResultView()?.let {
            // Side padding is added only when the input spans the whole window width; a narrower
            // input gets zero padding.
            if (tegakiViewLayoutParams.width == windowSize.x) {
                val marginPadding: Int = challengeActivity.resources
                    .getDimensionPixelSize(R.dimen.qk_challenge_tegaki_recognition_result_view_button_margin)
                it.setPadding(marginPadding, 0, marginPadding, 0)
            } else {
                it.setPadding(0, 0, 0, 0)
            }
        }
        // The TypedArray is released only after its single value has been read; nothing may read
        // from it after this call.
        actionBarSizeAttributes.recycle()
    }

    /**
     * Extra pixels to reserve above or below the input area; the default reserves nothing.
     */
    open fun getExtraHeight(context: Context): Int {
        return 0
    }
}
