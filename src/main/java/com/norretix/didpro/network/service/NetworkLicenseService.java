/*
 * Retrofit license check that sends the store code as key and the device code as device query
 * parameters, emitting the reply through a Flowable.
 */
package com.norretix.didpro.network.service;

import com.norretix.didpro.network.model.license.CheckLicenseResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetworkLicenseService
{
    @GET("api/Common/ProductComfirm/71")
    Flowable<CheckLicenseResponse> checkLicenseFlowable(@Query("key")String storeCode, @Query("device") String deviceCode);
}
