/*
 * Selects what the offer section shows: offers with a clickability flag, offers under a timer, or
 * a locked state.
 */
package calendar.v3.presentation.models

sealed class OfferState {

	data class Offers(
		val offers: ArrayList<CalendarTimelineOffer>,
		val clickableOffers: Boolean
	) : OfferState()

	data class Timer(
		val offers: ArrayList<CalendarTimelineOffer>
	) : OfferState() {
		data class OfferStartInfo(
			val offerTitle: String,
			val startTime: Long
		)
	}

	data object Locked : OfferState()
}
