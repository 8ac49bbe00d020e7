/*
 * Sealed set of calendar screen intents: closing and back navigation, retrying after an error,
 * back button visibility, matrix tile and timeline offer clicks, login and participate taps, and
 * expand or collapse of the terms and progress sections. Cases with data carry only an id, a flag
 * or the offer itself.
 */
package calendar.v3.presentation.screens

import calendar.v3.presentation.models.CalendarTimelineOffer
import com.selrinix.mvi.MviState

sealed class CalendarIntent : MviState {
    data object Close : CalendarIntent()
    data object NavigateBack : CalendarIntent()
    data object TryAgainClicked : CalendarIntent()
    data class ShowBackButton(val backButtonVisible: Boolean) : CalendarIntent()

    data class OnMatrixTileClicked(val tileId: String) : CalendarIntent()
    data class OnOfferClick(val offer: CalendarTimelineOffer) : CalendarIntent()
    data class OnParticipateAndRedirectToOffer(val offer: CalendarTimelineOffer) : CalendarIntent()
    data object DismissOfferRedirectionPopup : CalendarIntent()
    data object OnLoginClick : CalendarIntent()
    data object OnParticipateClick : CalendarIntent()
    /**
     * These carry the new expanded value rather than acting as a toggle, so a repeated event sets
     * the same state instead of flipping it back.
     */
    data class OnTermsExpandCollapseStateChanged(val expanded: Boolean) : CalendarIntent()
    data class OnProgressExpandCollapseStateChanged(val expanded: Boolean) : CalendarIntent()
    data object OnBackPressed : CalendarIntent()
    data object OnShareClick : CalendarIntent()
    data object OnScreenResumed : CalendarIntent()
}
