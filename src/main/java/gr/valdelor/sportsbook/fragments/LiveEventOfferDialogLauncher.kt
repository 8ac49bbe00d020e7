/*
 * Shows the market offers dialog for an event from the live event screen, after telling the live
 * event view model which sport the event belongs to.
 */
package gr.valdelor.sportsbook.fragments

import com.betano.sportsbook.R
import gr.valdelor.sportsbook.adapters.AdapterCallbacks
import gr.valdelor.sportsbook.helpers.DialogHelper
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

class LiveEventOfferDialogLauncher(val fragment: LiveEventFragment) : Function2<PreEventOffersUIModel, EventDto, Any?> {
    override fun invoke(preEventOffersModel: PreEventOffersUIModel, eventDto: EventDto): Any? {
        val preEventOffersViewModel = fragment.liveEventDetailsViewModel
        // The event must have a name before its offers are shown
        eventDto.eventName ?: throw NullPointerException("name")
        val sportId = eventDto.sportId
        // Runs before the dialog is created, so the sport is selected even when no dialog results.
        preEventOffersViewModel.selectSport(sportId)
        // The factory may return null, in which case nothing is shown and no error is raised.
        DialogHelper.createMarketOfferDialog(
            fragment.context,
            fragment.layoutInflater,
            preEventOffersModel,
            fragment.parentFragmentManager,
            fragment.sportsBookFlow,
            fragment.helper,
            R.layout.dialog_event_market_offer,
            AdapterCallbacks(preEventOffersModel, 9),
            null
        )?.show()
        // Always returns null, so callers get no value from the launch.
        return null
    }
}
