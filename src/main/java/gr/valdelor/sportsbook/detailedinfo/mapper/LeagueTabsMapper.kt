/*
 * Converts league tab DTOs into LeagueBlockTabViewModel instances and assembles
 * DetailedInfoMarkets from a team or player detail DTO. toMarkets calls toLeagueTabs inside its
 * withContext block, so tab view models are built on the default dispatcher. Each one receives the
 * territory manager and favourites store held here. The class is open and toLeagueTabs is an open
 * member extension, so a subclass can replace the tab mapping that toMarkets uses.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import gr.valdelor.sportsbook.helpers.UserFavouritesStore
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel
import kotlinx.coroutines.withContext

open class LeagueTabsMapper(
    private val dispatcherProvider: DispatcherProvider,
    protected val localConfiguration: TerritoryManager,
    protected val userFavourites: UserFavouritesStore,
) {

    /**
     * The list is preallocated to the input size, and tabs are added in input order, so an empty
     * input gives an empty list.
     */
    open fun List<LeagueBlockTabDto>.toLeagueTabs(): ArrayList<LeagueBlockTabViewModel> {
        val leagueBlockViewTabs = ArrayList<LeagueBlockTabViewModel>(size)
        forEach {
            // The cached configuration is read once per tab. If it or its expand/collapse config
            // is null, that tab's expandScopeConfig is null.
            val config = localConfiguration.getCachedConfiguration()
            leagueBlockViewTabs.add(
                LeagueBlockTabViewModel(
                    leagueBlockDto = it,
                    localConfiguration = localConfiguration,
                    userFavourites = userFavourites,
                    expandScopeConfig = config?.expandCollapseConfig?.league,
                )
            )
        }
        return leagueBlockViewTabs
    }

/**
 * Missing roster path and league id become empty strings; the other nullable fields pass through
 * unchanged.
 * Mapping runs on the default dispatcher, so callers may suspend from the main thread.
 */
suspend fun toMarkets(details: TeamPlayerDetailedInfoDto): DetailedInfoMarkets = withContext(dispatcherProvider.defaultDispatcher) {
    DetailedInfoMarkets(
        leagueBlockTabs = details.leagueBlockTabs.toLeagueTabs(),
        statisticsPath = details.statisticsPath,
        rosterPath = details.rosterPath.orEmpty(),
        leagueId = details.leagueId.orEmpty(),
        jerseyLeagueId = details.jerseyLeagueId,
        teamName = details.teamName,
        teamId = details.teamId,
        playerId = details.playerId,
        playerName = details.playerName,
    )
}
}
