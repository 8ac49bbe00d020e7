/*
 * Wraps sportsbook tournament calls on the bonus API and turns each ResultState reply into a
 * Kotlin Result. Each public method fetches one response and passes it, with a mapper, to the
 * private extension below. That extension runs the mapping on the IO dispatcher. Success values go
 * through the given mapper, error states go through an error mapper, and failures keep their
 * exception. Only the opt-in call supplies its own error mapper.
 */
package tournaments.sportsbook.data.repositories

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider

import common.controllers.bonus.BonusApi

import kotlinx.coroutines.withContext

import tournaments.shared.data.mappers.StandingsMapper
import tournaments.shared.data.mappers.TournamentDetailMapper
import tournaments.shared.data.mappers.TournamentListMapper
import tournaments.shared.data.mappers.TournamentOptInErrorMapper
import tournaments.shared.data.mappers.TournamentPageMapper
import tournaments.sportsbook.data.mappers.TournamentDetailsMapper

class SportsbookTournamentsRepositoryImpl(
    private val service: BonusApi,
    private val timelineMapper: TournamentDetailMapper,
    internal val pastMapper: TournamentListMapper,
    private val howToPlayMapper: StandingsMapper,
    internal val optInErrorMapper: TournamentOptInErrorMapper,
    internal val detailsMapper: TournamentDetailsMapper,
    internal val leaderboardMapper: TournamentPageMapper,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun getHomeData() =
        service.getTournamentInfo().getResultFrom(mapper = timelineMapper::map)

    suspend fun getPastTournaments() =
        service.getTournamentBoard().getResultFrom(mapper = pastMapper::map)

    suspend fun getHowToPlayInfo() =
        service.getTournamentStatus().getResultFrom(mapper = howToPlayMapper::convert)

    /**
     * The success payload is discarded and replaced by true, so callers get a Result<Boolean>. An
     * ErrorState's referenceError is converted by optInErrorMapper before it becomes the failure.
     */
    suspend fun optInToTournament(tournamentId: String) =
        service.sendReminder(tournamentId).getResultFrom(
            mapper = { true },
            otherMapper = optInErrorMapper::map
        )

    suspend fun getTournamentDetails(tournamentId: String) =
        service.getSportsbookTournament(tournamentId).getResultFrom(mapper = detailsMapper::map)

    suspend fun getLeaderboard(tournamentId: String) =
        service.getTournament(tournamentId).getResultFrom(mapper = leaderboardMapper::map)

    // Maps the network state to a Result on the IO dispatcher; errors pass through otherMapper.
    private suspend fun <T, V> ResultState<T>.getResultFrom(
        mapper: (T) -> V,
        otherMapper: (Throwable) -> Throwable = { throwable -> throwable }
    ): Result<V> = withContext(dispatcherProvider.ioDispatcher) {
        // A SuccessState holding serverValue x yields Result.success(mapper(x)). A Failure skips
        // otherMapper, so its exception is never translated, not even for opt-in.
        return@withContext when (this@getResultFrom) {
            is ResultState.SuccessState -> Result.success(mapper(serverValue))
            is ResultState.ErrorState -> Result.failure(otherMapper(referenceError))
            is ResultState.Failure -> Result.failure(exception)
        }
    }
}
