/*
 * Holds one kanji reading row's description view, found in initHolder and reused at each binding.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_yomi

import jp.co.renmeto.zalnoro.challenge.ChallengeViewHolder

/**
 * KanjiYomiQuestionDescriptionViewを保持するためのクラス
 */
class KanjiYomiViewHolder : ChallengeViewHolder() {
    var view: KanjiYomiQuestionDescriptionView? = null

}
