/*
 * Builds Retrofit API proxies for a given base URL, decoding JSON with Jackson and sending
 * requests through an OkHttp client that logs traffic. One shared instance is kept in the
 * companion object and handed out by getInstance.
 */
package com.norretix.didpro.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class NetworkUtil {
    companion object{
        @Volatile
        private var instance: NetworkUtil? = null

        fun getInstance(): NetworkUtil =
            instance ?: synchronized(this){
                NetworkUtil().also{
                    instance = it
                }
            }
    }

    /**
     * Each call builds a new Retrofit and a new logging client for the requested service.
     */
    fun <T> getApiService(baseUrl: String, service: Class<T>): T {
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(JacksonConverterFactory.create()).client(getLoggingClient()).build().create(service)
    }
    private fun getLoggingClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor().apply{
            level = HttpLoggingInterceptor.Level.BODY
        }
        return clientBuilder.addInterceptor(loggingInterceptor).build()
    }
}
