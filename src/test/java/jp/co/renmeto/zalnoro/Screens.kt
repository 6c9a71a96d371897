/*
 * Drives the app's screens in Robolectric as a user would. An activity is resolved and started,
 * the main looper is idled, and the activity that was launched next is followed. Rows are found by
 * the visible text under them, handwriting is sent as touch events, and views are rendered to
 * bitmaps or PNG files.
 */
package jp.co.renmeto.zalnoro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import jp.co.renmeto.zalnoro.challenge.ChallengeActivity

/**
 * Helpers for driving the app's screens as a user would.
 */
object Screens {
    /** Starts the activity the manifest names as MAIN/LAUNCHER. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() throws unless exactly one activity answers the launcher intent.
        val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        // Setting the class name makes the intent explicit for the resolved activity.
        return start(type, intent.setClassName(context, info.name))
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Starts the activity that the given one started last. */
    fun next(activity: Activity): Activity {
        // Throws on a null intent or component, so call it only after an action that started an
        // activity.
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects non-blank texts depth first in child order; a view that is not VISIBLE hides its
     * whole subtree.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun list(activity: Activity): ListView =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView

    /** Taps the row of the activity's list that shows the text. */
    fun tapRow(activity: Activity, text: String) = tapRow(list(activity), text)

    fun tapRow(list: ListView, text: String) {
        // Only laid-out children are searched, and the child index is passed as the adapter
        // position, which holds while the list's first child is position 0. first() throws if no
        // row shows the text.
        val position = (0 until list.childCount).first { text in texts(list.getChildAt(it)) }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        idle()
    }

    /**
     * Writes strokes on the view with MotionEvents, then waits for recognition. Each stroke is a
     * polyline of points given as fractions of the view's width.
     */
    fun write(view: View, vararg strokes: List<Pair<Float, Float>>) {
        // Both coordinates are scaled by the width, so the fractions map onto a square of the
        // view's width.
        val size = view.width.toFloat()
        // Each segment between corners is split into 8 steps and the last corner is added once.
        // ICHI's two corners give 9 points, sent as DOWN, 7 MOVEs and UP.
        strokes.forEach { corners ->
            val points = corners.zipWithNext { (x0, y0), (x1, y1) ->
                (0 until 8).map { (x0 + (x1 - x0) * it / 8) * size to (y0 + (y1 - y0) * it / 8) * size }
            }.flatten() + corners.last().let { (x, y) -> x * size to y * size }
            points.forEachIndexed { i, (x, y) ->
                val action = when (i) {
                    0 -> MotionEvent.ACTION_DOWN
                    // A one-point stroke sends only DOWN, because index 0 is matched first.
                    points.size - 1 -> MotionEvent.ACTION_UP
                    else -> MotionEvent.ACTION_MOVE
                }
                // Event times are i times 20 ms and restart at 0 for each stroke, so 9 points span
                // 160 ms.
                val event = MotionEvent.obtain(0, i * 20L, action, x, y, 0)
                view.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        // Advances the main looper's clock by 3 seconds so tasks posted with a delay in that time
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** 一: one stroke across. */
    val ICHI = listOf(0.1f to 0.5f, 0.9f to 0.5f)
    /** 十: across, then down. */
    val JUU = arrayOf(listOf(0.1f to 0.5f, 0.9f to 0.5f), listOf(0.5f to 0.1f, 0.5f to 0.9f))
    /** 二: two strokes across. */
    val NI = arrayOf(listOf(0.2f to 0.35f, 0.8f to 0.35f), listOf(0.1f to 0.7f, 0.9f to 0.7f))

    /** Taps the category, then the quiz, and returns the challenge started. */
    fun openChallenge(category: String, quiz: String): ChallengeActivity {
        val launcher = launch()
        tapRow(launcher, category)
        val quizList = next(launcher)
        tapRow(quizList, quiz)
        return next(quizList) as ChallengeActivity
    }

    fun draw(view: View): Bitmap {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun writePng(activity: Activity, file: File) {
        val bitmap = draw(activity.window.decorView)
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
