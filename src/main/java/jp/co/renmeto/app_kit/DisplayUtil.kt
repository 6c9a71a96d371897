/*
 * Returns the default display's size in pixels, filled into a new Point.
 */
package jp.co.renmeto.app_kit

import android.graphics.Point
import android.view.WindowManager

object DisplayUtil {
    fun getDisplaySize(windowManager: WindowManager): Point {
        val size = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(size)
        return size
    }
}
