/*
 * Fills list rows for kanji reading questions: each holder keeps the row's description view, and
 * binding hands that view the question and turns its answer display on.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_yomi

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import jp.co.renmeto.zalnoro.R
import jp.co.renmeto.zalnoro.challenge.ChallengeRowAdapter
import jp.co.renmeto.zalnoro.challenge.ChallengeViewHolder
import jp.co.renmeto.zalnoro.challenge.result.ResultContentGenerator
import jp.co.renmeto.zalnoro.model.question.KanjiYomiQuestion
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.service.ChallengeService

/**
 * 漢字読み問題のListView 行データを読み込む
 */
class KanjiYomiRowAdapter(layoutInflater: LayoutInflater) :ChallengeRowAdapter(layoutInflater) {
    override val layoutResId = R.layout.qk_kanji_yomi_question_row

    override fun createHolder(): ChallengeViewHolder { return KanjiYomiViewHolder() }

    ///protected overrides
    override fun initHolder(view: ViewGroup, holder: ChallengeViewHolder) {
        (holder as KanjiYomiViewHolder).view =
            view.findViewById(R.id.qk_question_cell_description)
    }

    override fun bindDescription(
        activity: Activity,
        challengeService: ChallengeService,
        questionResultContentGenerator: ResultContentGenerator,
        userChoice: UserChoice,
        holder: ChallengeViewHolder)
    {
        // A null question returns early and leaves the view showing whatever it was last bound to.
        val question = userChoice.question as KanjiYomiQuestion? ?: return
        //項目値を取り出す
        val kanjiYomiViewHolder = holder as KanjiYomiViewHolder
        kanjiYomiViewHolder.view?.question = question
        // Rows always show the reading; it is switched on after the question is set.
        kanjiYomiViewHolder.view?.showAnswer = true//回答を表示
    }
}
