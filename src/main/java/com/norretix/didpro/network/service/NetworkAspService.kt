/*
 * Retrofit builds each call from these annotations. login posts three form fields, getImageInfo
 * sends three query parameters and decodes a JSON list, and downloadContent fetches whatever
 * address it is given at call time.
 */
package com.norretix.didpro.network.service

import com.norretix.didpro.network.model.asp.ImageInfoAspData
import com.norretix.didpro.network.model.asp.LoginAspResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * ASP services: employee sign-in, and the content list and files of a store. Built through
 * NetworkUtil, which adds no call adapter, so every call is a suspend function returning the
 * raw Response.
 */
interface NetworkAspService {
    /**
     * Form-encoded, so the three values travel in the request body as CompanyID, EmployeeID and
     * Password pairs.
     */
    @FormUrlEncoded
    @POST("api/Login")
    suspend fun login(
        @Field("CompanyID") companyId: String,
        @Field("EmployeeID") employeeId: String,
        @Field("Password") password: String
    ): Response<LoginAspResponse>

    /**
     * The three values are appended to the URL as query parameters, and the JSON array is read
     * into ImageInfoAspData items.
     */
    @GET("api/Contents/GetImageInfo")
    suspend fun getImageInfo(
        @Query("CompanyID") companyId: String,
        @Query("StoreCode") storeCode: String,
        @Query("BusinessType") businessType: String
    ): Response<List<ImageInfoAspData>>

    /**
     * The url is a full file address; the body is streamed, not held in memory.
     */
    @Streaming
    @GET
    suspend fun downloadContent(@Url url: String): Response<ResponseBody>
}
