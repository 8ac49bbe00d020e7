/*
 * Loads the event list for a URL, turns each event into a six-pack card or a mapped event item,
 * groups the items under date headers and emits the result on the use case's events flow. A
 * loading state is emitted first only when no success is already held, so a refresh keeps the old
 * list visible. Any result that is not a success emits Empty. The sub-tab filter is stored on the
 * use case, where EventsStateCombiner later puts it at the top of the list. When the filter is
 * set, the raw events are also handed to the bet-builder league delegate.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import androidx.core.graphics.Insets
import com.selrinix.analytics.model.MarketAnalyticsData
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.network.states.ResultState
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.analytics.visualizations.VisualizationAnalyticsData
import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.interfaces.ListState
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.ui.DateUiModel
import gr.valdelor.sportsbook.ui.TeamInfo
import gr.valdelor.sportsbook.ui.themedevent.SixPackHeaderUiModel
import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEventUiModel
import gr.valdelor.sportsbook.ui.themedevent.EventThemedCardUiModel as ThemedEventCardUiModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SixPackRowsViewModel

internal suspend fun GetEventsUseCase.fetchEventsBlock(url: String, useCache: Boolean, betBuilderPlusToggle: SubTabFilterModel?, marketTypes: List<String>) {
        // This is set before the request, so it changes even when the fetch then fails.
        selectedSubTab = betBuilderPlusToggle
        val current = _events.replayCache.firstOrNull()
        if (current !is ListState.Success) {
            // isShimmerShow still holds the value that the previous successful fetch set near the
            // end of this block.
            _events.emit(ListState.Loading(isShimmerShow))
        }
        when (val update = sportsbookApi.updateNotificationPreference(url, useCache, true)) {
            is ResultState.SuccessState -> {
                pendingFetch = true
                // A null body or a null events list leads to an empty list and therefore to a
                // Success with no items, not to Empty.
                val hotTabEventList = update.data as HotTabEventListDto?
                val eventListDto = hotTabEventList?.events
                val thresholdOdd = localConfiguration.getCachedConfiguration().getThresholdOdd()
                val analyticsEngine = assetsRepo.getAnalyticsEngine().value
                val assets = (analyticsEngine as? AssetsState.AssetsLoaded)?.assetsModel

                // index is the position in server order, before any sorting. It is used 1-based as
                // the analytics position, so the third event gets "3".
                var list = eventListDto?.mapIndexed { index, eventDto ->
                    val eventViewModel = EventViewModel(
                        eventDto, marketTypes, null, null, null,
                        sixPackEventUiMapper.configHelper, sixPackEventUiMapper.sportsbookHelper
                    )
                    eventViewModel.apply {
                        setSelectionAnalyticsData(
                            SelectionAnalyticsData(marketAnalyticsData = MarketAnalyticsData(leagueDescription = getLeagueDescription()), abTestGroup = (index + 1).toString())
                        )
                        setIsReversedSixPackView(false)
                        val sixpackLayout = eventDto.sixPackBlocks?.firstOrNull()
                        val config = sixPackEventUiMapper.configHelper.getCachedConfiguration()
                        val matchCombo = config?.getMatchComboConfiguration()
                        // The match-combo button shows only when the config enables it and the
                        // event is flagged. A missing config or a null flag hides it.
                        val showButton = matchCombo?.isMatchComboEnabled() == true && eventDto.hasMatchCombo == true

                        setSixpackViewModel(
                            SixPackRowsViewModel(
                                sixpackLayout,
                                eventViewModel,
                                false,
                                showButton,
                                null, null, null, sixPackEventUiMapper.userFavourites,
                                SixPackHeaderOptions.LEAGUE, SixPackMiddleOptions.LEAGUE, SixPackFooterOptions.LEAGUE,
                                sixPackEventUiMapper.configHelper, sixPackEventUiMapper.sportsbookHelper
                            )
                        )
                    }
                    // Events with a six-pack block become SixPackThemedEventUiModel. If there is
                    // no block, or createEventModel returns null, the event falls back to
                    // eventViewModelMapper.mapEvent at the ?: below.
                    val themedEvent = if (eventViewModel.hasSixPackBlock()) {
                        val configService = sixPackEventUiMapper.configHelper.getCachedConfiguration()
                        sixPackEventUiMapper.eventsUiMapper.createEventModel(
                            eventViewModel, index, assets, emptySet(), sixPackEventUiMapper.sixPackTopRow,
                            configService?.getConfigStats(),
                            configService?.getLiveOverviewConfigurationDto()?.getQuickStatsConfig(),
                            false
                        )?.let { themedCard ->
                            val visualizationData = VisualizationAnalyticsData.create(
                                "Pre Stats", "Upcoming Matches", "Upcoming Matches",
                                eventDto.sportId, eventDto.eventName, eventDto.leagueName,
                                sixPackEventUiMapper.userSession.isLoggedIn,
                                AnalyticsPageType.LEAGUE_V2.getFragmentName() ?: "",
                                (index + 1).toString()
                            )
                            val teamInfo = eventDto.participants.map {
                                // Missing participant names or ids become empty strings, so the
                                // participant is kept rather than dropped.
                                TeamInfo.PlaceholderTeam(it.name ?: "", it.participantId ?: "", eventDto.leagueId, eventDto.sportId, 1)
                            }
                            var model = SixPackThemedEventUiModel(themedCard, onEventClicked, onSelectionClicked, visualizationData, teamInfo)
                            // Logos are applied here only if assets are already loaded.
                            // EventsStateCombiner applies them again on later emissions.
                            assets?.let { model = sixPackEventUiMapper.applyTeamLogos(model, assets) }
                            model
                        }
                    } else null
                    themedEvent ?: eventViewModelMapper.mapEvent(
                        eventDto, index, hotTabEventList?.getDisplayThemedCard() == true, marketTypes, thresholdOdd, onSelectionClicked, onEventClicked
                    )
                } ?: emptyList()

                // This is kept for the next fetch's loading state, so shimmer shows only if this
                // list started with a six-pack card.
                isShimmerShow = list.firstOrNull() is SixPackThemedEventUiModel

                // The type of the first item picks the grouping for the whole list, so a mixed
                // list is grouped by its first item's type.
                val finalItems: List<RecyclerItemDiff> = if (list.firstOrNull() is ThemedEventCardUiModel) {
                    val sortedList = list.sortedWith(TimeComparator())
                    val items = mutableListOf<RecyclerItemDiff>()
                    var previousTimestampDate: String? = null
                    // A date header goes before each new day, unless the day has a relative label
                    sortedList.forEach { event ->
                        val currTimeStampDate = dateFormatHelper.formatRelative(event.getStartTime(), isTabDateFormat = true)
                        // Events on the same day share one header. A relative label adds no header
                        // and does not update previousTimestampDate, so a later absolute date
                        // still gets its own header.
                        if (currTimeStampDate != previousTimestampDate && !dateFormatHelper.isRelativeLabel(currTimeStampDate)) {
                            previousTimestampDate = currTimeStampDate
                            items.add(DateUiModel(currTimeStampDate, Insets.of(12, 8, 12, 8)))
                        }
                        items.add(event)
                    }
                    items as List<RecyclerItemDiff>
                } else {
                    // Six-pack items are not sorted. A header is added whenever the date differs
                    // from the last dated six-pack item, so a date that comes back after another
                    // date gets a second header. Items without a date, and items of other types,
                    // get no header.
                    var lastDate: String? = null
                    val items = mutableListOf<RecyclerItemDiff>()
                    list.forEach { item ->
                        if (item is SixPackThemedEventUiModel) {
                            item.event.date?.let { currentDate ->
                                if (currentDate != lastDate) {
                                    lastDate = currentDate
                                    // The header carries the event id and market headers of the
                                    // first event seen with that date.
                                    items.add(SixPackHeaderUiModel(item.event.eventId, currentDate, item.event.marketHeaders))
                                }
                            }
                        }
                        items.add(item)
                    }
                    items
                }

                _events.emit(ListState.Success(finalItems))

                if (betBuilderPlusToggle != null) {
                    // The delegate receives the raw DTOs, not the UI items built above.
                    betBuilderPlusLeagueDelegate.updateEvents(eventList = eventListDto ?: emptyList(), isEnabled = true, showExcludeMessageOnEmpty = false)
                }
            }
            else -> _events.emit(ListState.Empty)
        }
    }
