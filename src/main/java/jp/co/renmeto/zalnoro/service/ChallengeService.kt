/*
 * Appends each answer to the challenge's own list, so Challenge.answerCount grows with it.
 * maruCount recounts MARU answers on every read.
 */
package jp.co.renmeto.zalnoro.service

import jp.co.renmeto.zalnoro.model.challenge.Challenge
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import jp.co.renmeto.zalnoro.model.question.UserChoice

/**
 * Keeps the answers of a running challenge.
 */
class ChallengeService(val challenge: Challenge) {
    fun saveAnswer(userChoice: UserChoice) {
        challenge.userChoices.add(userChoice)
    }

    val maruCount: Int
        get() = challenge.userChoices.count { it.answerKind == AnswerKind.MARU }
}
