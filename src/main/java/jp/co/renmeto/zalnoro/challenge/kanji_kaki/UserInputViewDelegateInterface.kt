/*
 * Callbacks that clear candidates and confirm or reset user input.
 */
package jp.co.renmeto.zalnoro.challenge.kanji_kaki

interface UserInputViewDelegateInterface {
	fun clearCandidates()
	fun confirmInput()
	fun resetInput()
}
