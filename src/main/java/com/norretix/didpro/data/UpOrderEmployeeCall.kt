/*
 * Wraps a list of employee call entries in a single order field.
 */
package com.norretix.didpro.data

data class UpOrderEmployeeCall(
    val order: List<UpOrderEmployeeCallData>
)
