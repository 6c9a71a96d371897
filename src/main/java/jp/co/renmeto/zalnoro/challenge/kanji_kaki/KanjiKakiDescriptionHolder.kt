/*
 * Holds a row's description view, which stays null until assigned.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

import jp.co.renmeto.zalnoro.challenge.ChallengeViewHolder

class KanjiKakiDescriptionHolder : ChallengeViewHolder() {
	var descriptionView: KanjiKakiQuestionDescriptionView? = null
}
