/*
 * The intents a casino stake-offer screen can send through the MVI layer, as fixed objects or as
 * classes carrying one value each: a URL, a progress state or a message resource.
 */
package telnoFen.casino.ui

import com.betano.sportsbook.R
import com.selrinix.mvi.MviIntent
import telnoFen.common.domain.model.StakeOfferProgressState

public sealed class CasinoStakeOfferEvent : MviIntent {

    public data object DismissOffersShell : CasinoStakeOfferEvent()

    public data object DismissWidget : CasinoStakeOfferEvent()

    public data object NavigateBackInOffersShell : CasinoStakeOfferEvent()

    public data object NavigateToLogin : CasinoStakeOfferEvent()

    public data class NavigateToUrl(val url: String) : CasinoStakeOfferEvent()

    public data class NotifyOptIn(val progress: StakeOfferProgressState) : CasinoStakeOfferEvent()

    /**
     * Without an argument, the error toast uses the generic error string resource.
     */
    public data class ToastError(val messageResId: Int = R.string.generic___error) : CasinoStakeOfferEvent()
}
