/*
 * Pairs an onboarding message string resource with its type, and each type carries a distinct
 * string key.
 */
package gr.valdelor.sportsbook.myBets.models

import androidx.annotation.StringRes

data class BetsOnboarding(
    @param:StringRes val text: Int,
    val type: Type,
) {
    enum class Type(val key: String) {
        SHARE_BOOK_CODE("SHOW_SHARE_BOOKING_CODE_ONBOARDING"),
        CREDIT_CASHOUT("SHOW_CREDIT_CASHOUT_ONBOARDING"),
        BET_COUNTERS("SHOW_BET_COUNTERS_ONBOARDING"),
    }
}
