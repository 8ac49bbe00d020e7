package common.helpers

import android.os.Handler
import casino.interfaces.CasinoApi
import common.models.BaseResponse
import common.models.geo.GeolocationBehaviorConfigDto
import gr.valdelor.sportsbook.interfaces.SportsbookApi

/**
 * Holds the services that the polling tasks call (GeolocationTask, BonusRequestTask,
 * RealityCheckStatusRequest, CasinoTournamentRequest, CasinoTournamentTimelineTask,
 * TournamentHomePageRequest) and builds the repeating fetchers around them.
 * The sportsbook service also answers the reality-check status; the casino service also serves the
 * tournaments.
 */
class PollingManagerFactory(
    @JvmField val networkService: SportsbookApi,
    @JvmField val casinoNetworkService: CasinoApi,
) {
    @JvmField val tournamentService: CasinoApi = casinoNetworkService
    @JvmField val realityCheckService: SportsbookApi = networkService

    /**
     * A fetcher of the geolocation behaviour configuration; it does not start until the caller
     * starts or schedules it.
     */
    fun create(
        intervalMillis: Long,
        handler: Handler,
        listener: RepeatingFetcher.FetchListener<BaseResponse<GeolocationBehaviorConfigDto>>,
    ): RepeatingFetcher<BaseResponse<GeolocationBehaviorConfigDto>> =
        RepeatingFetcher(GeolocationTask(this), intervalMillis, handler, listener)
}
