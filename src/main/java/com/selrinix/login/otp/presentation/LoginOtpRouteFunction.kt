/*
 * Adapts a LoginOtpViewModel into a plain function that forwards each LoginOtpEvent to its
 * onEvent.
 */
package com.selrinix.login.otp.presentation

private class LoginOtpRouteFunction(private val loginOtpViewModel: LoginOtpViewModel) : (LoginOtpEvent) -> Unit {
    override fun invoke(p0: LoginOtpEvent) {
        loginOtpViewModel.onEvent(event = p0)
    }
}
