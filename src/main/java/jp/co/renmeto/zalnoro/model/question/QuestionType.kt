package jp.co.renmeto.zalnoro.model.question

/**
 * The kind of sentence a category's questions hold, which sets their text size.
 */
enum class QuestionType {
    WORD,
    DESCRIPTION
}
