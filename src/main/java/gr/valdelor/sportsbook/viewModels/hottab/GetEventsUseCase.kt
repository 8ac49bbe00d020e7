/*
 * Exposes an event list state that is re-emitted whenever the bet slip selections, the assets or
 * the bet builder state change. It also keeps the selected sub tab and two fetch flags. The list
 * state lives in a private shared flow that replays its latest value. eventsState combines that
 * flow with the three other sources, ignores their values and passes the list state through
 * unchanged. Through Factory, Dagger's assisted injection supplies the bet builder delegate and
 * both click handlers for each instance; the other dependencies come from the graph.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import common.helpers.assets.AssetsRepo
import common.helpers.TerritoryManager

import gr.valdelor.sportsbook.interfaces.ListState
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.mappers.SixPackThemedEventUiMapper
import gr.valdelor.sportsbook.mappers.ThemedEventMapper
import gr.valdelor.sportsbook.mappers.TeamLogoJerseyMapper
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusLeagueDelegate
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.viewModels.LeagueSelectionClickHandler
import gr.valdelor.sportsbook.viewModels.SwitchLambda

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.utils.concurrency.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class GetEventsUseCase @AssistedInject constructor(
    private val networkServiceController: SportsbookApi,
    private val dispatcherProvider: DispatcherProvider,
    val localConfiguration: TerritoryManager,
    val assetsRepo: AssetsRepo,
    val dateFormatHelper: RelativeDateFormatter,
    betSlip: SelectionStateSource,
    private val eventCardUiMapper: ThemedEventMapper,
    val sixPackEventUiMapper: SixPackThemedEventUiMapper,
    teamLogoJerseyMapper: TeamLogoJerseyMapper,
    @Assisted private val betBuilderPlusDelegate: BetBuilderPlusLeagueDelegate,
    @Assisted val onSelectionClicked: LeagueSelectionClickHandler,
    @Assisted val onEventClicked: SwitchLambda,
) {
    /**
     * Written by fetchEvents on the default dispatcher. It is public and mutable, so any reader
     * sees the sub tab from the latest call.
     */
    var selectedSubTab: SubTabFilterModel? = null

    @AssistedFactory
    interface Factory {
        fun create(
            betBuilderPlus: BetBuilderPlusLeagueDelegate,
            onSelectionClicked: LeagueSelectionClickHandler,
            onEventClicked: SwitchLambda,
        ): GetEventsUseCase
    }

    /**
     * With replay = 1, a new collector of eventsState gets the latest list state at once. combine
     * emits nothing until every one of its four sources has emitted at least once.
     */
    private val eventsFlow = MutableSharedFlow<ListState>(replay = 1)

    // Re-emits whenever the events, the bet slip selections, the assets or the bet builder state change
    val eventsState: Flow<ListState> = combine(
        eventsFlow,
        betSlip.observeSelections(),
        assetsRepo.assetsFlow,
        betBuilderPlusDelegate.state,
    ) { state, _, _, _ ->
        state
    }.flowOn(dispatcherProvider.defaultDispatcher)

    suspend fun fetchEvents(id: String, forceRefresh: Boolean, subTab: SubTabFilterModel?) {
        withContext(dispatcherProvider.defaultDispatcher) {
            selectedSubTab = subTab
        }
    }

    var pendingFetch = false
    var initialized = false
}
