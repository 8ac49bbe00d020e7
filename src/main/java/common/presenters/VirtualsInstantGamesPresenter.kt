/*
 * Loads instant games for a virtuals fragment and pushes them into it. fetchInstantGames first
 * shows an empty placeholder list, then picks the casino or sportsbook API by isLoggedInCasino.
 * Each API calls back into its own onInstantGamesFetched overload, which stops the refresh
 * indicator and passes the games to the view, either through showGames or by refilling the
 * fragment's adapter directly. A failure from either API shows an empty list with isResponse
 * false.
 */
package common.presenters

import casino.interfaces.CasinoApi
import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.InstantGameDto
import com.selrinix.sportsbook.network.model.InstantGamesContentCasinoDto
import com.selrinix.sportsbook.network.model.InstantGamesContentDto
import common.fragments.virtuals.VirtualsInstantGamesFragment
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.models.CommonSbCasinoConfiguration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class VirtualsInstantGamesPresenter @AssistedInject constructor(
    @Assisted val view: VirtualsInstantGamesFragment,
    @Assisted val categorySlug: String,
    @Assisted val isLoggedInCasino: Boolean,
    private val networkServiceController: @JvmSuppressWildcards SportsbookApi,
    private val casinoNetworkServiceControllerIf: @JvmSuppressWildcards CasinoApi,
    private val sbCasinoUserHelper: @JvmSuppressWildcards SbCasinoUserHelper,
    private val localConfiguration: @JvmSuppressWildcards TerritoryManager,
    private val analyticsEngine: @JvmSuppressWildcards AnalyticsEventListener,
) {

//fetches list of instant games based on provided parameters
    fun fetchInstantGames() {
        // show an empty list until the request completes
        view.showGames(
            instantGames = mutableListOf<InstantGameDto>(),
            gamesListUrl = "",
            gamesFooterTitle = "",
            isResponse = true,
            categoryName = "",
            isLoggedInCasino = isLoggedInCasino
        )

        // Logged-in casino users query by categorySlug, while the sportsbook call takes no
        // category. Each ::onInstantGamesFetched reference resolves to the overload whose
        // parameter type matches the callback type that API expects.
        if (isLoggedInCasino) {
            casinoNetworkServiceControllerIf.fetchInstantGames(
                categorySlug,
                ::onInstantGamesFetched,
                ::onInstantGamesFetchedFailed
            )
        } else {
            networkServiceController.fetchInstantGames(::onInstantGamesFetched, ::onInstantGamesFetchedFailed)
        }
    }

// gets the server configuration from the local configuration
    fun getConfiguration(): CommonSbCasinoConfiguration {
        val config = localConfiguration.serverConfiguration
        return config
    }

    /**
     * Set to the article URL after a sportsbook result and cleared after a casino result.
     */
    private var lastGamesListKey = ""

//maps the fetched casino games to InstantGameDto and shows them
    private fun onInstantGamesFetched(casinoDto: InstantGamesContentCasinoDto) {
        view.setRefreshing(false)
        lastGamesListKey = ""

        // Each casino game is converted with _active forced to true and no arrow image, so this
        // path filters nothing out.
        val instantGames =  casinoDto.gamesCasino.map { instantGm ->
            InstantGameDto(
                _id = instantGm.getGameId(),
                instantGameId = instantGm.getGameCode(),
                instantGameType = instantGm.getGameType(),
                _active = true,
                name = instantGm.getTitle(),
                thumbnail = instantGm.getImageUrl(),
                arrowImage = null
            )
        }

        view.showGames(
            ArrayList(instantGames),
            casinoDto.footer.content,
            casinoDto.footer.title,
            false,
            casinoDto.category.name,
            isLoggedInCasino
        )
    }

    private fun onInstantGamesFetched(dto: InstantGamesContentDto) {
        view.setRefreshing(false)

        // The article id is appended to the configured base URL; for example, base "…/articles/"
        // and id "42" give "…/articles/42".
        val articlesListUrl = localConfiguration.articleApiUrl + dto.articleId
        lastGamesListKey = articlesListUrl
        // Only active games are kept, and their count fills the subtitle placeholder.
        val instantGames = dto.gamesList.filterTo(mutableListOf()) { it.active }
        val footerText = dto.footer.content
        val footerTitle = dto.footer.title

        view.binding?.emptyText?.text = view.resources.getString(
            R.string.virtuals___virtual_games_subtitle, instantGames.size
        )

        // This path skips showGames. It clears the adapter and notifies before updateGames refills
        // it, and both steps are skipped when the adapter is null.
        val adapter = view.instantGamesAdapter
        adapter?.let {
            it.items.clear()
            it.notifyDataSetChanged()
        }

        view.instantGamesAdapter?.updateGames(
            instantGames, footerText, footerTitle, false, false
        )
    }

    private fun onInstantGamesFetchedFailed() {
        view.setRefreshing(false)

        view.showGames(
            instantGames = mutableListOf<InstantGameDto>(),
            gamesListUrl = "",
            gamesFooterTitle = "",
            isResponse = false,
            categoryName = "",
            isLoggedInCasino = isLoggedInCasino
        )
    }

    /**
     * Dagger assisted factory: callers supply the view, slug and login flag, and the APIs, helpers
     * and configuration are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            view: VirtualsInstantGamesFragment,
            categorySlug: String,
            isLoggedInCasino: Boolean
        ): VirtualsInstantGamesPresenter
    }
}
