/*
 * Records one image download's outcome: id, attempt count, success, error message, saved path.
 */
package com.norretix.didpro.data

data class AspImageDownloadResult(
    val id: Long,
    val tryCount: Int,
    val isSuccess: Boolean,
    val errorMessage: String,
    val filePath: String
)
