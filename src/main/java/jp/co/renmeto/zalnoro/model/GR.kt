package jp.co.renmeto.zalnoro.model

import android.content.Context
import jp.co.renmeto.zalnoro.util.OggSoundPlayer

/**
 * The app's global resources: the sound player, set up once by the application.
 */
class GR private constructor(val oggSoundPlayer: OggSoundPlayer) {

    companion object {
        private lateinit var sInstance: GR

        @JvmStatic
        fun getInstance(): GR = sInstance

        fun init(context: Context, soundResIDs: IntArray) {
            sInstance = GR(OggSoundPlayer(context, soundResIDs))
        }
    }
}
