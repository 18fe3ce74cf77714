/*
 * Mutable password-check result whose code defaults to -1 and message to empty.
 */
package com.norretix.didpro.data

data class CheckPasswordResult(
    var resultCode:Int = -1,
    var resultMessage:String = ""
)
