/*
 * Retrofit endpoints for posting trace logs and requesting an encrypted store value, with paths
 * resolved relative to the client's base URL.
 */
package com.norretix.didpro.network.service;

import com.norretix.didpro.network.model.api.GetEncryptStore;
import com.norretix.didpro.network.model.api.InsertTraceLog;
import com.norretix.didpro.network.model.api.InsertTraceLogResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService
{
    /**
     * Company and store identifiers travel as per-call headers; the reply comes back as an RxJava
     * Observable, which sends the request only once subscribed.
     */
    @POST("api/TraceLog/InsertTraceLog")
    Observable<InsertTraceLogResponse> insertTraceLog(@Header("CompanyID") String companyId, @Header("StoreCode") String storeCode, @Body InsertTraceLog info);

    /**
     * Returns a raw Call, so the caller chooses between execute and enqueue, and the body is read
     * as a String.
     */
    @POST("api/license/GetEncryptStore")
    Call<String> getEncryptStoreCall(@Body GetEncryptStore info);
}
