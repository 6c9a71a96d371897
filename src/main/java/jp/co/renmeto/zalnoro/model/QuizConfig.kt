package jp.co.renmeto.zalnoro.model

/**
 * A quiz's settings: whether the recognition candidates show and whether each question starts with
 * its answer shown.
 */
class QuizConfig(private val recognitionResultViewEnabled: Boolean = true, val autoShowAnswer: Boolean = false) {
    fun tegakiRecogonitionResultViewEnabled(): Boolean = recognitionResultViewEnabled
}
