/*
 * Login payload parsed from JSON: the employee's code and name, plus their stores.
 */
package com.norretix.didpro.network.model.asp

import com.fasterxml.jackson.annotation.JsonProperty

data class LoginAspData(
    @JsonProperty("EMP_CODE") val empCode: String,
    @JsonProperty("EMP_NAME") val empName: String,
    @JsonProperty("STORE") val storeDataList: List<StoreData>
)
