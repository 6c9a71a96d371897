/*
 * Supplies a list row that shows a question description with the answer marked in. createHolder
 * makes the holder, and initHolder finds its text view and applies the configured typeface.
 * bindDescription then fills that view with the generator's HTML description. initHolder must run
 * before binding, or the view is null and the row stays empty.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.challenge.ChallengeRowAdapter
import jp.co.renmeto.zalnoro.challenge.ChallengeViewHolder
import jp.co.renmeto.zalnoro.challenge.result.ResultContentGenerator
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.service.ChallengeService
import jp.co.renmeto.zalnoro.tegaki.R
import jp.co.renmeto.zalnoro.util.DictionaryUtil

/**
 * 誤字訂正の問題文の行。
 */
class DescriptionRowAdapter(layoutInflater: LayoutInflater) :
    ChallengeRowAdapter(layoutInflater) {

    class DescriptionRowHolder : ChallengeViewHolder() {
        var description: TextView? = null
    }

    override val layoutResId = R.layout.qk_goji_teisei_question_row

    override fun bindDescription(
        activity: Activity,
        challengeService: ChallengeService,
        questionResultContentGenerator: ResultContentGenerator,
        userChoice: UserChoice,
        holder: ChallengeViewHolder
    ) {
        (holder as DescriptionRowHolder).description?.run {
            // The cast to DescriptionRowHolder throws if a holder of another type is passed. A
            // null description view skips binding without error.
            DictionaryUtil.setHtmlText(this, questionResultContentGenerator.getDescriptionWithAnswer(activity, userChoice))
        }
    }

    /**
     * Supplies the holder type that both casts in this adapter expect.
     */
    override fun createHolder(): ChallengeViewHolder = DescriptionRowHolder()

    override fun initHolder(view: ViewGroup, holder: ChallengeViewHolder) {
        val rowHolder = holder as DescriptionRowHolder
        rowHolder.description = view.findViewById(R.id.qk_question_cell_description)
        // The typeface is applied only when one is configured; otherwise the layout's typeface
        // stays.
        AppEnvironment.config().challengeTextTypeFace?.let {
            rowHolder.description?.setTypeface(it)
        }
    }
}
