/*
 * Applies each tournament poll result to the presenter's view model and view, then adjusts or ends
 * polling. A negative refresh interval or a null view model skips everything. A positive interval
 * becomes the new poll interval, and zero stops the fetcher and clears fetchRequest.
 */
package casino.presenters

import com.android.volley.VolleyError
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.logging.Logger3
import common.helpers.RepeatingFetcher
import common.models.BaseResponse

/**
 * Handles polling callbacks for tournament data refresh.
 */
class TournamentPollingCallback(
    private val presenter: TournamentPresenter
) : RepeatingFetcher.FetchListener<BaseResponse<CasinoTournamentDto>> {

    override fun onSuccess(value: BaseResponse<CasinoTournamentDto>?) {
        value?.data?.let { tournamentData ->
            if (tournamentData.refreshInterval < 0) return

            with(presenter) {
                if (tournamentViewModel == null) return

                tournamentViewModel?.apply {
                    isActive = tournamentData.isActive
                    optInStatus = tournamentData.optInStatus
                    // The old userStatus must be saved before it is overwritten, so the change
                    // between two polls can still be seen.
                    previousUserStatus = userStatus
                    userStatus = tournamentData.userStatus
                }

                view.updatePlayers(tournamentData.leaderboard ?: emptyList())

                // -1 is passed when the response has no opt-in status.
                view.updateUserRank(tournamentData.optInStatus?.getNumberOfOptInCustomers() ?: -1)
                // Both timestamps are force-unwrapped, so this throws if lastFetchTime or
                // lastOptInTime is still null.
                updateEventState(lastFetchTime!!, lastOptInTime!!, true)

                if (tournamentData.refreshInterval > 0) {
                    fetchRequest?.apply { setIntervalMillis(tournamentData.refreshInterval) }
                } else {
                    fetchRequest?.stop()
                    // With the reference cleared, later polls find no fetcher to retune or stop.
                    fetchRequest = null
                }
            }
        }
    }

    override fun onError(error: VolleyError?) {
        Logger3.logError("Polling failed for tournament ${presenter.tournamentViewModel?.tournamentId ?: ""} with error:${error?.toString() ?: ""}")
    }
}
