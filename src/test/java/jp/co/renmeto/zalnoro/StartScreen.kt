package jp.co.renmeto.zalnoro

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Run by Start (its name has no Test suffix, so the test run skips it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        val activity = Screens.launch()
        Screens.texts(activity.window.decorView).forEach { println(it) }
        val png = File("target/start-screen.png")
        Screens.writePng(activity, png)
        println("Screen written to ${png.absolutePath}")
    }
}
