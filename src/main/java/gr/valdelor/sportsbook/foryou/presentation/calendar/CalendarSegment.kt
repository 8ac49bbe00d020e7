/*
 * Turns calendar data into the recycler item list for a calendar segment. networkState combines
 * the repository's calendar state, the loaded assets and the favourites events, and on each
 * emission reads the current selectedDate. It builds match sections only when the calendar has
 * loaded and a calendar is selected; otherwise it yields Loading. That stream is merged with
 * selectionUpdates and shared as one StateFlow that starts with a title and a skeleton.
 * updateSegment starts a fetch, while updateSelectedDate marks a day, shows it at once and then
 * asks the repository for that date's events.
 */
package gr.valdelor.sportsbook.foryou.presentation.calendar

import kotlinx.coroutines.CoroutineScope
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper as AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.calendar.presentation.CalendarState
import gr.valdelor.sportsbook.foryou.model.calendar.presentation.EventsState
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarEventsSkeletonUiModel
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarSkeletonUiModel
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyUiModel
import gr.valdelor.sportsbook.foryou.model.title.ui.ForYouComponentTitleUiModel
import gr.valdelor.sportsbook.foryou.presentation.ForYouEvents
import gr.valdelor.sportsbook.segments.SegmentStateRepository
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import gr.valdelor.sportsbook.viewModels.hottab.MatchListBuilder
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The given scope owns both shared flows and the coroutine launched on each date selection, so
 * they live as long as that scope does.
 */
