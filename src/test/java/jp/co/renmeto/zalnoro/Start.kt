package jp.co.renmeto.zalnoro

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start: runs StartScreen under Robolectric, which launches the launcher activity, prints the
 * texts on its screen and writes target/start-screen.png.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartScreen::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
