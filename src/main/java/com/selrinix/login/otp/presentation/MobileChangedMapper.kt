/*
 * Adapts an untyped callback by unwrapping a MobileNumber and forwarding its value as a
 * MobileChanged event.
 */
package com.selrinix.login.otp.presentation

import com.selrinix.login.common.model.MobileNumber

internal class MobileChangedMapper(
    private val onMobileChanged: (LoginOtpEvent) -> Unit
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Any argument that is not a MobileNumber throws ClassCastException here.
        val it = (value as MobileNumber).value
        onMobileChanged.invoke(LoginOtpEvent.MobileChanged(it))
    }
}
