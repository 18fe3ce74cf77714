/*
 * Logs errors and debug messages only in debug builds, prefixing each with the source file name of
 * a fixed stack frame. The one-argument forms use this object's tag, and the two-argument forms
 * use the caller's tag.
 */
package com.norretix.didpro.utils

import android.util.Log
import com.norretix.didpro.BuildConfig

object DlogUtil {
    private const val TAG = "DlogUtil"

    private fun buildMessage(message: Any): String {
        val stackTrace = Thread.currentThread().stackTrace
        val caller = stackTrace[4]
        val fileName = caller.fileName

        // Only a ".java" suffix is stripped, so Kotlin callers show names like "CommonUtil.kt".
        return fileName.replace(".java", "") + " :: " + message.toString()
    }

    @JvmStatic
    fun e(message: Any) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, buildMessage(message))
        }
    }

    @JvmStatic
    fun d(message: Any) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, buildMessage(message))
        }
    }

    @JvmStatic
    fun e(tag: String, message: Any) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, buildMessage(message))
        }
    }

    @JvmStatic
    fun d(tag: String, message: Any) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, buildMessage(message))
        }
    }
}
