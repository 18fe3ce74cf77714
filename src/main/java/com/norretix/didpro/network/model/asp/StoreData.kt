/*
 * One store from the login payload; its currency digits arrive as a string, alongside the symbol.
 */
package com.norretix.didpro.network.model.asp

import com.fasterxml.jackson.annotation.JsonProperty

data class StoreData(
    @JsonProperty("STORE_CODE") val storeCode: String,
    @JsonProperty("STORE_NAME") val storeName: String,
    @JsonProperty("CURRENCY_DIGITS") val currencyDigits: String,
    @JsonProperty("CURRENCY_SYMBOL") val currencySymbol: String
)
