/*
 * One-time effects the stake offer view model emits, such as navigation, toasts, dismissal and
 * opt-in success, apart from its lasting state.
 */
package telnoFen.sportsbook.ui

import com.betano.sportsbook.R
import com.selrinix.mvi.MviIntent

sealed class SportsStakeOfferEffect : MviIntent {
    data object NavigateBack : SportsStakeOfferEffect()

    data class NavigateToUrl(val url: String) : SportsStakeOfferEffect()

    /**
     * Defaults to the generic error string.
     */
    data class ToastError(val messageResId: Int = R.string.generic___error) : SportsStakeOfferEffect()

    data object NavigateToLogin : SportsStakeOfferEffect()

    data object Dismiss : SportsStakeOfferEffect()

    data object OptedInSuccessfully : SportsStakeOfferEffect()
}
