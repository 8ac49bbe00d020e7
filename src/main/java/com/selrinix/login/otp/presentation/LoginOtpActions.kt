/*
 * Groups the callbacks of the one-time-code login view: sending a code for a prefix and number,
 * opening a link, toggling terms, and navigation.
 */
package com.selrinix.login.otp.presentation

import com.selrinix.login.common.model.MobileNumber

data class LoginOtpActions(
    val onSendOneTimeCode: (prefix: String, mobile: MobileNumber) -> Unit,
    val onOpenExternalUrl: (url: String) -> Unit,
    val onTermsCheckedChange: () -> Unit,
    val onNeedHelp: () -> Unit,
    val onRegister: () -> Unit,
    val onTryAnotherWay: () -> Unit,
    val onLoginWithBiometrics: () -> Unit,
    val onClose: () -> Unit,
)
