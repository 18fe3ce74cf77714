package com.norretix.didpro.utils

import android.util.Log
import com.norretix.didpro.BuildConfig

object DlogUtil {
    private const val TAG = "DlogUtil"

    private fun buildMessage(`object`: Any): String {
        val stackTraceElement = Thread.currentThread().stackTrace
        // Index 4 skips the two stack-walk frames, buildMessage and the public e/d overload, so it
        // names the file that called e or d. Adding a wrapper layer would shift this index.
        val caller = stackTraceElement[4]
        val fileName = caller.fileName

        // Only a .java suffix is stripped, so Kotlin callers show with .kt.
        return fileName.replace(".java", "") + " :: " + `object`.toString()
    }

    @JvmStatic
    fun e(`object`: Any) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, buildMessage(`object`))
        }
    }

    @JvmStatic
    fun d(`object`: Any) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, buildMessage(`object`))
        }
    }

    @JvmStatic
    fun e(tag: String, `object`: Any) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, buildMessage(`object`))
        }
    }

    @JvmStatic
    fun d(tag: String, `object`: Any) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, buildMessage(`object`))
        }
    }
}
