package jp.co.renmeto.zalnoro

import android.app.Application
import jp.co.renmeto.zalnoro.model.GR
import jp.co.renmeto.zalnoro.style.FlatManualStyle
import jp.co.renmeto.zalnoro.tegaki.TegakiRecognizer
import jp.co.renmeto.zalnoro.util.AppUtil

/**
 * Sets up what the app reads statically: its configuration with the app style, the sounds, the
 * shown-once flags and the handwriting recognizer.
 */
class QKApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val style = FlatManualStyle()
        AppEnvironment.setup(AppConfig(style))
        AppUtil.init(this)
        GR.init(this, style.requiredSoundResIDs())
        TegakiRecognizer.init(this)
    }
}