class CalendarSegment(
    private val repo: ForYouCalendarRepo,
    private val dateFormatHelper: RelativeDateFormatter,
    private val getMatchesUseCase: MatchListBuilder,
    assetsRepo: AssetsRepo,
    favoriteIdsModel: ForYouEvents,
    private val scope: CoroutineScope,
) : SegmentStateRepository<RecyclerItemDiff> {

    /**
     * Read only inside the combine block, not combined as a flow, so assigning it alone does not
     * rebuild networkState; the new value is picked up on the next repo, assets or favourites
     * emission. While it is null, network emissions map to Loading and updateSelectedDate does
     * nothing.
     */
    val selectedDate = MutableStateFlow<CalendarUiModel?>(null)

    /**
     * The favourites value is ignored; its emissions only force the match sections to be rebuilt.
     */
    private val networkState = combine(
        repo.uiState,
        assetsRepo.assetsFlow,
        favoriteIdsModel.events
    ) { calendarState, assets, _ ->
        val calendar = selectedDate.value
        // Both checks are needed: a loaded calendar with no selected date still shows the
        // skeleton.
        if (calendarState is CalendarState.Success && calendar != null) {
            EventsState.Success(calendar, buildMatches(calendarState, assets))
        } else {
            EventsState.Loading
        }
    }

    /**
     * The getter runs on call, after construction, so returning the later-declared state here is
     * fine.
     */
    override fun getState(): Flow<SegmentUiState<RecyclerItemDiff>> = state

    // Segment states pushed directly when the user selects a date
    private val selectionUpdates =
        MutableSharedFlow<SegmentUiState<RecyclerItemDiff>>(extraBufferCapacity = 1)

    /**
     * selectionUpdates must be declared above this line, because property initialisers run in
     * order and it is read here. The merge means the latest emission from either source wins, so a
     * new network result replaces a pushed selection state. WhileSubscribed(2000) keeps the
     * upstream running for two seconds after the last collector leaves.
     */
    private val state: StateFlow<SegmentUiState<RecyclerItemDiff>> = merge(networkState.map {
        toSegment(it)
    }, selectionUpdates).stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = SegmentUiState.Loading(
            ForYouComponentType.CALENDAR,
            uiModels = listOf(
                ForYouComponentTitleUiModel(ForYouComponentType.CALENDAR),
                CalendarSkeletonUiModel,
            )
        )
    )

    // Item list of the current segment state
    val uiModels: StateFlow<List<RecyclerItemDiff>> = state.map { segmentState ->
        when (segmentState) {
            is SegmentUiState.Success -> segmentState.uiModels
            is SegmentUiState.Loading -> segmentState.uiModels
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = emptyList()
    )

    /**
     * Returns nothing; the result reaches the segment through repo.uiState and networkState.
     */
    override suspend fun updateSegment(segmentKey: String,languageCode: String) {
        repo.fetchCalendar(
            segmentKey = segmentKey,
            languageCode = languageCode
        )
    }

    /**
     * Builds sections one league at a time. It uses the market types of the first trending market
     * that lists the league's id. For example, with league 7 and markets A{1,2} and B{7}, it uses
     * B's types; with no match, it uses an empty list. The returned event view models are modified
     * in place.
     */
    fun buildMatches(
        b_: CalendarState.Success,
        assets: AssetsState,
    ): ArrayList<MatchesContainerUIModel> {

        val matchesList = ArrayList<MatchesContainerUIModel>()
        val trendingMarkets = b_.model.trendingMarkets
        // Null unless assets have finished loading; the null is passed on to the logo lookups.
        val assetsModel: AssetsModel? = (assets as? AssetsState.AssetsLoaded)?.assetsModel
        b_.model.leagueEvents.forEach { league ->
            val matchTypes =
                trendingMarkets.find { market -> market.leagueIds.contains(league.id) }?.marketTypes.orEmpty()

            // Passing a single league per call lets each league get its own market types.
            matchesList += getMatchesUseCase.buildLeagueSections(
                listOf(league),
                matchesToBeDisplayed = matchTypes,
                articleId = ForYouComponentType.CALENDAR,
                isShowOddsP = true,
            ).onEach { model ->
                model.eventViewModelList?.forEach {
                    it.homeParticipantLogoUrl = AssetsRepo.getTeamLogoUrl(
                        assetsModel,
                        it.homeParticipantId,
                        it.model?.leagueId
                    )
                    it.awayParticipantLogoUrl = AssetsRepo.getTeamLogoUrl(
                        assetsModel,
                        it.awayParticipantId,
                        it.model?.leagueId
                    )
                    // Every event in this segment gets the same trigger point: Markets origin
                    // under the FavoritesPage parent.
                    it.addToBetslipTriggerPoint =
                        AddToBetslipTriggerPointMapper2.create(
                            AddToBetslipTriggerOrigin.Markets,
                            AddToBetslipTriggerParentOrigin.FavoritesPage,
                        )
                }
            }
        }
        return matchesList
    }

    fun updateSelectedDate(
        timestamp: Long,
        url: String,
        tag: String
    ) {
        // Without a calendar there are no days to mark, so the call is ignored.
        val currentCalendar = selectedDate.value ?: return
        // Takes the hasFavourites flag of the day whose timestamp matches. If no day matches, it
        // stays false and no day is selected; if several match, the last one decides.
        var hasFavorites = false
        val updatedDays = currentCalendar.days.map { day ->
            val isSelected = day.timestamp == timestamp
            if (isSelected) hasFavorites = day.hasFavourites
            // Copies every field and recomputes only isSelected, so exactly the matching days
            // become selected.
            CalendarDateUiModel(
                day = day.day,
                isSelected = isSelected,
                timestamp = day.timestamp,
                hasFavourites = day.hasFavourites,
                dateNum = day.dateNum,
                month = day.month
            )
        }

        // The expand/collapse button appears only when the selected day has favourites.
        val updatedCalendar = currentCalendar.copy(
            days = updatedDays,
            showExpandCollapseBtn = hasFavorites
        )
        // Set before emitting so the next network emission builds sections for this calendar.
        selectedDate.value = updatedCalendar
        // tryEmit does not suspend; the extra buffer slot lets it succeed while a collector is
        // busy. This shows the new selection at once with only the title and calendar, with no
        // matches until the repository emits again.
        selectionUpdates.tryEmit(
            SegmentUiState.Success(
               ForYouComponentType.CALENDAR,
                listOf(
                    ForYouComponentTitleUiModel(ForYouComponentType.CALENDAR),
                    updatedCalendar
                )
            )
        )


        // Launched so the caller is not suspended; the repository's answer returns through
        // uiState.
        scope.launch {
            repo.selectedDateUpdate(
                url,
                timestamp,
                tag,
                updatedCalendar
            )
        }
    }

    companion object {

        /**
         * Items are ordered as title, calendar, then each container's league title followed by its
         * events, skipping nulls. For example, two containers each with a title and 3 events give
         * 1+1+2×(1+3)=10 items.
         */
        @JvmStatic
        fun buildContent(
            d1: CalendarUiModel,
            list: List<MatchesContainerUIModel>
        ): SegmentUiState<RecyclerItemDiff> {
            val type = ForYouComponentType.CALENDAR
            val builder = mutableListOf<RecyclerItemDiff>(
                ForYouComponentTitleUiModel(type)
            )
            builder += d1
            list.forEach { c ->
                c.leagueTitle?.let { builder.add(it) }
                c.eventViewModelList?.let { builder.addAll(it) }
            }

            return SegmentUiState.Success(
                type = type,
                uiModels = builder
            )
        }

        /**
         * Error still yields a Success state, showing an empty placeholder under the title.
         * EmptyFavourites yields an empty list, which hides even the title. LoadingEvents keeps
         * the calendar visible above an events skeleton. SuccessDateChanged renders the same way
         * as Success.
         */
        @JvmStatic
        fun toSegment(b_: EventsState): SegmentUiState<RecyclerItemDiff> {
            return when (b_) {
                is EventsState.Error ->SegmentUiState.Success(
                    ForYouComponentType.CALENDAR,
                    listOf(
                        ForYouComponentTitleUiModel(ForYouComponentType.CALENDAR),
                        EmptyUiModel(ForYouComponentType.CALENDAR),
                    )
                )

                EventsState.Loading -> SegmentUiState.Loading(
                    ForYouComponentType.CALENDAR,
                    listOf(
                        ForYouComponentTitleUiModel(ForYouComponentType.CALENDAR),
                        CalendarSkeletonUiModel
                    )
                )

                is EventsState.Success -> buildContent(b_.model, b_.eventsModelList)
                is EventsState.EmptyEvents -> SegmentUiState.Success(
                    ForYouComponentType.CALENDAR,
                            listOf(
                                ForYouComponentTitleUiModel(ForYouComponentType.CALENDAR),
                                b_.model,
                                b_.emptySports
                            )
                        )
                is EventsState.EmptyFavourites -> SegmentUiState.Success(
                    ForYouComponentType.CALENDAR,
                   emptyList()
                )
                is EventsState.LoadingEvents -> SegmentUiState.Loading(
                    ForYouComponentType.CALENDAR,
                    listOf(
                        ForYouComponentTitleUiModel(ForYouComponentType.CALENDAR),
                        b_.model,
                        CalendarEventsSkeletonUiModel
                    )
                )
                is EventsState.SuccessDateChanged -> buildContent(b_.model, b_.eventsModelList)
            }
        }
    }

    /**
     * Each created segment is bound to the scope passed here.
     */
    interface Factory {
        fun create(scope: CoroutineScope): CalendarSegment
    }
}
