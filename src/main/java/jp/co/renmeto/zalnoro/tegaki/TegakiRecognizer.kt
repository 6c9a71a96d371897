/*
 * Wraps the HWR handwriting engine as a process-wide singleton, and init must run with the
 * Application before getInstance, because reading the lateinit instance earlier throws. The
 * license is filled in once at construction and is passed to hwrInit each time changeHwrMode loads
 * a KanjiMode's dictionary and then sets the engine mode. recogonize hands ink data to the engine
 * and turns its result codes into strings.
 */
package jp.co.renmeto.zalnoro.tegaki

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import corp.pux.license.LicenseInfo
import corp.pux.rakuhira.rakuhira.HWR
import jp.co.renmeto.zalnoro.R
import jp.co.renmeto.zalnoro.model.question.KanjiMode
import jp.co.renmeto.zalnoro.util.DebugLogger
import jp.co.renmeto.zalnoro.util.DictionaryUtil
import kotlin.math.min

class TegakiRecognizer private constructor(application: Application) {

    private val mHwr: HWR = HWR(application)
    private val license: HWR.JNIHwrLicense = HWR.JNIHwrLicense()

    init {
        license.body = LicenseInfo.LICENSE_INFO
        license.len = 240
        license.context = application.applicationContext
    }

    private fun changeDic(context: Context, kanjiDicName: String) {

        val dictionary = DictionaryUtil.getDictPath(context, kanjiDicName)
        mHwr.changeHwrDic(dictionary)
        // The engine is re-initialised with the license after every dictionary change.
        val result = mHwr.hwrInit(license)
        // A failure only shows a dialog; changeHwrMode still goes on to set the mode.
        if (result.toInt() != 0) {

            val builder = AlertDialog.Builder(context)

            // -206 は端末の日時設定に起因するエラー
            if (result.toInt() == -206) {
                builder.setTitle(R.string.qk_tegaki_recognition_error_title)
                        .setPositiveButton("OK", null)
                        .setMessage(context.getString(R.string.qk_tegaki_recognition_error_time_settings))
                        .create().show()
            } else {
                builder.setTitle(R.string.qk_tegaki_recognition_error_title)
                        .setPositiveButton("OK", null)
                        .setMessage(context.getString(R.string.qk_tegaki_recognition_error_other, result))
                        .create().show()
            }
        }
    }

    private fun setHwrMode(modeIndex: Short) {
        mHwr.hwrMode(modeIndex)
    }

    fun changeHwrMode(context: Context, kanjiMode: KanjiMode) {
        this.changeDic(context, kanjiMode.dictionaryName)
        this.setHwrMode(kanjiMode.hwrMode)
        DebugLogger.log(context, "辞書変更:%s, モード変更:%d", kanjiMode.dictionaryName, kanjiMode.hwrMode)
    }

    fun recogonize(inkData: Array<ShortArray>,
                   width: Int,
                   height: Int,
                   resultCount: Int): List<String> {
        mHwr.setRecgDataIdata(inkData, width, height)
        val recResults = mHwr.hwrExec()
        // A zero or negative count from hwrExec yields an empty list, which callers treat as no
        // recognition.
        if (recResults <= 0) return emptyList()

        // The number of candidates returned is capped at the caller's resultCount.
        val limitResultCount = min(recResults.toInt(), resultCount)
        val recgResult = mHwr.recgResult
        return (0 until limitResultCount).map {
            // Each result is read as a Unicode code point, so characters outside the basic plane
            // become two-char strings.
            String(Character.toChars(recgResult[it]))
        }
    }

    companion object {

        private lateinit var sInstance: TegakiRecognizer

        fun getInstance(): TegakiRecognizer {
            return sInstance
        }

        fun init(application: Application) {
            sInstance = TegakiRecognizer(application)
        }
    }

}
