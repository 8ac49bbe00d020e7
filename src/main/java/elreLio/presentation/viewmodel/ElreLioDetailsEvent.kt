/*
 * Intents for the details screen, such as offers-shell navigation, the cash-claim error and
 * opening a URL.
 */
package elreLio.presentation.viewmodel

import com.selrinix.mvi.MviIntent

sealed class ElreLioDetailsEvent : MviIntent {
    data object DismissOffersShell : ElreLioDetailsEvent()
    data object NavigateBackInOffersShell : ElreLioDetailsEvent()
    data object ShowCashClaimError : ElreLioDetailsEvent()
    /**
     * Not a data class, so instances compare by identity.
     */
    class MarkerEvent: ElreLioDetailsEvent()

    data class NavigateToUrl(val url: String): ElreLioDetailsEvent()
}
