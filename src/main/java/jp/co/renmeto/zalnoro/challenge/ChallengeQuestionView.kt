package jp.co.renmeto.zalnoro.challenge

import jp.co.renmeto.zalnoro.model.challenge.Challenge

/**
 * Shows which question of the challenge is on screen.
 */
interface ChallengeQuestionView {
    fun showQuestionIndex(challenge: Challenge)
}
