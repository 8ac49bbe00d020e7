/*
 * Acts as a two-argument callback that takes six-pack header data and an event. It records the
 * event's sport id in the live event details view model, then opens an offers popup dialog built
 * from the fragment's context, inflater, fragment manager and helpers.
 */
package gr.valdelor.sportsbook.fragments

import com.betano.sportsbook.R
import gr.valdelor.sportsbook.helpers.MultiActionCallback
import gr.valdelor.sportsbook.helpers.OffersPopupFactory
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import gr.valdelor.sportsbook.viewModels.SixPackHeadersUiModel

class EventSixPackDialogLambda(val fragment: LiveEventFragment) : Function2<Any?, Any?, Any?> {

    override fun invoke(guideline: Any?, guideline2: Any?): Any? {
        // The arguments must be a SixPackHeadersUiModel and an EventDto, in that order; anything
        // else fails the casts with a ClassCastException.
        val sixPackHeaders = guideline as SixPackHeadersUiModel
        val event = guideline2 as EventDto
        val liveEventFragment = fragment
        val detailsViewModel: LiveEventDetailsViewModel = liveEventFragment.detailsViewModel
        val eventName = event.eventName
        event.sportId
        event.leagueName
        detailsViewModel.updateSportId(event.sportId)
        val dialog = OffersPopupFactory.createOffersPopupDialog(liveEventFragment.context,
            liveEventFragment.layoutInflater,
            sixPackHeaders,
            liveEventFragment.parentFragmentManager,
            liveEventFragment.navigationHelper,
            liveEventFragment.helper,
            R.layout.dialog_event_market_offer_sixpack,
            MultiActionCallback(sixPackHeaders, 2),
            null
        )
        // The factory may return null, and then nothing is shown. The function always returns
        // null.
        dialog?.show()
        return null
    }
}
