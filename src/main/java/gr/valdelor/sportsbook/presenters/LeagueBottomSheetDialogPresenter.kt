/*
 * Drives the league bottom sheet: with both ids present it shows progress, emits the league's
 * known events, requests league data and subscribes to live sports; otherwise it asks the view to
 * dismiss. Known events, mapped live data and asset state merge into one flow on the default
 * dispatcher.
 */
package gr.valdelor.sportsbook.presenters

import androidx.lifecycle.LifecycleCoroutineScope
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.SwitchingFlow
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import common.models.assets.AssetsModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase
import gr.valdelor.sportsbook.viewModels.EventViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class LeagueBottomSheetDialogPresenter @AssistedInject constructor(
    val networkServiceController: SportsbookApi,
    val liveSportsUseCase: GetSportsUseCase,
    dispatcherProvider: DispatcherProvider,
    val analyticsEngine: AnalyticsEventListener,
    @Assisted val sportId: String,
    @Assisted val leagueId: String,
    @Assisted val leagueName: String,
    @Assisted val view: LeagueBottomSheetDialogFragment,
    @Assisted val cachedLiveEventIds: Set<String>,
    @Assisted val coroutineScope: LifecycleCoroutineScope,
    assetsRepo: AssetsRepo,
) {

    /**
     * Replay of 1 keeps the latest list for late collectors; combine emits nothing until every
     * source has emitted once.
     */
    private val eventsChannel = MutableSharedFlow<List<EventViewModel>>(replay = 1)
    /**
     * Any change in the three sources rebuilds the result through EventsFlowCollector, with live
     * sports data passed through SwitchingFlow and EventMapper first.
     */
    val eventsFlow = combine(
        eventsChannel, SwitchingFlow(liveSportsUseCase.sportsData, 1).mapNotNull(::EventMapper),
        assetsRepo.assetsFlow, ::EventsFlowCollector
    ).flowOn(dispatcherProvider.defaultDispatcher)

    init {
        when {
            sportId.isNotEmpty() && leagueId.isNotEmpty() -> {
                view.setProgressVisible(true)
                coroutineScope.launch {
                    // Every branch below emits exactly one list, so each launch feeds one list
                    // into the channel.
                    eventsChannel.emitAll(flow<List<EventViewModel>> {
                        val league = TimestampsDAO.getSport(sportId)?.get(leagueId)
                        when {
                            // An unknown sport or league still emits an empty list, so the
                            // combined flow is not held back.
                            league == null -> emit(emptyList())
                            // Outside the favourites sport the prepopulated events are used as
                            // they are; for favourites, events are filtered by the done flag of
                            // each event's data.
                            sportId != DataManager.FAVOURITES_SPORT_ID -> {
                                emit(league.prepopulatedEvents)
                            }
                            else -> emit(league.createFilteredEvents { league.dao.getEventData(it).done })
                        }
                    })
                }

                // Results come back through onLeagueDataFetched or onFailureToFetchLeague.
                networkServiceController.requestWithCallbacks(
                    sportId,
                    leagueId,
                    ::onLeagueDataFetched,
                    ::onFailureToFetchLeague
                )
                liveSportsUseCase.subscribe(
                    subscriberId = "leagueBottomSheet"
                )
            }
            else -> {
                // An empty sport or league id skips all loading.
                view.dismissIfReady()
            }
        }
    }


    @AssistedFactory
    interface Factory {
        fun create(
            sportId: String,
            leagueId: String,
            leagueName: String,
            view: LeagueBottomSheetDialogFragment,
            cachedLiveEventIds: Set<String>,
            coroutineScope: LifecycleCoroutineScope,
        ): LeagueBottomSheetDialogPresenter
    }

    companion object {
        /**
         * Returns null unless assets are loaded, the model is non-null and both ids are given;
         * otherwise passes the home or away small front jersey, possibly null, to buildImageUrl.
         */
        fun getJerseyUrl(
            sportId: String?,
            leagueId: String?,
            assetsState: AssetsState,
            isHome: Boolean
        ): String? {
            return when (assetsState) {
                is AssetsState.AssetsLoaded -> {
                    val assets = assetsState.assetsModel as AssetsModel? ?: return null
                    if (leagueId != null && sportId != null) {
                        val teamAssets = assets.getTeams(sportId, leagueId)
                        val jersey = if (isHome) {
                            teamAssets?.jerseyHomeFrontSmall
                        } else {
                            teamAssets?.jerseyAwayFrontSmall
                        }
                        AssetsRepo.buildImageUrl(jersey)
                    } else null
                }
                else -> null
            }
        }
    }
}
