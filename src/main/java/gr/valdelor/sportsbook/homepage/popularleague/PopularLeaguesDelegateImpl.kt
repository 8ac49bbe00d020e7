/*
 * Builds the popular-leagues section for a sport and publishes it through a state flow. load
 * fetches regular leagues, special leagues and entry points, numbers them in one shared sequence,
 * splits the non-special items into two columns, applies the current assets and emits Success or
 * Hidden. Once attachCloseable has stored a scope, each load restarts a job that reapplies every
 * asset update to the stored uiModel. reset refreshes the countdowns of special leagues that have
 * not started.
 */
package gr.valdelor.sportsbook.homepage.popularleague

import com.selrinix.sportsbook.popularleagues.domain.usecase.GetPopularLeaguesUseCase
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPoint
import com.selrinix.sportsbook.popularleagues.presentation.delegate.PopularEntryPointDelegate
import com.selrinix.sportsbook.popularleagues.presentation.mapper.PopularLeagueCountdownMapper
import com.selrinix.sportsbook.popularleagues.presentation.mapper.PopularLeagueMapper
import com.selrinix.sportsbook.popularleagues.presentation.mapper.PopularLeaguesMapper
import com.selrinix.sportsbook.popularleagues.presentation.mapper.toPopularLeagueUi
import com.selrinix.sportsbook.popularleagues.presentation.model.LeagueTimeState
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesState
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesUi
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkTheme
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkUi

import common.helpers.assets.AssetsRepo

import gr.valdelor.sportsbook.helpers.PopularLeaguesAssetMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PopularLeaguesDelegateImpl(
    private val getPopularLeaguesUseCase: GetPopularLeaguesUseCase,
    private val popularLeaguesUiMapper: PopularLeaguesMapper,
    val popularLeaguesAssetsUiMapper: PopularLeaguesAssetMapper,
    private val specialPopularLeagueTypeUiMapper: PopularLeagueCountdownMapper,
    val assetsRepo: AssetsRepo
) : PopularEntryPointDelegate {
    /**
     * Starts Hidden, so nothing is shown until a load produces content.
     */
    private val _state = MutableStateFlow<PopularLeaguesState>(PopularLeaguesState.Hidden)
    override val state = _state.asStateFlow()

    private var scope: CoroutineScope? = null

    private var assetsJob: Job? = null
    var uiModel: PopularLeaguesUi? = null

    override fun attachCloseable(scope: CoroutineScope) {
        // Only the first scope is kept and later calls are ignored, so asset subscriptions always
        // run in that first scope.
        if (this.scope != null) return
        this.scope = scope
    }

    override fun reset() {
        val currentState = _state.value
        // Does nothing unless a Success state is being shown.
        if (currentState is PopularLeaguesState.Success) {
            currentState.popularLeagues?.specialLeagues?.forEach { card ->
                val type = card.type.value
                // Only cards still in the Before state get a recomputed countdown from their start
                // time. The card's value is changed in place, and no new state is emitted.
                if (type is LeagueTimeState.Before) {
                    card.type.value = specialPopularLeagueTypeUiMapper.mapCountdown(type.startTime)
                }
            }
        }
    }

    override suspend fun load(sportId: String) {
        // A blank sport id hides the section without calling the use case.
        if (sportId.isBlank()) {
            _state.value = PopularLeaguesState.Hidden
            return
        }

        val currentState = _state.value

        // An existing Success stays visible while refreshing, instead of being replaced by
        // Loading.
        if (currentState !is PopularLeaguesState.Success) {
            _state.value = PopularLeaguesState.Loading
        }

        val response = getPopularLeaguesUseCase(sportId)
        // The section is hidden only when all three lists are empty.
        if (response.leagues.isEmpty()
            && response.specialLeagues.isEmpty()
            && response.entryPoints.isEmpty()
        ) {
            _state.value = PopularLeaguesState.Hidden
            return
        }

        val specialLeagues = popularLeaguesUiMapper.mapSpecialPopularLeagues(response.specialLeagues)

        // Positions are 1-based and continue after the special leagues. With 2 special leagues,
        // the first regular league gets position 3.
        val popularLeagues = response.leagues.mapIndexed { index, popularLeague ->
            popularLeague.toPopularLeagueUi(position = specialLeagues.size + index + 1)
        }

        // Entry points are numbered after both special and regular leagues. With 2 special leagues
        // and 3 leagues, the entry point at index 0 gets position 6.
        val entryPoints = response.entryPoints.mapIndexed { index, entryPoint ->
            when (entryPoint) {
                is PopularEntryPoint.Link -> {
                    val customPalette = entryPoint.customStyles
                    val lightCustom = PopularLeagueMapper.toPresentation(customPalette?.light)
                    val darkCustom = PopularLeagueMapper.toPresentation(customPalette?.dark)

                    // A Custom theme is used when either palette maps to a non-null value, so one
                    // side may still be null.
                    val style = if (lightCustom != null || darkCustom != null) {
                        PopularLinkTheme.Custom(
                            light = lightCustom,
                            dark = darkCustom
                        )
                    } else {
                        PopularLinkTheme.Standard
                    }

                    PopularLinkUi(
                        position = specialLeagues.size + popularLeagues.size + index + 1,
                        displayName = entryPoint.displayName,
                        universalName = entryPoint.universalName,
                        url = entryPoint.url,
                        style = style
                    )
                }

                is PopularEntryPoint.League -> {
                    entryPoint.toPopularLeagueUi(
                        position = specialLeagues.size + popularLeagues.size + index + 1
                    )
                }
            }
        }

        val allLeagues = popularLeagues + entryPoints

        // uiModel is null only when there are no regular items and no special leagues. With five
        // items, column 0 gets indices 0, 2 and 4 and column 1 gets 1 and 3. A single item leaves
        // only one column.
        uiModel = if (allLeagues.isEmpty() && specialLeagues.isEmpty()) {
            null
        } else {
            // Distribute the items over two columns by alternating index, dropping empty columns
            val columns = List(2) { column ->
                allLeagues.filterIndexed { index, _ -> index % 2 == column }
            }.filter { it.isNotEmpty() }
            PopularLeaguesUi(columns, specialLeagues)
        }


        // Current assets, if any, are applied once here. Later changes arrive through
        // subscribeAssets.
        assetsRepo.getCurrentAssets()?.let { uiModel = popularLeaguesAssetsUiMapper.applyAssets(uiModel, it) }


        // Copied to a local so the null check can smart-cast the mutable property.
        val currentUiModel: PopularLeaguesUi? = uiModel
        if(currentUiModel == null) {
            _state.value = PopularLeaguesState.Hidden
        } else{
            _state.value = PopularLeaguesState.Success(popularLeagues = currentUiModel)
        }

        scope?.let { scope ->
            assetsJob?.cancel()
            // Any earlier collection is cancelled so only one subscription updates the state.
            // Without an attached scope, no subscription starts.
            assetsJob = scope.launch { subscribeAssets() }
        }
    }

    private suspend fun subscribeAssets() {
        assetsRepo.assetsFlow.collect { assets ->
            val updatedUiModel = popularLeaguesAssetsUiMapper.applyAssets(uiModel, assets) ?: return@collect
            uiModel = updatedUiModel
            _state.value = PopularLeaguesState.Success(popularLeagues = updatedUiModel)
        }
    }

}
