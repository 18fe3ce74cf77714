/*
 * Holds one call entry's table, image and product, each of which may be null.
 */
package com.norretix.didpro.data

data class UpOrderEmployeeCallData(
    val table: String?,
    val image: String?,
    val product: String?
)
