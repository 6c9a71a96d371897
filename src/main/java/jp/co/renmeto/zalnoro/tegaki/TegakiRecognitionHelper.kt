/*
 * Judges a handwritten kanji against one target character and shapes the result the quiz shows.
 * setAnswerChracter must run first: it stores the target, its stroke count and a stroke tolerance,
 * and resets the miss counter, and without a target recognizeWithPaintingView returns an empty
 * result. Ink from the view goes through TegakiRecognizer, the top candidates are matched against
 * the target and its alternates, the display list may get the target inserted, and an exact-stroke
 * rule may turn a match into a miss. The stroke count also lengthens the wait before recognition
 * starts.
 */
package jp.co.renmeto.zalnoro.tegaki

import android.content.Context
import jp.co.renmeto.zalnoro.challenge.kanji_kaki.HandwritingInputView
import jp.co.renmeto.zalnoro.helper.MathUtil
import jp.co.renmeto.zalnoro.model.TegakiRecognitionLatency
import jp.co.renmeto.zalnoro.model.TegakiRecognitionLevel
import jp.co.renmeto.zalnoro.model.question.AnswerKind
import kotlin.math.ceil
import kotlin.math.min

class TegakiRecognitionHelper {

    /**
     * Null until setAnswerChracter is called, which makes recognizeWithPaintingView return an
     * empty result.
     */
    private var answerCharacter: String? = null
    /**
     * Zero means the stroke count is unknown, which turns off the stroke tolerance, the extra
     * latency and the stroke-count miss.
     */
    private var answerCharacterKakusu: Int = 0
    /**
     * Derived in setAnswerChracter as 15% of the stroke count rounded up, so 10 strokes give 2 and
     * 1 stroke gives 1.
     */
    private var answerCharacterStrokeRange: Int = 0

    /**
     * Reset to zero by setAnswerChracter and raised only through addBatsuCount; judging an answer
     * never changes it.
     */
    var batsuCount: Int = 0
        private set

    // 認識文字のいずれかが正解と判定されるかを判断する
    private fun judgeAnswerWithRecognizedCharacters(
            tegakiRecognitionLevel: TegakiRecognitionLevel,
            recognizedCharacters: List<String>): AnswerKind {

        // Only the first recgnitionCount candidates of the current level are checked, so a
        // stricter level can reject a match found further down the list.
        for (character in recognizedCharacters.take(tegakiRecognitionLevel.recgnitionCount)) {
            if (tegakiRecognitionLevel.recgnitionCount > 0) {
                val judgeResult = judgeAnswerWithCharacter(tegakiRecognitionLevel, character)
                if (judgeResult == AnswerKind.MARU) {
                    return AnswerKind.MARU
                }
            }
        }

        return AnswerKind.BATSU
    }

    // 画数一致の場合、表示用の認識文字を正解文字に書き換える
    private fun modifyRecogonizedCharactersWith(recognizedCharacters: List<String>,
                                                answerCharacter: String,
                                                answer: AnswerKind,
                                                userStrokeCount: Int): List<String> {
        val inputCharacters: List<String>

        if (answer == AnswerKind.MARU) {
            // 正解と判定される場合は書き換えない
            inputCharacters = recognizedCharacters
        } else {

            if (answerCharacterKakusu == 0) {
                // 正解文字の画数が0の場合
                inputCharacters = recognizedCharacters
            } else {
                // Example: 10 strokes with range 2 accept a user stroke count from 8 to 12.
                if ((answerCharacterKakusu - answerCharacterStrokeRange) <= userStrokeCount
                        && userStrokeCount <= (answerCharacterKakusu + answerCharacterStrokeRange)) {
                    // 入力候補内に正解文字がない場合、先頭文字を除いて正解文字を挿入する
                    val insertPos = MathUtil.intBetween(1, min(recognizedCharacters.size + 1, TegakiRecognitionLevel.maxRecognitionCount()) - 1)
                    // Inserting one element and then dropping the last keeps the list the same
                    // length as the recognizer output.
                    val newList = ArrayList(recognizedCharacters)
                    newList.add(insertPos, answerCharacter)
                    newList.removeLast()

                    inputCharacters = newList
                } else {
                    // 正解文字の画数範囲外だと正解文字は挿入しない
                    inputCharacters = recognizedCharacters
                }
            }
        }

        return inputCharacters
    }

    fun addBatsuCount() {
        batsuCount++
    }

