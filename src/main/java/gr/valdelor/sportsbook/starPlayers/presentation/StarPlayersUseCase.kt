/*
 * Loads a star-player list from the network and exposes it as a flow enriched with bet-slip
 * selection marks, boost badges and team jersey art. fetchStarPlayers writes Loading and then
 * Success or Error into a private MutableStateFlow. The public state combines that value with the
 * assets flow and the bet-slip selections on the default dispatcher, so a change in any of the
 * three re-derives the whole list. Only Success values are rewritten; Initial, Loading and Error
 * pass through as they are. The two click callbacks come in through the assisted factory and are
 * handed to the mapper when the list is mapped.
 */
package gr.valdelor.sportsbook.starPlayers.presentation

import androidx.compose.ui.graphics.Color
import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.domain.selection.selectionLabels
import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.ui.utils.isColorSimilar
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventSelection.StarPlayersHome
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.starPlayers.AWAY_TEAM_DEFAULT_COLOR
import gr.valdelor.sportsbook.models.starPlayers.HOME_TEAM_DEFAULT_COLOR
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.starPlayers.data.mapper.StarPlayersMapper
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

class StarPlayersUseCase @AssistedInject constructor(
    dispatcherProvider: DispatcherProvider,
    private val networkServiceController: SportsbookApi,
    localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEventListener,
    assetsRepo: AssetsRepo,
    private val betSlip: SelectionStateSource,
    private val starPlayersMapper: StarPlayersMapper,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    @Assisted private val onStarPlayerClick: (StarPlayerUiModel) -> Unit,
    @Assisted private val onStarPlayerAddToBetSlipClick: (StarPlayerUiModel) -> Unit,
) {

    /**
     * Callers build instances through this factory and supply only the two click lambdas; Dagger
     * fills in every other constructor dependency.
     */
    @AssistedFactory
    interface UseCaseFactory {
        fun create(
            onStarPlayerClick: (StarPlayerUiModel) -> Unit,
            onStarPlayerAddToBetSlipClick: (StarPlayerUiModel) -> Unit,
        ): StarPlayersUseCase
    }

    /**
     * Holds the mapped list before enrichment. It starts as Initial, so state reports Initial
     * until fetchStarPlayers has run.
     */
    private val _state = MutableStateFlow<State>(State.Initial)

    /**
     * combine emits only after all three sources have produced a value, and it recomputes on each
     * later emission from any of them.
     */
    val state = combine(_state, assetsRepo.assetsFlow, betSlip.observeSelections()) { state, assetsState, fullSelectionIds ->

        if (state !is State.Success) return@combine state
        // A fetch that succeeds but returns no players is turned into Error here, when the flow is
        // observed, not in fetchStarPlayers.
        if (state.starPlayersList.starPlayers.isEmpty()) return@combine State.Error(Throwable("No star players available"))

        // Bet-slip ids may carry an "MC-" prefix. Stripping it lets them match the player's own
        // labels, so "MC-123" is compared as "123".
        val cleanedSelectionIds = fullSelectionIds.map { it.removePrefix("MC-") }
        // here we update the selection to show if it is alread selected on the player card
        val updatedStarPlayersList = state.starPlayersList.copyWithStarPlayers(
            updatedStarPlayers = state.starPlayersList.starPlayers.map { player ->
                 val currentSelection = player.market.selection
                 player.copy(
                    market = player.market.copy(
                        selection = currentSelection.copy(
                            selected = if (currentSelection.isBettable()) {
                                // A bettable selection shows as selected only when every one of
                                // its labels is already in the slip. For example, labels [a, b]
                                // with a slip holding only a give false.
                                currentSelection
                                    .selectionLabels()
                                    .all(cleanedSelectionIds::contains)
                            } else {
                                // Otherwise one match on the selection id is enough.
                                cleanedSelectionIds.contains(currentSelection.selectionIdText)
                            }
                        )
                    )
                )
            }
        ).let { selectionsUpdatedList ->
            selectionsUpdatedList.copyWithStarPlayers(
                updatedStarPlayers = selectionsUpdatedList.starPlayers.map { player ->

                    val currentMarket = player.market
                    // The boost flag survives only when the badge is enabled for the
                    // StarPlayersHome section and the market itself is boosted. This step can
                    // clear the flag but never set it.
                    val shouldBeBoosted = betBuilderBoosterHelper.isBadgeEnabled(section = StarPlayersHome) && currentMarket.isBoosted // is this specific market boosted?

                    player.copy(
                        market = currentMarket.copy(
                            isBoosted = shouldBeBoosted
                        )
                    )
                }
            )
        }

        // if we already have the assets at this stage enrich with the correct urls of the team jerseys
        if (assetsState !is AssetsState.AssetsLoaded) return@combine State.Success(updatedStarPlayersList)
        // An assets state that is loaded but carries no model also yields the list without team
        // art.
        val assetsModel = assetsState.assetsModel ?: return@combine State.Success(updatedStarPlayersList)
        return@combine State.Success(
            updatedStarPlayersList.copyWithStarPlayers(
                updatedStarPlayers = updatedStarPlayersList.starPlayers.map { player ->
                    val homeTeamAsset = assetsModel.getTeams(
                        leagueId = player.leagueId,
                        teamId = player.homeTeam.teamId,
                    )
                    val awayTeamAsset = assetsModel.getTeams(
                        leagueId = player.leagueId,
                        teamId = player.awayTeam.teamId,
                    )

                    // A local helper so that a missing template produces an empty URL instead of
                    // null.
                    fun AssetsRepo.URLProvider.getUrl(
                        assetStringTemplate: String?
                    ): String = buildDefaultImageUrl(assetStringTemplate).orEmpty()

                    val homeTeamLogoUrl = AssetsRepo.URLProvider.getUrl(homeTeamAsset?.teamLargeLogoImagePathTemplate)
                    val awayTeamLogoUrl = AssetsRepo.URLProvider.getUrl(awayTeamAsset?.teamLargeLogoImagePathTemplate)

                    val homeTeamLogo = DetailedInfoImage(
                        url = homeTeamLogoUrl,
                        placeHolderColorResource = R.drawable.ic_default_flag,
                    )
                    val awayTeamLogo = DetailedInfoImage(
                        url = awayTeamLogoUrl,
                        placeHolderColorResource = R.drawable.ic_default_flag,
                    )

                    val homeTeamColor = homeTeamAsset?.jerseyColor?.hex
                    val awayTeamColor = awayTeamAsset?.jerseyColor?.hex
                    // Both hex values, either of which may be null, decide whether the away side
                    // must switch to its alternate kit.
                    val areTeamColorsSimilar = isColorSimilar(homeTeamColor, awayTeamColor)
                    val uiHomeTeamColor  = homeTeamColor?.let { Color(color = android.graphics.Color.parseColor(it)) } ?: HOME_TEAM_DEFAULT_COLOR
                    // When the main colours are similar, the away team is drawn in its away-jersey
                    // colour so the two teams stay distinguishable. Each side falls back to its
                    // default colour when no hex is available.
                    val uiAwayTeamColor = when(areTeamColorsSimilar) {
                        true -> awayTeamAsset?.awayJerseyColor?.hex?.let { Color(color = android.graphics.Color.parseColor(it)) } ?: AWAY_TEAM_DEFAULT_COLOR
                        false -> awayTeamColor?.let { Color(color = android.graphics.Color.parseColor(it)) } ?: AWAY_TEAM_DEFAULT_COLOR
                    }

                    // This follows the same rule as the colours. A home player gets the home small
                    // front jersey. An away player gets the away jersey only when the colours
                    // clash, and the team's home jersey otherwise.
                    val playerJerseySmallUrl = when {
                        player.isHomeTeamPlayer() -> homeTeamAsset?.jerseyHomeFrontSmall

                        areTeamColorsSimilar -> awayTeamAsset?.jerseyAwayFrontSmall
                        else -> awayTeamAsset?.jerseyHomeFrontSmall
                    }
                    // The chosen path is built at X3 quality; a null path leaves the player image
                    // with an empty url.
                    val playerJersey3 = AssetsRepo.URLProvider.buildImageUrl(
                        imagePathTemplate = playerJerseySmallUrl,
                        imageQuality = AssetsRepo.ImageQuality.X3,
                    ).orEmpty()

                    // Only the colours, logos, jersey image and shirt number are replaced; every
                    // other player field is kept from the mapped model.
                    player.copy(
                        homeTeam = player.homeTeam.copy(
                            color = uiHomeTeamColor,
                            teamLogo = homeTeamLogo,
                        ),
                        awayTeam =  player.awayTeam.copy(
                            color = uiAwayTeamColor,
                            teamLogo = awayTeamLogo,
                        ),
                        playerImage = player.playerImage.copy(
                            url = playerJersey3,
                            number = player.playerInfo.playerNumberText,
                        )
                    )
                }
            )
        )

    }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Suspends for the whole network call. An empty URL returns at once and leaves the current
     * state untouched, so a previous Success or Error stays visible.
     */
    suspend fun fetchStarPlayers(requestUrl: String) {

        if (requestUrl.isEmpty()) return

        // Loading is published before the request, so collectors can show progress while the call
        // is pending.
        _state.update { State.Loading }

        val result = networkServiceController.fetchDataByKey(requestUrl)

        val state = when(result) {
            is ResultState.ErrorState -> State.Error(result.exception)
            is ResultState.SuccessState -> {
                val starPlayersDto = result.data
                // A successful response with null data is reported as Error, with the same message
                // used for an empty list.
                starPlayersDto?.let {
                    State.Success(
                        starPlayersList = starPlayersMapper.mapStarPlayers(
                            starPlayersListDto = starPlayersDto,
                            onStarPlayerAddToBetSlipClick = onStarPlayerAddToBetSlipClick,
                            onItemClick = onStarPlayerClick,
                        )
                    )
                } ?: State.Error(Exception("No star players available"))
            }
        }

        // The computed state replaces whatever value is held, and the combined flow then
        // re-derives the enriched list from it.
        _state.update { state }

    }

    /**
     * Initial means no fetch has run yet, Loading means a request is in flight, Error carries its
     * cause, and Success carries the mapped list before enrichment.
     */
    sealed interface State {
        data object Initial : State
        data object Loading : State
        data class Error(val error : Throwable) : State
        data class Success(val starPlayersList : StarPlayersListUiModel) : State
    }

}
