/*
 * Describes a user image by a type string and an optional, nullable path.
 */
package com.norretix.didpro.data

data class UserImageItem(
    val type: String,
    val path: String?
)
