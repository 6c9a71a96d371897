package jp.co.renmeto.zalnoro

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import jp.co.renmeto.zalnoro.model.TegakiRecognitionLevel
import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.model.question.Question
import jp.co.renmeto.zalnoro.style.DefaultStyle
import jp.co.renmeto.zalnoro.tegaki.R

/**
 * What the app reads without a context: its configuration, set up by the application, and its
 * tracker.
 */
object AppEnvironment {
    private lateinit var sConfig: AppConfig
    private val tracker = Tracker()

    fun setup(config: AppConfig) {
        sConfig = config
    }

    fun config(): AppConfig = sConfig

    fun getTracker(): Tracker = tracker
}

/**
 * The app's style and its fonts; a null typeface keeps the system font.
 */
class AppConfig(
    val style: DefaultStyle,
    val appType: AppType = AppType(),
    val challengeTextTypeFace: Typeface? = null,
    val challengeUserInputAnswerTypeFace: Typeface? = null
)

/**
 * The texts that depend on the kind of app.
 */
class AppType {
    fun getChallengeQuestionIndexString(context: Context, challenge: Challenge): String =
        context.getString(R.string.qk_challenge_question_index, challenge.questionIndex + 1, challenge.questions.size)
}

/**
 * Records the app's events in the log; no analytics service is behind it.
 */
class Tracker {
    fun trackTegakiRecognition(
        context: Context,
        question: Question,
        isCorrect: Boolean,
        level: TegakiRecognitionLevel,
        recognizedCharacters: List<String>,
        strokeCount: Int,
        isShowAnswer: Boolean,
        batsuCount: Int
    ) {
        Log.i("Tracker", "tegaki_recognition answer=${question.answer} correct=$isCorrect level=$level " +
                "candidates=$recognizedCharacters strokes=$strokeCount showAnswer=$isShowAnswer batsu=$batsuCount")
    }
}
