/*
 * forCategory turns a category's challenge class into a builder. It asks the app style for a name,
 * then loads "<name>ChallengeBuilder" from this package by reflection and calls its no-argument
 * constructor. Each builder here pairs one question view with one result row adapter. All builders
 * share the same result content generator. ChallengeActivity and QuestionDetailActivity both get
 * their builder through forCategory.
 */
package jp.co.renmeto.zalnoro.challenge

import android.view.LayoutInflater
import jp.co.renmeto.zalnoro.AppEnvironment
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.DefaultResultContentGenerator
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.DescriptionRowAdapter
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.GojiTeiseiQuestionView
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.KanjiKakiManualQuestionView
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.KanjiKakiResultRow
import jp.co.renmeto.zalnoro.challenge.kanji_yomi.ButtonKanjiYomiQuestionView
import jp.co.renmeto.zalnoro.challenge.kanji_yomi.KanjiYomiRowAdapter
import jp.co.renmeto.zalnoro.challenge.result.ResultContentGenerator
import jp.co.renmeto.zalnoro.model.QuizCategory

/**
 * Makes the parts of one kind of challenge: its question view, its result rows and what they show.
 * The app style names the builder of a category's challenge class: "<name>ChallengeBuilder" here.
 */
abstract class ChallengeBuilder {
    abstract fun createQuestionView(challengeActivity: ChallengeActivity): QuestionContentViewHolder

    abstract fun createRowAdapter(layoutInflater: LayoutInflater): ChallengeRowAdapter

    /**
     * Not open, so no builder can replace it; each call returns a new
     * DefaultResultContentGenerator.
     */
    fun createResultContentGenerator(): ResultContentGenerator = DefaultResultContentGenerator()

    companion object {
        // A null name from the style throws IllegalArgumentException. The package comes from
        // ChallengeBuilder's own class name, so the name "KanjiKaki" loads
        // jp.co.renmeto.zalnoro.challenge.KanjiKakiChallengeBuilder. An unknown name throws
        // ClassNotFoundException, and a class without a no-argument constructor fails at
        // getDeclaredConstructor.
        fun forCategory(quizCategory: QuizCategory): ChallengeBuilder {
            val name = AppEnvironment.config().style.getChallengeBuilderClass(quizCategory.challengeClass)
                ?: throw IllegalArgumentException("No challenge builder for ${quizCategory.challengeClass}")
            return Class.forName("${ChallengeBuilder::class.java.name.substringBeforeLast('.')}.${name}ChallengeBuilder")
                .getDeclaredConstructor().newInstance() as ChallengeBuilder
        }
    }
}

/**
 * These builders are reached only by reflection, so each must keep its exact class name and its
 * no-argument constructor.
 */
class KanjiKakiChallengeBuilder : ChallengeBuilder() {
    override fun createQuestionView(challengeActivity: ChallengeActivity) = KanjiKakiManualQuestionView(challengeActivity)

    override fun createRowAdapter(layoutInflater: LayoutInflater) = KanjiKakiResultRow(layoutInflater)
}

class GojiTeiseiChallengeBuilder : ChallengeBuilder() {
    override fun createQuestionView(challengeActivity: ChallengeActivity) = GojiTeiseiQuestionView(challengeActivity)

    override fun createRowAdapter(layoutInflater: LayoutInflater) = DescriptionRowAdapter(layoutInflater)
}

class ButtonKanjiYomiChallengeBuilder : ChallengeBuilder() {
    override fun createQuestionView(challengeActivity: ChallengeActivity) = ButtonKanjiYomiQuestionView(challengeActivity)

    override fun createRowAdapter(layoutInflater: LayoutInflater) = KanjiYomiRowAdapter(layoutInflater)
}
