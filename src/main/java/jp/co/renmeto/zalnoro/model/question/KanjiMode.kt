package jp.co.renmeto.zalnoro.model.question

/**
 * The recognizer's dictionary (a file in res/raw) and mode for a category's handwriting.
 */
enum class KanjiMode(val dictionaryName: String, val hwrMode: Short) {
    KYOIKU("kanji_1026_u", 0)
}
