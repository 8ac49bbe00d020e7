/*
 * Maps numeric two-factor error codes to the string resource shown for each. The mobile OTP
 * variants reuse the same wrong-code and expired-code messages as the plain ones.
 */
package com.selrinix.android_utils.enums

import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class TwoFactorAuthErrorType(
    val errorCode: Int,
    @StringRes val errorMessageRes: Int,
) {
    WrongCode(51003, R.string.two_factor_auth___this_is_not_the_right_code),
    ExpiredCode(51004, R.string.two_factor_auth___expired_code),

    MobileOtpWrongCode(51016, R.string.two_factor_auth___this_is_not_the_right_code),
    MobileOtpExpiredCode(51017, R.string.two_factor_auth___expired_code),
    ;

    companion object {
        /**
         * Scans every constant in order and returns null for any code that is not listed.
         */
        fun findByErrorCode(errorCode: Int): TwoFactorAuthErrorType? {
            return values().find { it.errorCode == errorCode }
        }
    }
}
