/*
 * Envelope of a login reply: a code, plus optional login data and message.
 */
package com.norretix.didpro.network.model.asp

import com.fasterxml.jackson.annotation.JsonProperty

data class LoginAspResponse(
    @JsonProperty("Code") val code: String,
    @JsonProperty("Data") val data: LoginAspData?,
    @JsonProperty("Message") val message: String?
)
