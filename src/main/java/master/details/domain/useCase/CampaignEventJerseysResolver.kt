package master.details.domain.useCase

import com.selrinix.sportsbook.network.model.JerseyKitType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import master.details.domain.models.EventJerseysResult

/**
 * Resolves the home and away jersey URLs of a campaign event from the team assets of its league.
 * Both teams' assets are loaded in parallel; without a league id no jerseys are resolved.
 */
internal suspend fun JerseyImageResolver.resolveEventJerseys(
    homeTeamId: String?,
    leagueId: String?,
    awayTeamId: String?,
    onJobStillActive: suspend () -> Unit = {},
): EventJerseysResult {
    // Without a league the repository is never called, and both URLs come back null.
    if (leagueId == null) return EventJerseysResult(null, null)
    // A failure in either load cancels the other and propagates out of coroutineScope.
    return coroutineScope {
        // A null team id skips its request, and jerseyFrontSmallUrl receives null for that side.
        val homeDeferred = async { homeTeamId?.let { assetsRepo.getTeamAssets(it, leagueId, onJobStillActive) } }
        val awayDeferred = async { awayTeamId?.let { assetsRepo.getTeamAssets(it, leagueId, onJobStillActive) } }
        val home = homeDeferred.await()
        val away = awayDeferred.await()
        EventJerseysResult(
            homeJerseyUrl = jerseyFrontSmallUrl(home, JerseyKitType.HOME),
            awayJerseyUrl = jerseyFrontSmallUrl(away, JerseyKitType.HOME),
        )
    }
}
