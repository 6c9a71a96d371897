/*
 * Writes a formatted debug message to logcat, tagged with the app's package name.
 */
package jp.co.renmeto.zalnoro.util

import android.content.Context
import android.util.Log

object DebugLogger {
    fun log(context: Context, format: String, vararg args: Any?) {
        Log.d(context.packageName, String.format(format, *args))
    }
}
