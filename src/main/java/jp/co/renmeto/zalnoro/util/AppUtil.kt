package jp.co.renmeto.zalnoro.util

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import jp.co.renmeto.zalnoro.R

object AppUtil {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("qk_shown", Context.MODE_PRIVATE)
    }

    /**
     * Whether what the key names has been shown before; the first call records it as shown.
     */
    fun hasShown(key: String): Boolean {
        if (preferences.getBoolean(key, false)) {
            return true
        }
        preferences.edit().putBoolean(key, true).apply()
        return false
    }

    fun showMessage(context: Context, messageResId: Int) {
        AlertDialog.Builder(context).setMessage(messageResId).setPositiveButton(R.string.qk_ok, null).show()
    }
}
