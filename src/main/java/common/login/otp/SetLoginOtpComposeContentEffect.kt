/*
 * Passes the given view model to its callback and never suspends itself.
 */
package common.login.otp

import com.selrinix.login.otp.presentation.LoginOtpViewModel

suspend fun setLoginOtpComposeContentEffect(
    onViewModelReady: (LoginOtpViewModel) -> Unit,
    viewModel: LoginOtpViewModel
) {
    onViewModelReady(viewModel)
}
