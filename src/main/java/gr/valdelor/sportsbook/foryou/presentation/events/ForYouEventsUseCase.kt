/*
 * Loads recommended events for a personalised page segment and turns them into list items for a
 * recycler view. updateSegment sets the private state flow to Loading, calls the API, sends one
 * analytics event for the batch, builds event view models through the nested factory and publishes
 * Success or Error. The exposed flow combines that state with the assets flow and, on each
 * emission from either flow, rebuilds the view models with team logos and a league badge. It then
 * maps the result to a title plus skeletons, a title plus an empty model, or a title followed by
 * the events.
 */
package gr.valdelor.sportsbook.foryou.presentation.events

import androidx.camera.camera2.internal.i2
import com.android.volley.VolleyError
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper as AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.image.ImageSource
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.hubfragment.HubFragmentAnalytics
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import common.helpers.assets.GetLeagueAssetsUseCase
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.OptOutUserUiModel
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyUiModel
import gr.valdelor.sportsbook.foryou.model.events.presentation.EventsState
import gr.valdelor.sportsbook.foryou.model.events.ui.ForYouEventsSkeletonUiModel
import gr.valdelor.sportsbook.foryou.model.title.ui.ForYouComponentTitleUiModel
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.segments.SegmentStateRepository
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Use case to fetch "For You" events, process them,
 * and apply Asset/League icon themes.
 */
