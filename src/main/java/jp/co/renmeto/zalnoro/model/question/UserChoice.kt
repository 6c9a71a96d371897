package jp.co.renmeto.zalnoro.model.question

/**
 * One answer given to a question: its judgement and what the user entered.
 */
class UserChoice(val question: Question, val answerKind: AnswerKind, val userInput: String)
