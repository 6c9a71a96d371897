/*
 * Binds result-list rows for kanji writing questions. createHolder supplies a
 * KanjiKakiDescriptionHolder, and initHolder attaches the row's description view to it.
 * bindDescription then fills that view with the question and always shows the answer. When the
 * quiz category's gallery is enabled, it makes the cell tappable so it opens the question detail,
 * and it shows the accessory view.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.renmeto.zalnoro.activity.QuestionDetailLauncher
import jp.co.renmeto.zalnoro.challenge.ChallengeRowAdapter
import jp.co.renmeto.zalnoro.challenge.ChallengeViewHolder
import jp.co.renmeto.zalnoro.challenge.result.ResultContentGenerator
import jp.co.renmeto.zalnoro.model.question.KanjiKakiQuestion
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.service.ChallengeService
import jp.co.renmeto.zalnoro.tegaki.R

class KanjiKakiResultRow(
    layoutInflater: LayoutInflater
) : ChallengeRowAdapter(layoutInflater) {

    override fun bindDescription(
        activity: Activity,
        challengeService: ChallengeService,
        questionResultContentGenerator: ResultContentGenerator,
        userChoice: UserChoice,
        holder: ChallengeViewHolder
    ) {
        // The cast lets a null question through but throws if the choice holds another question
        // type; a null question leaves the row unbound.
        val question = userChoice.question as KanjiKakiQuestion?
        if (question != null) {
            // The holder must come from createHolder below, or this cast throws.
            val kanjiKakiDescriptionHolder = holder as KanjiKakiDescriptionHolder
            kanjiKakiDescriptionHolder.descriptionView?.question = userChoice.question
            // Result rows always display the correct answer, whatever the user wrote.
            kanjiKakiDescriptionHolder.descriptionView?.showAnswer = true

            // Read once per bind from the current challenge's quiz category.
            val enabledGallery = challengeService.challenge.quizCategory.gallery.enabled
            // Rows only open the question detail when the gallery is available
            if (enabledGallery) {
                kanjiKakiDescriptionHolder.cellView?.setOnClickListener {
                    // The listener captures this row's service and question, so each cell opens
                    // the detail of its own question.
                    val launcher = QuestionDetailLauncher(challengeService, question)
                    launcher.open(activity)
                }
                kanjiKakiDescriptionHolder.cellView
                    ?.setBackgroundResource(R.drawable.qk_challenge_result_question_cell_touchable_background)
            }
            // Accessory visibility is set on every bind, so it follows the gallery flag in both
            // directions.
            kanjiKakiDescriptionHolder.accessoryView?.visibility =
                if (enabledGallery) View.VISIBLE else View.GONE
        }
    }

    /**
     * Must be paired with initHolder and bindDescription, which both cast the holder back to
     * KanjiKakiDescriptionHolder.
     */
    override fun createHolder(): ChallengeViewHolder {
        return KanjiKakiDescriptionHolder()
    }

    override fun initHolder(view: ViewGroup, holder: ChallengeViewHolder) {
        val kanjiKakiDescriptionHolder = holder as KanjiKakiDescriptionHolder
        // The row layout must contain a KanjiKakiQuestionDescriptionView with this id, or the cast
        // throws.
        kanjiKakiDescriptionHolder.descriptionView = view.findViewById(R.id.qk_question_cell_description) as KanjiKakiQuestionDescriptionView
    }

    override val layoutResId: Int
        get() = R.layout.qk_kanji_kaki_question_row
}
