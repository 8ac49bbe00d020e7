/*
 * Handles each timeline poll by copying the live and participating events into the presenter,
 * retuning the poller interval and, when upcoming events are shown, pushing the events to the
 * view. A negative refresh interval, missing data or any error instead stops timeline polling and
 * calls fetchHomePageData.
 */
package casino.presenters

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoTournamentTimelineUpdateDto
import casino.mappers.toTournament
import common.helpers.RepeatingFetcher
import common.models.BaseResponse

/**
 * Handles timeline update polling callbacks.
 */
class TimelineUpdateCallback(
    private val presenter: UnifiedCasinoTournamentHomepagePresenter
) : RepeatingFetcher.FetchListener<BaseResponse<CasinoTournamentTimelineUpdateDto>> {

    override fun onSuccess(value: BaseResponse<CasinoTournamentTimelineUpdateDto>?) {
        value?.data?.let { response ->
            if (response.refreshInterval >= 0) {
                // Nothing to update while no events are known
                if (presenter.liveEvents.isNullOrEmpty() && presenter.participatingEvents.isNullOrEmpty() &&
                    response.liveEvents.isNullOrEmpty() && response.participatingEvents.isNullOrEmpty()) return

                // The interval is stored first because setIntervalMillis reads it back from the
                // presenter. If timelinePoller is null, only the stored value changes.
                presenter.refreshInterval = response.refreshInterval
                // A null list in the response becomes an empty list, which clears events kept from
                // earlier polls.
                presenter.liveEvents = response.liveEvents?.map { it.toTournament() } ?: emptyList()
                presenter.participatingEvents = response.participatingEvents?.map { it.toTournament() } ?: emptyList()
                presenter.timelinePoller?.setIntervalMillis(presenter.refreshInterval)

                // The presenter fields change either way, and the view is touched only here.
                if (presenter.showUpcomingEvents) {
                    presenter.view.setLiveEvents(presenter.liveEvents)
                    presenter.view.setParticipatingEvents(presenter.participatingEvents)
                }
            } else {
                presenter.stopTimelinePolling()
                presenter.fetchHomePageData()
            }
        } ?: run {
            presenter.stopTimelinePolling()
            presenter.fetchHomePageData()
        }
    }

    override fun onError(error: VolleyError?) {
        presenter.stopTimelinePolling()
        presenter.fetchHomePageData()
    }
}
