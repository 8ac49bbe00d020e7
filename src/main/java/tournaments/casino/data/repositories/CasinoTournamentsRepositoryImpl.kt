/*
 * Fetches casino tournament data through BonusApi and turns each ResultState into a Kotlin Result.
 * Each public method calls one endpoint and passes the response and a mapper to getResultFrom,
 * which rejects successes with no data and sends errors to a plain failure or to a custom error
 * mapper.
 */
package tournaments.casino.data.repositories

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.withContext
import tournaments.casino.data.mappers.DetailsMapper
import tournaments.shared.data.mappers.StandingsMapper
import tournaments.shared.data.mappers.TournamentDetailMapper
import tournaments.shared.data.mappers.TournamentListMapper
import tournaments.shared.data.mappers.TournamentOptInErrorMapper

class CasinoTournamentsRepositoryImpl(
    private val service: BonusApi,
    internal val timelineMapper: TournamentDetailMapper,
    internal val pastMapper: TournamentListMapper,
    private val howToPlayMapper: StandingsMapper,
    private val optInErrorMapper: TournamentOptInErrorMapper,
    internal val detailsMapper: DetailsMapper,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * The empty success lambda yields Unit, so a successful opt-in carries no payload; errors go
     * through optInErrorMapper, which builds the whole Result itself.
     */
    suspend fun optInToTournament(tournamentId: String) =
        getResultFrom(
            service.optInCasinoTournament(tournamentId),
            { },
            { optInErrorMapper.map(it) },
        )

    suspend fun getHomeData() =
        getResultFrom(service.getCasinoTournamentsHome()) { timelineMapper.map(it) }

    suspend fun getPastTournaments() =
        getResultFrom(service.getCasinoPastTournaments()) { pastMapper.map(it) }

    suspend fun getHowToPlayInfo() =
        getResultFrom(service.getCasinoTournamentsHowToPlay()) { howToPlayMapper.convert(it) }

    suspend fun getTournamentDetails(tournamentId: String) =
        getResultFrom(service.getCasinoTournament(tournamentId)) { detailsMapper.map(it) }

    // Maps a network response off the caller's thread; a success without data counts as a failure.
    private suspend fun <T, V> getResultFrom(
        networkResponse: ResultState<V>,
        transformSuccess: (V) -> T,
        transformError: (Exception) -> Result<T> = { Result.failure(it) },
    ): Result<T> = withContext(dispatcherProvider.ioDispatcher) {
        // The service call is an argument, so it runs in the caller's context before withContext;
        // only this mapping runs on the IO dispatcher.
        when (networkResponse) {
            is ResultState.SuccessState -> {
                val data = networkResponse.data
                // No success mapper ever gets null: an empty home response, for example, becomes a
                // failure before timelineMapper is called.
                if (data == null) {
                    Result.failure(Exception("Null data on success response"))
                } else {
                    Result.success(transformSuccess(data))
                }
            }
            is ResultState.ErrorState -> transformError(networkResponse.exception)
        }
    }

}
