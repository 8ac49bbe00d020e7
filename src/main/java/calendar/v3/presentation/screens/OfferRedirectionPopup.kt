/*
 * Holds the one timeline offer that a redirection popup refers to.
 */
package calendar.v3.presentation.screens

import calendar.v3.presentation.models.CalendarTimelineOffer

data class OfferRedirectionPopup(
    val offer: CalendarTimelineOffer
)
