/*
 * Serves as the ListView adapter for the challenge results. It stays empty until setResults
 * supplies the activity, the service and the content generator and takes the challenge's user
 * choices. getView reuses or inflates a row, fills the shared texts from the generator, then
 * passes the row to bindDescription. Subclasses supply the row layout, the holder, any extra view
 * lookups in initHolder and the description binding. The holder is kept as the row view's tag, so
 * a recycled row skips the lookups.
 */
package jp.co.renmeto.zalnoro.challenge

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import jp.co.renmeto.zalnoro.challenge.result.ResultContentGenerator
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.UserChoice
import jp.co.renmeto.zalnoro.service.ChallengeService
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * The results list: one row per answer given. Every row shows the judgement and, as the generator
 * says, the user's input, the answer and the explanation; a subclass lays out and binds the
 * question's description.
 */
abstract class ChallengeRowAdapter(private val layoutInflater: LayoutInflater) : BaseAdapter() {
    /**
     * Set only by setResults. getView is not reached before that, because the list starts empty
     * and the count stays 0.
     */
    private lateinit var activity: Activity
    private lateinit var challengeService: ChallengeService
    private lateinit var contentGenerator: ResultContentGenerator
    private var userChoices: List<UserChoice> = emptyList()

    abstract val layoutResId: Int

    abstract fun createHolder(): ChallengeViewHolder

    abstract fun initHolder(view: ViewGroup, holder: ChallengeViewHolder)

    abstract fun bindDescription(
        activity: Activity,
        challengeService: ChallengeService,
        questionResultContentGenerator: ResultContentGenerator,
        userChoice: UserChoice,
        holder: ChallengeViewHolder
    )

    fun setResults(activity: Activity, challengeService: ChallengeService, contentGenerator: ResultContentGenerator) {
        this.activity = activity
        this.challengeService = challengeService
        this.contentGenerator = contentGenerator
        // Keeps the list taken from the challenge at this point; notifyDataSetChanged makes the
        // ListView rebuild its rows from it.
        userChoices = challengeService.challenge.userChoices
        notifyDataSetChanged()
    }

    override fun getCount(): Int = userChoices.size

    override fun getItem(position: Int): UserChoice = userChoices[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view already carries its holder in its tag, set by createRow.
        val view = convertView ?: createRow(parent)
        val holder = view.tag as ChallengeViewHolder
        val userChoice = getItem(position)
        holder.answerKindText.setText(
            if (userChoice.answerKind == AnswerKind.MARU) R.string.qk_challenge_result_maru else R.string.qk_challenge_result_batsu
        )
        // User input and answer appear only when the generator allows them and their text is not
        // empty. The explanation summary is hidden only when it is empty.
        showText(holder.userInputText, contentGenerator.isUserInputVisible, contentGenerator.getUserInputText(activity, userChoice))
        showText(holder.answerText, contentGenerator.isAnswerVisible(), contentGenerator.getAnswerText(activity, userChoice))
        showText(holder.explanationText, true, contentGenerator.getExplanationSummary(activity, userChoice))
        // The description container is looked up on every bind instead of being kept in the
        // holder.
        view.findViewById<View>(R.id.qk_question_cell_description).visibility =
            if (contentGenerator.isDescriptionVisible) View.VISIBLE else View.GONE
        // Runs after the shared texts and visibilities are set, so the subclass binds on top of
        // them.
        bindDescription(activity, challengeService, contentGenerator, userChoice, holder)
        return view
    }

    private fun showText(textView: TextView, visible: Boolean, text: String) {
        textView.text = text
        // An empty text hides the view even when visible is true.
        textView.visibility = if (visible && text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun createRow(parent: ViewGroup): View {
        // Inflates against the parent to get its layout params without attaching the row, as an
        // adapter must. The layout's root has to be a ViewGroup for the cast.
        val view = layoutInflater.inflate(layoutResId, parent, false) as ViewGroup
        val holder = createHolder()
        holder.cellView = view.findViewById(R.id.qk_question_cell)
        holder.accessoryView = view.findViewById(R.id.qk_question_cell_accessory)
        holder.answerKindText = view.findViewById(R.id.qk_question_cell_answer_kind)
        holder.userInputText = view.findViewById(R.id.qk_question_cell_user_input)
        holder.answerText = view.findViewById(R.id.qk_question_cell_answer)
        holder.explanationText = view.findViewById(R.id.qk_question_cell_explanation)
        // Runs after the shared fields are filled, so a subclass can find its own views in the
        // same row.
        initHolder(view, holder)
        view.tag = holder
        return view
    }
}
