/*
 * Retrofit call fetching all DID entries for a call type; the leading slash makes the path resolve
 * from the host root.
 */
package com.norretix.didpro.network.service;

import com.norretix.didpro.network.model.DIDListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetworkOrderService
{
    @GET("/api/DID/GetAllDIDList")
    Call<DIDListResponse> getAllDIDList(@Query("CallType") String callType);
}
