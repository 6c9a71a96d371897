package jp.co.renmeto.zalnoro.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Plays the raw sounds through a SoundPool. The given sounds are loaded at once; any other is
 * loaded on its first play and played when it has loaded.
 */
class OggSoundPlayer(context: Context, preloadResIDs: IntArray) {
    private val context = context.applicationContext
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
    private val soundIDs = HashMap<Int, Int>()
    private val playWhenLoaded = HashSet<Int>()

    init {
        soundPool.setOnLoadCompleteListener { pool, soundID, status ->
            if (playWhenLoaded.remove(soundID) && status == 0) {
                pool.play(soundID, 1f, 1f, 1, 0, 1f)
            }
        }
        preloadResIDs.forEach { load(it) }
    }

    private fun load(resID: Int): Int = soundIDs.getOrPut(resID) { soundPool.load(context, resID, 1) }

    fun play(resID: Int) {
        if (soundIDs.containsKey(resID)) {
            soundPool.play(load(resID), 1f, 1f, 1, 0, 1f)
        } else {
            playWhenLoaded.add(load(resID))
        }
    }
}
