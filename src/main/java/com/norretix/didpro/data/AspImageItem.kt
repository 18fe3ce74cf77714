/*
 * Pairs a user image entry with an integer sort number for ordering.
 */
package com.norretix.didpro.data

data class AspImageItem(
    val userImageItem: UserImageItem,
    val sortNumber: Int
)
