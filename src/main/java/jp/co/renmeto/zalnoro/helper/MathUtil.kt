package jp.co.renmeto.zalnoro.helper

import kotlin.random.Random

object MathUtil {
    /**
     * A random integer from min to max, both included.
     */
    fun intBetween(min: Int, max: Int): Int = Random.nextInt(min, max + 1)

    /**
     * The characters of the text, a surrogate pair kept as one.
     */
    fun splitCharacters(text: String): List<String> =
        text.codePoints().toArray().map { String(Character.toChars(it)) }
}
