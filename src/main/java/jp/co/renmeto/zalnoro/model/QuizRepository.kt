/*
 * Parses the quiz data into categories, each with its quizzes and their questions, and caches the
 * result for later calls. Lookups by id search that cached list.
 */
package jp.co.renmeto.zalnoro.model

import android.content.Context
import jp.co.renmeto.zalnoro.model.question.KanjiKakiQuestion
import jp.co.renmeto.zalnoro.model.question.KanjiMode
import jp.co.renmeto.zalnoro.model.question.KanjiYomiQuestion
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.model.question.QuestionType
import jp.co.renmeto.zalnoro.style.QKStyle
import jp.co.renmeto.zalnoro.tegaki.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The quiz categories, their quizzes and questions, read once from res/raw/kanjidowasure.json.
 */
object QuizRepository {
    /**
     * Null until the first successful load; a failed load leaves it null, so the next call tries
     * again.
     */
    private var categories: List<QuizCategory>? = null

    fun categories(context: Context): List<QuizCategory> =
        categories ?: load(context).also { categories = it }

    /**
     * first throws NoSuchElementException when no category has the id.
     */
    fun category(context: Context, id: String): QuizCategory = categories(context).first { it.id == id }

    /**
     * Searches the quizzes of every category; if two share an id, the one in the earlier category
     * wins.
     */
    fun quiz(context: Context, id: String): Quiz =
        categories(context).flatMap { it.quizzes }.first { it.id == id }

    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    private fun load(context: Context): List<QuizCategory> {
        val text = context.resources.openRawResource(R.raw.kanjidowasure).bufferedReader().use { it.readText() }
        // A missing required key throws JSONException, and an unknown questionType or kanjiMode
        // throws IllegalArgumentException, so nothing is cached.
        return JSONObject(text).getJSONArray("categories").objects().map { c ->
            val category = QuizCategory(c.getString("id"), c.getString("name"), c.getString("shortName"),
                c.optBoolean("special"), QuestionType.valueOf(c.getString("questionType")),
                KanjiMode.valueOf(c.getString("kanjiMode")), Gallery(c.optBoolean("gallery")),
                c.getString("challengeClass"))
            // Set before the quizzes are built, since the Quiz constructor copies the category's
            // style.
            category.qkStyle = QKStyle.createFromQuizCategory(context, category)
            c.getJSONArray("quizzes").objects().forEach { q ->
                val config = q.getJSONObject("config")
                val questions = q.getJSONArray("questions").objects().map { question(category, it) }
                // A config without keys gets recognition view true and autoShowAnswer false, the
                // same as the QuizConfig defaults.
                category.quizzes.add(Quiz(q.getString("id"), q.getString("name"), category,
                    QuizConfig(config.optBoolean("tegakiRecognitionResultViewEnabled", true),
                        config.optBoolean("autoShowAnswer")), questions))
            }
            category
        }
    }

    private fun question(category: QuizCategory, json: JSONObject): Question = when (category.challengeClass) {
        "KanjiKaki" -> KanjiKakiQuestion(category, json)
        "KanjiYomi" -> KanjiYomiQuestion(category, json)
        else -> Question(category, json)
    }
}
