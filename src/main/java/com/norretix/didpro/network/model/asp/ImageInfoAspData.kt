/*
 * Holds one image entry parsed from JSON by Jackson, each JSON key named in its JsonProperty;
 * ISSUCCESS and the nullable exception fields report the call's outcome.
 */
package com.norretix.didpro.network.model.asp

import com.fasterxml.jackson.annotation.JsonProperty

data class ImageInfoAspData(
    @JsonProperty ("BusinessType") val businessType: String,
    @JsonProperty ("FilefullPath") val filefullPath: String,
    @JsonProperty ("SortNumber") val sortNumber: Int,
    @JsonProperty ("ModifyDateTime") val modifyDateTime: String,
    @JsonProperty ("Hide") val hide: Boolean,
    @JsonProperty ("ISSUCCESS") val isSuccess: Boolean,
    @JsonProperty ("EXCEPTIONMESSAGE") val exceptionMessage: String?,
    @JsonProperty ("EXCEPTIONITRACE") val exceptionITrace: String?
)
