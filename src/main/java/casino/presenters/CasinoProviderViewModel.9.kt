/*
 * Defines the state, event and shortcut types for one casino lobby tab and exposes a screen-state
 * stream built from them. The constructor takes a CasinoTab plus repositories, use cases and
 * helpers. Commands are written to a replaying shared flow, `_baseState`, and `stateFlow` turns
 * them into a StateFlow for the screen. Selected filters are kept apart in their own state flow.
 */
package casino.presenters

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.models.CasinoTab
import com.betano.sportsbook.R
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.model.filters.Filter
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Suppress("LongParameterList")
class CasinoProviderViewModel(
    private val casinoTab: CasinoTab,
    casinoProvidersRepository: CasinoProvidersRepository,
    private val casinoContentRepository: CasinoContentRepository,
    private val casinoTabsRepository: CasinoTabsRepository,
    private val personalisedContentRepository: PersonalisedContentRepository,
    private val contentRepository: LDContentRepository,
    private val storiesRepository: CasinoLobbyStoriesRepository,
    storiesAnalyticsUseCase: StartStopStoriesAnalyticsUseCase,
    observeCasinoAvailableStoriesUseCase: ObserveCasinoAvailableStoriesUseCase,
    private val getCasinoAvailableFiltersUseCase: GetCasinoAvailableFiltersUseCase,
    private val userRepository: UserRepository,
    private val casinoUserSegmentationTracker: CasinoUserSegmentationTracker,
    private val analyticsTracker: AnalyticsTracker,
    private val searchViewModel: CasinoSearchViewModel,
    private val intentAction: IntentAction,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
) : ViewModel(), VisibilityObserver, CasinoFavouritesHelper.AvailabilityListener {

    /**
     * Creates a view model bound to one CasinoTab, which is the only value passed at creation
     * time.
     */
    interface Factory {
        fun create(casinoTab: CasinoTab): CasinoProviderViewModel
    }

    /**
     * Commands for the screen. Story carries a group id and the index to start from.
     */
    sealed class BaseState {
        data object Idle : BaseState()
        data object SeeAllGames : BaseState()
        data object Filters : BaseState()
        data class Story(val groupId: String, val startIndex: Int) : BaseState()
    }

    // Sealed hierarchy with a single stateless subtype
    sealed class Event {
        /**
         * Carries no data, so each Triggered instance differs from the others only by identity.
         */
        class Triggered : Event()
    }

    /**
     * Stories section states. Only NormalStories carries items: a list of thumbnail entries that
     * can be diffed.
     */
    sealed class StoriesState {
        object Loading : StoriesState()
        object Empty : StoriesState()
        object Hidden : StoriesState()
        data class NormalStories(
            val storyGroupThumbnails: List<RecyclerItemDiff>,
        ) : StoriesState()
    }

    /**
     * Initializing comes before the filters are known. Enabled carries the quick filters and a
     * flag saying whether every filter is available.
     */
    sealed class FiltersState {
        data object Initializing : FiltersState()
        data class Enabled(
            val allFiltersAreAvailable: Boolean,
            val quickFilters: List<Filter>,
        ) : FiltersState()

        data object Disabled : FiltersState()
    }

    /**
     * `value` is the numeric key for lookup. `lottieAnimation` is optional, and only TOP_WINS sets
     * one.
     */
    enum class PromotionalShortcuts(
        val value: Int,
        @DrawableRes val resourceId: Int,
        val testTag: String,
        val lottieAnimation: String? = null,
    ) {
        TOURNAMENTS_HOMEPAGE(
            value = 1,
            resourceId = R.drawable.ic_tournament,
            testTag = "lobby_promo_tournaments"
        ),
        FAVOURITES_PAGE(
            value = 2,
            resourceId = R.drawable.ic_star_favourite_selected,
            testTag = "lobby_promo_favourites"
        ),
        LOYALTY(
            value = 3,
            resourceId = R.drawable.ic_loyalty_entry,
            testTag = "lobby_promo_loyalty"
        ),
        ALL_CATEGORIES(
            value = 4,
            resourceId = R.drawable.ic_casino_search_more_games,
            testTag = "lobby_promo_all_categories"
        ),
        FOR_YOU(
            value = 5,
            resourceId = R.drawable.ic_games_for_you_heart,
            testTag = "lobby_promo_for_you"
        ),
        TOP_WINS(
            value = 6,
            resourceId = R.drawable.ic_top_wins_coin,
            testTag = "lobby_promo_top_wins",
            lottieAnimation = "top_wins_coin.json"
        ),
        ;

        companion object {
            /**
             * Keyed by `value`. The keys 1 to 6 are unique, so no entry is lost. If two entries
             * shared a key, associateBy would keep the last one.
             */
            private val map = PromotionalShortcuts.entries.associateBy { it.value }
        }
    }

    /**
     * Maps string keys to lists of selected string values. It starts as an empty map.
     */
    private val selectedFilters = MutableStateFlow(mapOf<String, List<String>>())

    /**
     * With replay 1, a new collector gets the latest command at once. DROP_OLDEST means an emit
     * never suspends, because a new value replaces the one held.
     */
    private val _baseState: MutableSharedFlow<BaseState> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Any subtype not matched explicitly is turned into Idle. For example, emitting Story("g", 2)
     * yields Idle. Lazily starts collecting on the first subscriber and keeps running in
     * viewModelScope after that. Idle is returned until the first command arrives.
     */
    val stateFlow = _baseState.map { commands ->
        when (commands) {
            BaseState.SeeAllGames -> {
                BaseState.SeeAllGames
            }
            BaseState.Filters -> {
                BaseState.Filters
            }
            BaseState.Idle -> {
                BaseState.Idle
            }
            else -> {
                BaseState.Idle
            }
        }
    }.stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = BaseState.Idle)

}
