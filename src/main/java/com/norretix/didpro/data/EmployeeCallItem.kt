/*
 * Holds a staff call: table name, call message and a Long timestamp.
 */
package com.norretix.didpro.data

data class EmployeeCallItem(
    val tableName: String,
    val callMsg: String,
    val date: Long
)
