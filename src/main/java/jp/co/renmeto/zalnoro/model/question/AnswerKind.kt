package jp.co.renmeto.zalnoro.model.question

/**
 * Whether an answer is right (MARU) or wrong (BATSU).
 */
enum class AnswerKind {
    MARU,
    BATSU
}
