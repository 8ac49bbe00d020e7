/*
 * Waits oneSecond before validating input; cancelling the coroutine during the wait skips the
 * validation.
 */
package com.selrinix.login.otp.presentation

import kotlinx.coroutines.delay

private class OnMobileChangedDelay(private val viewModel: LoginOtpViewModel) {
    suspend fun execute() {
        delay(LoginOtpViewModel.oneSecond)
        viewModel.validateInput()
    }
}
