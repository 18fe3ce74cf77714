/*
 * Decides whether an entered password unlocks the settings and reports the verdict once, through
 * the registered callback. registerCheckPasswordCallback and registerLocalPassword are meant to be
 * called before startCheckPassword. startCheckPassword tries the local set first, then falls back
 * to a blocking Retrofit call run in an IO coroutine. On the server path, sha256Hex produces the
 * text that the response body must equal.
 */
package com.norretix.didpro.passwordmanager

import android.util.Log
import com.norretix.didpro.Constants
import com.norretix.didpro.data.CheckPasswordResult
import com.norretix.didpro.network.model.api.GetEncryptStore
import com.norretix.didpro.network.service.ApiService
import com.norretix.didpro.utils.DlogUtil
import com.norretix.didpro.utils.LogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.security.MessageDigest

/**
 * Checks a settings password, first against the registered local passwords, then against the
 * store's password on the API server.
 *
 * Result codes: 0 accepted, -1 wrong password, -9 the server could not be asked (the message
 * says why). A server check reports from a background thread.
 */
class PasswordManager {
    companion object {
        private const val TAG = "PasswordManager"
    }

    /**
     * Only one callback is kept: a second registration replaces the first, and with none the
     * result is dropped.
     */
    private var checkPasswordCallback: ((CheckPasswordResult) -> Unit)? = null
    /**
     * A set, so registering the same password twice keeps one entry.
     */
    private val localPasswords = mutableSetOf<String>()

    fun registerCheckPasswordCallback(cb: (CheckPasswordResult) -> Unit) {
        checkPasswordCallback = cb
    }

    fun registerLocalPassword(pwd: String) {
        localPasswords.add(pwd)
    }

    /**
     * A local password is accepted at once. Otherwise the server is asked only when a company id
     * is known; without one the password is wrong.
     */
    fun startCheckPassword(pwd: String, companyId: String) {
        if (localPasswords.contains(pwd)) {
            notifyResult(CheckPasswordResult(resultCode = 0))
            return
        }

        if (companyId.isEmpty()) {
            notifyResult(CheckPasswordResult(resultCode = -1))
            return
        }

        // A fresh scope on the IO dispatcher, because execute() below blocks; the callback
        // therefore runs on that IO thread, not the caller's.
        CoroutineScope(Dispatchers.IO).launch {
            notifyResult(checkServerPassword(pwd, companyId))
        }
    }

    /**
     * The server answers with the store password's SHA-256 as lowercase hex, and the entered
     * password must hash to the same text.
     */
    private fun checkServerPassword(pwd: String, companyId: String): CheckPasswordResult {
        return try {
            // A new client is built for each check, with the API server base URL, Jackson for
            // bodies, and an interceptor at BODY level that logs full requests and responses.
            val apiService = Retrofit.Builder()
                .baseUrl(Constants.API_SERVER_URL)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(HttpLoggingInterceptor().apply {
                            level = HttpLoggingInterceptor.Level.BODY
                        })
                        .build()
                )
                .build()
                .create(ApiService::class.java)

            val request = GetEncryptStore()
            request.CompanyID = companyId

            // execute() is the synchronous call; network failures throw and end in the catch below
            // with -9.
            val response = apiService.getEncryptStoreCall(request).execute()
            if (response.isSuccessful) {
                // Compared as exact strings, so case matters and a null body never matches.
                if (response.body() == sha256Hex(pwd)) {
                    CheckPasswordResult(resultCode = 0)
                } else {
                    CheckPasswordResult(resultCode = -1)
                }
            } else {
                DlogUtil.e(TAG, "GetEncryptStore failed. [${response.code()}] ${response.message()}")
                // Any non-2xx status, for example 500, becomes -9 with a message of the form [500]
                // followed by the HTTP reason phrase.
                CheckPasswordResult(resultCode = -9, resultMessage = "[${response.code()}] ${response.message()}")
            }
        } catch (e: Exception) {
            LogHelper.write(TAG, "서버 패스워드 확인 실패\n${Log.getStackTraceString(e)}")
            // Falls back to toString() when the exception has no message, so resultMessage is
            // never null here.
            CheckPasswordResult(resultCode = -9, resultMessage = e.message ?: e.toString())
        }
    }

    /**
     * Hashes the UTF-8 bytes of the text. The 32 digest bytes give 64 hex characters.
     */
    private fun sha256Hex(text: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            // and 0xff turns a signed byte such as -1 into 255. Its high nibble 15 and low nibble
            // 15 are then written as ff, since forDigit gives lowercase letters.
            val v = b.toInt() and 0xff
            sb.append(Character.forDigit(v shr 4, 16))
            sb.append(Character.forDigit(v and 0x0f, 16))
        }
        return sb.toString()
    }

    private fun notifyResult(result: CheckPasswordResult) {
        checkPasswordCallback?.invoke(result)
    }
}
