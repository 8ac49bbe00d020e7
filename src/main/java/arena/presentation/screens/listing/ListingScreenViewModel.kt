/*
 * Turns a category listing into paged battle cards and UI state for the listing screen. The
 * paginator calls loadBattles with a cursor, and each state it emits is folded into
 * ListingScreenState by the collector in init. User intents either drive the paginator, emit
 * one-off effects for exit or navigation, or both, and every intent is then passed to analytics.
 * The first page is requested on construction, so no intent is needed to start loading.
 */
package arena.presentation.screens.listing

import androidx.lifecycle.viewModelScope
import arena.domain.model.listing.ArenaListingCursor
import arena.domain.usecase.GetArenaListingUseCase
import arena.presentation.mappers.ListingUiMapper
import arena.presentation.mappers.analytics.FaceoffPickAnalytics
import arena.presentation.models.ListingCardUIModel
import com.selrinix.mvi.CoreViewModel
import common.helpers.analytics.EventTracker
import common.pagination.Page
import common.pagination.Paginator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class ListingScreenViewModel @AssistedInject constructor(
    @Assisted("categoryId") private val categoryId: Int,
    @Assisted("searchQuery") private val searchQuery: String?,
    @Assisted("pageSize") private val pageSize: Int?,
    private val analyticsMapper: FaceoffPickAnalytics,
    private val analyticsEventHelper: EventTracker,
    private val getListing: GetArenaListingUseCase,
    private val listingMapper: ListingUiMapper,
) : CoreViewModel<ListingScreenIntent, ListingScreenState, ListingScreenEffect>(ListingScreenState()) {

    /**
     * loadBattles is passed as the paginator's loader, and its Page results feed paginator.state.
     */
    private val paginator = Paginator(
        viewModelScope,
        ::loadBattles,
    )

    init {
        viewModelScope.launch {
            paginator.state.collect { ps ->
                updateState {
                    // Loading and failure are split by whether items exist: isLoading with 0 items
                    // shows the full loading state, while isLoading with 20 items shows only
                    // loadingMore.
                    copy(
                        loading = ps.isLoading && ps.items.isEmpty(),
                        loadingMore = ps.isLoading && ps.items.isNotEmpty(),
                        items = ps.items,
                        loadMoreFailed = ps.error != null && ps.items.isNotEmpty(),
                    )
                }
                // A failure with no items yet has no list to show an inline retry on, so it is
                // raised as an effect instead.
                if (ps.error != null && ps.items.isEmpty()) {
                    setEffect { ListingScreenEffect.LoadFailed }
                }
            }
        }
        paginator.loadNextPage()
    }

    private suspend fun loadBattles(cursor: ArenaListingCursor?): Page<ListingCardUIModel> {
        val result = getListing(categoryId, searchQuery, pageSize, cursor)
        // A failed result becomes an error Page with no items, which returns early, so the
        // getOrThrow below only runs on success.
        result.exceptionOrNull()?.let { return Page(error = it) }
        val listing = result.getOrThrow()

        val dateFormatHelper = listingMapper.dateFormatHelper
        // Each event expands into one card per duel, and all of them share the date and time
        // formatted once for that event, so an event with 3 duels gives 3 cards with the same date
        // and time.
        val battles = listing.events.flatMap { event ->
            val date = dateFormatHelper.formatShortDateNoYear(event.startTime, false)
            val time = dateFormatHelper.formatShortTime(event.startTime)
            // A card is marked past once its event's start time is at or before the current clock
            // time.
            val isOpen = event.startTime <= System.currentTimeMillis()
            event.duels.map { duel ->
                ListingCardUIModel(
                    battleId = duel.id,
                    date = date,
                    time = time,
                    homeEntries = duel.homePlayers.map { listingMapper.toListingUi(it) },
                    awayEntries = duel.awayPlayers.map { listingMapper.toListingUi(it) },
                    isPast = isOpen,
                )
            }
        }
        return Page(items = battles, nextKey = listing.nextCursor, hasMore = listing.hasMore)
    }

    override suspend fun handleEvent(event: ListingScreenIntent) {
        when (event) {
            ListingScreenIntent.OnExitClicked -> setEffect { ListingScreenEffect.OnExit }
            ListingScreenIntent.OnRefreshClicked -> paginator.refresh()
            ListingScreenIntent.OnLoadMore -> paginator.loadNextPage()
            ListingScreenIntent.OnLoadMoreRetryClicked -> paginator.retry()
            is ListingScreenIntent.OnBattleClicked -> setEffect {
                ListingScreenEffect.Navigate(NavigationModel.OpenDuelPage(event.battleId))
            }
        }
        // Runs after the intent is handled, so analytics receives the state as it is at that
        // point, for every intent.
        analyticsEventHelper.track(event, state.value, analyticsMapper)
    }

    /**
     * Dagger matches assisted parameters by their identifiers, so this order may differ from the
     * constructor's.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("searchQuery") searchQuery: String?,
            @Assisted("categoryId") categoryId: Int,
            @Assisted("pageSize") pageSize: Int?,
        ): ListingScreenViewModel
    }
}