    // 手書き認識開始までの時間を計算する
    //      ユーザの書いている画数から人が考えているであろう時間を推定する
    fun calcTegakiReconitionLatencyFromUserStrokeCount(
            context: Context,
            userStrokeCount: Int): Int {
        // The result is in milliseconds, judging by the 0.5 second note below.
        val latency = TegakiRecognitionLatency.currentValue(context).latency
        // 画数が正解文字より少ない場合はまだ考えている可能性があると推定する
        return if ((answerCharacterKakusu > 0) && (userStrokeCount < answerCharacterKakusu)) {
            latency + 500 // 0.5秒足す
        } else {
            latency
        }
    }

    fun judgeAnswerWithCharacter(tegakiRecognitionLevel: TegakiRecognitionLevel, character: String): AnswerKind {
        // A match is either the target itself or one of the alternates the level lists for the
        // target.
        if (character == answerCharacter) {
            return AnswerKind.MARU
        }
        if (tegakiRecognitionLevel.altCorrectKanjisMap[answerCharacter]?.contains(character) == true) {
            return AnswerKind.MARU
        }
        return AnswerKind.BATSU
    }

    fun recognizeWithPaintingView(context: Context, paintingView: HandwritingInputView): TegakiRecognitionResult {
        // With no target set, an empty result is returned and nothing is sent to the recognizer.
        val answer = answerCharacter ?: return TegakiRecognitionResult()

        // 手書き認識
        val inputCharactersRaw = TegakiRecognizer.getInstance().recogonize(paintingView.inkDat, paintingView.width,
                paintingView.height, TegakiRecognitionLevel.maxRecognitionCount())
        // An empty candidate list yields a default result whose isEmpty is true.
        if (inputCharactersRaw.isEmpty()) {
            return TegakiRecognitionResult()
        }

        val strokeCount = paintingView.strokeCount

        val tegakiRecognitionLevel = TegakiRecognitionLevel.currentValue(context)

        // Any of the level's first recgnitionCount candidates can match, not only the first one.
        var judgeAnswer = judgeAnswerWithRecognizedCharacters(tegakiRecognitionLevel, inputCharactersRaw)
        // 正解と判定されたら正解文字を使う。
        // そうでなければ認識１位
        val inputCharacter = if (judgeAnswer == AnswerKind.MARU) {
            // The target is shown even when the match came from an alternate or a lower candidate.
            answer
        } else {
            // 候補の1位を選択する
            inputCharactersRaw[0]
        }

        // 画数当たりの場合は正解文字を挿入する
        val modifiedInputCharactersRaw = modifyRecogonizedCharactersWith(inputCharactersRaw,
                answer, judgeAnswer, strokeCount)

        // The display list above is built from the judgement before this downgrade, so a match
        // later marked wrong for strokes keeps the raw candidates.
        val isStrokeCountError: Boolean
        // Example: with the level flag on, a correct 10-stroke kanji written in 9 strokes becomes
        // BATSU with the stroke-count reason set.
        if ((tegakiRecognitionLevel.isAnswerBatsuStrokeCountIsDifferent)
                && (judgeAnswer == AnswerKind.MARU)
                && (answerCharacterKakusu > 0)
                && (answerCharacterKakusu != strokeCount)) {

            isStrokeCountError = true
            // 画数違いを×にする
            judgeAnswer = AnswerKind.BATSU
        } else {
            isStrokeCountError = false
        }

        // recognizedCharacters keeps the raw candidates; only modifiedRecognizedCharacters may
        // contain the inserted target.
        return TegakiRecognitionResult(
                recognizedCharacters = inputCharactersRaw,
                answer = judgeAnswer,
                isAnswerBatsuReasonStorkeCount = isStrokeCountError,
                userInputCharacter = inputCharacter,
                userStrokeCount = strokeCount,
                modifiedRecognizedCharacters = modifiedInputCharactersRaw
        )
    }

    fun setAnswerChracter(answerCharacter: String, answerCharacterKakusu: Int) {
        this.answerCharacter = answerCharacter
        this.answerCharacterKakusu = answerCharacterKakusu
        // Uses ceil, so any positive stroke count gets a tolerance of at least 1.
        this.answerCharacterStrokeRange = if (answerCharacterKakusu > 0) {
            ceil(answerCharacterKakusu * 0.15f).toInt()
        } else {
            0
        }
        batsuCount = 0
    }

}