class ForYouEventsUseCase(
    private val networkServiceController: SportsbookApi,
    private val localConfiguration: TerritoryManager,
    private val userFavourites: FavouriteStoreImpl,
    private val zeroRakeHelper: LocaleConfigHolder,
    private val analyticsEngine: AnalyticsEventListener,
    private val optOutUserMapper: i2,
    assetsRepo: AssetsRepo,
) : SegmentStateRepository<RecyclerItemDiff> {
    /**
     * Starts as Loading, so the first combined emission shows the skeleton list until
     * updateSegment publishes a result.
     */
    private val stateFlow = MutableStateFlow<EventsState>(EventsState.Loading)

    /**
     * Stateless builder used both when a response arrives and again each time the combined flow
     * re-themes the list.
     */
    object ForYouEventViewModelFactory {
        // Builds a view model with the For You betslip trigger point and analytics data, and
        // attaches a sixpack row when the event has a sixpack block.
        fun createEventViewModel(
            eventDto: EventDto,
            localConfiguration: TerritoryManager,
            userFavourites: FavouriteStoreImpl,
            zeroRakeHelper: LocaleConfigHolder,
            abTestGroup: String?,
            abTestModel: String?,
            sportEventOrder: String?,
        ): EventViewModel {
            val eventViewModel = EventViewModel(
                eventDto,
                null,
                null,
                null,
                null,
                null,
                null,
                sportEventOrder,
                null,
                localConfiguration,
                userFavourites,
                false,
                null,
            )

            // Tags every add-to-betslip action from these rows with the For You origin and page.
            eventViewModel.addToBetslipTriggerPoint =
                AddToBetslipTriggerPointMapper2.create(
                    origin = AddToBetslipTriggerOrigin.EventsForYou,
                    parentOrigin = AddToBetslipTriggerParentOrigin.ForYouPage
                )
            // Reads sportId and leagueName back from the view model, so it must come after
            // construction. sportEventOrder is the 1-based position as text, so the third event
            // gets "3".
            eventViewModel.selectionAnalyticsData = SelectionAnalyticsData(
                "Events for you",
                null,
                eventViewModel.sportId,
                eventViewModel.leagueName,
                abTestGroup,
                abTestModel,
                sportEventOrder,
            )

            makeSixpackRowViewModel(
                eventDto = eventDto,
                eventViewModel = eventViewModel,
                zeroRakeHelper = zeroRakeHelper,
                localConfiguration = localConfiguration,
                userFavourites = userFavourites,
            )?.let { sixpackViewModel ->
                eventViewModel.sixpackViewModel = sixpackViewModel
                // The header flag is set only when a sixpack model was built. Events without
                // sixpack blocks keep no sixpack and the view model's default header setting.
                eventViewModel.setShouldShowHeader(true)
            }

            return eventViewModel
        }

        // Returns null when there is nothing to show, which makes the caller skip the sixpack.
        private fun makeSixpackRowViewModel(
            eventDto: EventDto,
            eventViewModel: EventViewModel,
            zeroRakeHelper: LocaleConfigHolder,
            localConfiguration: TerritoryManager,
            userFavourites: FavouriteStoreImpl,
        ): SixPackRowsViewModel? {
            // Only the first block is used. A null or empty block list gives null.
            val sixpackBlock = eventDto.sixPackBlocks
                ?.firstOrNull()
                ?: return null

            val cachedConfig = localConfiguration.getCachedConfiguration()
            val matchComboConfig = cachedConfig?.matchComboConfiguration
            // Combo mode needs a cached configuration with a match combo configuration, the
            // feature enabled, and an event that has a match combo. If any part is missing, the
            // row is built as non-combo.
            val comboConfigEnable = cachedConfig != null &&
                    matchComboConfig != null &&
                    matchComboConfig.isMatchComboEnabled &&
                    eventDto.hasMatchCombo

            // These rows are always built as not live and use the For You header with league
            // middle and footer layouts.
            return SixPackRowsViewModel(
                sixpackBlock = sixpackBlock,
                event = eventViewModel,
                isLive = false,
                isCombo = comboConfigEnable,
                position = null,
                nextEventMinutes = null,
                nextEventTimeTextVisibility = null,
                oddsServiceHelper = zeroRakeHelper,
                headerOptions = SixPackHeaderOptions.FOR_YOU,
                middleOptions = SixPackMiddleOptions.LEAGUE,
                footerOptions = SixPackFooterOptions.LEAGUE,
                localConfiguration = localConfiguration,
                userFavourites = userFavourites,
            )
        }
    }

    /**
     * Collectors receive the combined flow below, not the raw events state.
     */
    override fun getState(): Flow<SegmentUiState<RecyclerItemDiff>> = state

    /**
     * combine emits only after both flows have produced a value and then again on every later
     * change of either one. Assets arriving after the events therefore re-theme the current list
     * without a new request.
     */
    private val state: Flow<SegmentUiState<RecyclerItemDiff>> = combine(
        stateFlow,
        assetsRepo.assetsFlow
    ) { eventsState, assetsData ->
        val type = ForYouComponentType.EVENTS_FOR_YOU
        // Any assets state other than AssetsLoaded becomes null, and that null is passed to the
        // logo and league helpers.
        val currentAssets = (assetsData as? AssetsState.AssetsLoaded)?.assetsModel
        var currentState = eventsState

        if (currentState is EventsState.Success) {
            // Creates new view models from each stored model instead of changing the stored ones.
            // The A/B values come from the stored analytics data, and the order is recomputed from
            // the position in the stored list.
            val themedData = currentState.data.mapIndexed { index, vm ->
                val viewModel = ForYouEventViewModelFactory.createEventViewModel(
                    eventDto = vm.model,
                    localConfiguration = localConfiguration,
                    userFavourites = userFavourites,
                    zeroRakeHelper = zeroRakeHelper,
                    abTestGroup = vm.selectionAnalyticsData?.abTestGroup,
                    abTestModel = vm.selectionAnalyticsData?.abTestModel,
                    sportEventOrder = (index + 1).toString()
                )

                viewModel.apply {
                    // Logos are looked up by participant id together with the league id.
                    homeParticipantLogoUrl = AssetsRepo.getTeamLogoUrl(currentAssets, homeParticipantId, model?.leagueId)
                    awayParticipantLogoUrl = AssetsRepo.getTeamLogoUrl(currentAssets, awayParticipantId, model?.leagueId)
                    // Builds the league icon from the assets, falling back to the region flag URL.
                    val leagueIcon = GetLeagueAssetsUseCase.LeagueUiModelFactory.buildLeagueUiModel(
                        assetsModel = currentAssets,
                        fixtureId = leagueId,
                        fixtureRegionId = regionId,
                        fallbackImage = regionFlagUrlFallback,
                    )
                    // The badge pairs the sport's drawable icon with the league icon and league
                    // name.
                    sportLeagueBadgeUiModel = SportLeagueBadgeUiModel(
                        ImageSource.Drawable(SportIcons.getSportIcon(sportId)),
                        leagueIcon,
                        model.leagueName,
                    )
                }
            }
            // Rewraps the themed list while keeping the personalisation flag and the settings path
            // from the original state.
            currentState = EventsState.Success(
                data = themedData,
                showPersonalized = currentState.showPersonalized,
                path = currentState.path
            )
        }

        when (currentState) {
            is EventsState.Loading -> {
                // One title followed by five skeleton placeholders, so six items in total.
                SegmentUiState.Loading(
                    type = type,
                    uiModels = listOf(
                        ForYouComponentTitleUiModel(type = type),
                    ) + List(5) { ForYouEventsSkeletonUiModel }
                )
            }

            is EventsState.Error -> SegmentUiState.Success(
                type = type,
                uiModels = listOf(
                    ForYouComponentTitleUiModel(type = type),
                    EmptyUiModel(type = type)
                )
            )

            is EventsState.Success -> {
                // Carries the settings path and personalisation flag into the title. It is
                // attached only when there are events to show.
                val oOUserUiModel = OptOutUserUiModel(
                    currentState.path,
                    currentState.showPersonalized,
                    false
                )

                SegmentUiState.Success(
                    type = type,
                    uiModels = when {
                        // An empty result gets a title with no opt-out model plus the empty model.
                        // Otherwise the title leads the events, so four events give five items.
                        currentState.data.isEmpty() -> listOf(
                            ForYouComponentTitleUiModel(
                                type = type,
                            ),
                            EmptyUiModel(type = type)
                        )

                        else -> listOf(
                            ForYouComponentTitleUiModel(
                                type = type,
                                optOutUserUiModel = oOUserUiModel
                            )
                        ) + currentState.data
                    }
                )
            }
        }
    }

    /**
     * Forwards groupName and pageId to the API with a fixed 0 as the second argument.
     */
    override suspend fun updateSegment(pageId: String, groupName: String) {
        // Resets to Loading first, so collectors show skeletons while the request runs.
        stateFlow.value = EventsState.Loading

        when (val response =
            networkServiceController.getForYouEvents(groupName, 0, pageId)) {
            is ResultState.ErrorState -> {
                // A status code exists only when the failure is a VolleyError that carries a
                // network response. Other failures give null.
                val statusCode =
                    (response.exception as? VolleyError)?.networkResponse?.statusCode
                // Error is shown as a Success with a title and the empty model, so a failed load
                // looks the same as a load with no events.
                stateFlow.value = EventsState.Error(response.exception, statusCode)
            }

            is ResultState.SuccessState -> {
                val forYouEventsDto = response.data
                // A missing body is reported as an error with no status code.
                if (forYouEventsDto == null) {
                    stateFlow.value =
                        EventsState.Error(Exception("Empty response"), null)
                    return
                }
                val newEvents = forYouEventsDto.getEvents()
                // Skips null events and null ids before joining, so the ids come out as text like
                // "101,205".
                val eventIds = newEvents.mapNotNull { it?.eventId }.joinToString(",")
                val abTestGroup = forYouEventsDto.getGroupName()
                val abTestModel = forYouEventsDto.getModelName()

                // Sent once per successful response, before any view model is built, even when the
                // event list is empty.
                val displayedEventsAnalyticsEvent =
                    HubFragmentAnalytics().apply {
                        eventName = "ForYou"
                        properties.putString(
                            "event_category",
                            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU.eventLabel
                        )
                        properties.putString(
                            "pageType",
                            AnalyticsPageType.FOR_YOU.fragmentName
                        )
                        properties.putString("headerTitle", "Events for you")
                        properties.putString("recommended_event_ids", eventIds)
                        properties.putString("ab_test_group", abTestGroup)
                        properties.putString("model", abTestModel)
                    }
                analyticsEngine.onEvent(displayedEventsAnalyticsEvent)

                // The index counts null entries too. If the second entry is null, the third event
                // still gets order "3".
                val eventViewModels = newEvents.mapIndexedNotNull { index, eventDto ->
                    eventDto?.let {
                        ForYouEventViewModelFactory.createEventViewModel(
                            eventDto = it,
                            localConfiguration = localConfiguration,
                            userFavourites = userFavourites,
                            zeroRakeHelper = zeroRakeHelper,
                            abTestGroup = abTestGroup,
                            abTestModel = abTestModel,
                            sportEventOrder = (index + 1).toString()
                        )
                    }
                }

                // The settings URL becomes the opt-out path, and the personalisation flag is kept
                // for the title model.
                stateFlow.value =
                    EventsState.Success(data = eventViewModels, showPersonalized = forYouEventsDto.isShowPersonalized(), path = forYouEventsDto.getSettingsUrl())
            }
        }
    }
}
