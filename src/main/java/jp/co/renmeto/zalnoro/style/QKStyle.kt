/*
 * Serializable bundle of per-category resource IDs: a primary color, a button background and a
 * cell background, plus a text color fixed to white. createFromQuizCategory finds each ID by a
 * name built from the category id. For example, id "math" gives "math_color",
 * "math_button_background" and "math_cell_background". StudyObjectCellRenderer applies textColor
 * and cellBackgroundResID when an item carries a style.
 */
package jp.co.renmeto.zalnoro.style

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable
import jp.co.renmeto.zalnoro.model.QuizCategory
import jp.co.renmeto.zalnoro.util.DictionaryUtil
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class QKStyle(@JvmField @ColorRes val primaryColorResID: Int, @DrawableRes val buttonBackgroundResID: Int, @JvmField @DrawableRes val cellBackgroundResID: Int) : Serializable {
    // 文字色
    @JvmField
    val textColor = Color.WHITE

    companion object {
        @JvmStatic
        fun createFromQuizCategory(context: Context, quizCategory: QuizCategory): QKStyle {
            val id = quizCategory.id

            // Resources are looked up by name at runtime, so the three resources must follow this
            // naming pattern for every category id.
            val primaryColorResID = DictionaryUtil.getColorResId(context, String.format("%s_color", id))
            val buttonBackgroundResID = DictionaryUtil.getDrawableResId(context, String.format("%s_button_background", id))
            val cellBackgroundResID = DictionaryUtil.getDrawableResId(context, String.format("%s_cell_background", id))

            return QKStyle(primaryColorResID, buttonBackgroundResID, cellBackgroundResID)
        }

        /**
         * A fixed version ID lets serialized instances be read back as long as the field layout
         * stays compatible.
         */
        private const val serialVersionUID = 1L
    }
}
