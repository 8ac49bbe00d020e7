/*
 * Wraps a mobile number string; toString prints only asterisks, so string templates never show the
 * number.
 */
package com.selrinix.login.common.model

@JvmInline
value class MobileNumber(val value: String) {
    override fun toString(): String = "MobileNumber(***)"
}
