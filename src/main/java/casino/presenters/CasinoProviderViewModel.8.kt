/*
 * Provides the view model for one casino tab: it turns a game click into analytics events and then
 * emits a request to launch the game, and it exposes one-shot actions through a shared flow and
 * lobby state through a state flow. The tab comes from the assisted factory, and every other
 * dependency is injected. On construction it registers itself as the favourites availability
 * listener. It also hands the lobby builder a lambda that reads the infiniteScrollData field, so
 * the builder sees the field's current value each time it calls the lambda, not a copy taken at
 * construction.
 */
package casino.presenters

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.extensions.providerJackpotCategory
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.models.CasinoTab
import casino.viewModels.CasinoComponent
import casino.viewModels.NavigationShortcut
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.utils.primitives.isEmptyOrBlank
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import common.helpers.analytics.casinoSlots.PersonalizedLobbyData
import common.helpers.analytics.spotlight.gameEntryPointLabel
import common.helpers.analytics.spotlight.spotlightCardModelLabel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import stories.data.StoryNavigationData

/**
 * Parameters declared without val, such as preferencesDataSource, getConfigUseCase,
 * getTopMediaUseCase and gameInfoInteractor, are not fields. They are used only by property
 * initializers or captured by the lazy delegates below.
 */
class CasinoProviderViewModel @AssistedInject constructor(
    @Assisted private val tab: CasinoTab,
    private val topWinnersGameFactory: TopWinnersGameFactory,
    private val lobbyModelBuilder: LobbyModelBuilder,
    private val favouritesHelper: CasinoFavouritesHelper,
    private val casinoNetworkServiceController: CasinoApi,
    private val catalogUseCase: CatalogUseCase,
    private val casinoAnalyticsTracker: AnalyticsEventListener,
    private val casinoSessionService: CasinoSessionService,
    private val jackpotsOptInHelper: JackpotsOptInHelper,
    private val searchTracker: CasinoSearchTracker,
    private val getGameResultUseCase: GetGameResultUseCase,
    private val casinoAnalyticsContext: CasinoAnalyticsContext,
    preferencesDataSource: PreferencesDataSource,
    getTopMediaUseCase: GetTopMedia1UseCase,
    getConfigUseCase: GetConfigUseCase,
    private val getRecentlyPlayedSessionsPayload: GetRecentlyPlayedSessionsPayload,
    private val contentControlObserver: ContentControlObserver,
    gameInfoInteractor: GameInfoInteractor,
) : ViewModel(), CasinoFavouritesHelper.AvailabilityListener, VisibilityObserver {
    @AssistedFactory
    interface Factory {
        /**
         * The tab is the only value the caller supplies, and Dagger injects the rest of the
         * constructor.
         */
        fun create(tab: CasinoTab): CasinoProviderViewModel
    }

    /**
     * The top media use case is read once, during construction. If it returns an empty list, this
     * is null.
     */
    private val promoMediaItem = getTopMediaUseCase.invoke().firstOrNull()
    /**
     * Read from config on first access and cached for the rest of this view model's life, so later
     * config changes are not seen here.
     */
    private val isRecentPlayedEnabled by lazy { getConfigUseCase.isRecentlyPlayedEnabled() }
    private val isHotColdEnabled by lazy { getConfigUseCase.isHotColdCasinoGamesEnabled() }
    /**
     * True only when a currency code is stored. A null or empty code gives false.
     */
    private val canShowTopWinners by lazy { preferencesDataSource.getCurrencyCode().isNullOrEmpty().not() }
    /**
     * Stays null until assigned. The lobby builder reads it through the provider lambda set in
     * init.
     */
    private var infiniteScrollData: CasinoProviderPageData? = null
    private var betanoWinnersSlug: String? = null
    private var unfilteredGames: List<CasinoGame> = emptyList()
    /**
     * Iterators of a CopyOnWriteArrayList work on a snapshot, so changing the list while another
     * piece of code iterates it does not throw ConcurrentModificationException.
     */
    private var currentLobbyItems = CopyOnWriteArrayList<CasinoComponent>()
    private var isShowJackpotsOptInDialogSequenceFinished: Boolean = false

    /**
     * The fetcher is given viewModelScope as its coroutine scope.
     */
    private val gameInfoFetcher = GameInfoFetcher(
        gameInfoInteractor = gameInfoInteractor,
        coroutineScope = viewModelScope,
    )

    /**
     * With no replay, an emit while nothing collects is dropped. While collectors are active, up
     * to five actions can wait in the buffer before emit suspends.
     */
    private val _eventFlow = MutableSharedFlow<Action>(extraBufferCapacity = 5)
    val eventFlow = _eventFlow

    /**
     * Starts as Idle until lobby items or a no-results state are published.
     */
    private val _stateFlow = MutableStateFlow<BaseState>(BaseState.Idle)
    val stateFlow = _stateFlow

    init {
        favouritesHelper.setAvailabilityListener(this)
        // Setting a lambda instead of a value lets the builder pick up later changes to
        // infiniteScrollData without being told about them.
        lobbyModelBuilder.infiniteScrollDataProvider = { infiniteScrollData }
    }

    /**
     * Sends the analytics event for the click's origin and then emits LaunchGame. The context
     * argument is forwarded only for CategoryCollectionSource.
     */
    fun onOpenGameSelected(
        game: CasinoGameViewModel,
        gameClickOrigin: GameClickOrigin,
        position: Int,
        context: String? = null,
    ) {

        // Determine if slot is personalized
        var cp13nData: PersonalizedLobbyData?
        cp13nData = buildPersonalizedLobbyData(position)

        // Each GameClickOrigin subclass has a branch, so adding a new origin means adding its
        // analytics handling here.
        when (gameClickOrigin) {
            is GameClickOrigin.CategoryClick -> {
                if (cp13nData == null) {
                    // CategoryClick always carries position -1, so the event takes its position
                    // from the category itself.
                    cp13nData = buildPersonalizedLobbyData(gameClickOrigin.casinoCategory.id)
                }

                casinoAnalyticsTracker.onEvent(
                    CasinoGameSelectEvent.factory.createCategoryEvent(
                        game,
                        gameClickOrigin.casinoCategory,
                        tab.title,
                        gameClickOrigin.casinoCategory.position,
                        cp13nData,
                        null,
                    ),
                )
            }

            is GameClickOrigin.TopWinnersClick -> {
                // The section label is the fixed text "Top Winners", and the position comes from
                // the origin.
                casinoAnalyticsTracker.onEvent(
                    CasinoGameSelectEvent.factory.buildEvent(
                        game,
                        tab.title,
                        gameClickOrigin.position,
                        "Top Winners",
                        cp13nData,
                    ),
                )
            }

            is GameClickOrigin.CategoryCollectionSource -> {
                // Builds a category from the slug, name and position so this origin can reuse the
                // same category event as CategoryClick.
                val category = gameClickOrigin.slug.providerJackpotCategory(
                    position = gameClickOrigin.position,
                    name = gameClickOrigin.categoryName,
                )
                if (cp13nData == null) {
                    cp13nData = buildPersonalizedLobbyData(category.id)
                }

                casinoAnalyticsTracker.onEvent(
                    CasinoGameSelectEvent.factory.createCategoryEvent(
                        game,
                        category,
                        tab.title,
                        category.position,
                        cp13nData,
                        context,
                    ),
                )
            }

            is GameClickOrigin.SingleVideoSource -> {
                // The section label is a display name made from the origin's slug.
                casinoAnalyticsTracker.onEvent(
                    CasinoGameSelectEvent.factory.buildEvent(
                        game,
                        tab.title,
                        gameClickOrigin.position,
                        CasinoGameSelectEvent.factory.asDisplayName(gameClickOrigin.slug),
                        cp13nData,
                    ),
                )
            }

            is GameClickOrigin.NoDataSource -> {
                // Spotlight slot
                val data = gameClickOrigin.spotlightGameClickEvent
                // Spotlight clicks send two events: first the spotlight card's own event, then the
                // game-select event built below.
                casinoAnalyticsTracker.onEvent(
                    event = data.buildAnalyticsTracker(tab.title),
                )

                // NoDataSource always reports position -1, so this event uses a fixed position of
                // 1 instead.
                val spotlightEvent = CasinoGameSelectEvent.factory.buildEvent(
                    game,
                    tab.title,
                    1,
                    "Spotlight",
                    cp13nData,
                    null,
                )
                // Properties are added to the built event before it is sent at the end of this
                // branch. Moving onEvent above these puts would send the event without them.
                val props = spotlightEvent.properties
                val spDto = data.spotlightCard
                props.putString(
                    "SpotlightType",
                    spDto.spotlightCardModelLabel(),
                )
                props.putString("spotlightSubtype", spDto.subTitle)
                props.putString(
                    "gameEntryPoint",
                    data.clickOrigin.gameEntryPointLabel(),
                )

                val games = spDto.games
                // For example, a card with three games gives "Multiple Games", while one game or
                // none gives "Single Game".
                props.putString(
                    "bannerType",
                    if (games.size > 1) "Multiple Games" else "Single Game",
                )

                casinoAnalyticsTracker.onEvent(spotlightEvent)
            }

            is GameClickOrigin.JackpotsSource -> {
                // Jackpot section
                casinoAnalyticsTracker.onEvent(
                    CasinoGameSelectEvent.factory.buildEvent(
                        game,
                        tab.title,
                        gameClickOrigin.position,
                        gameClickOrigin.slug.takeUnless { it.isEmptyOrBlank() }
                            ?.let { CasinoGameSelectEvent.factory.asDisplayName(it) } ?: "Lumora Jackpots",
                        cp13nData,
                    ),
                )
            }

            is GameClickOrigin.EmptySource -> {}
        }

        // emit is a suspend function, so it runs in a coroutine. Every analytics event above has
        // already been passed to the tracker before this coroutine is started.
        viewModelScope.launch {
            _eventFlow.emit(Action.LaunchGame(game))
        }
    }

    /**
     * One-shot commands emitted on eventFlow for the screen to carry out.
     */
    sealed class Action {
        data class ApplyQuickFilter(val filter: Filter) : Action()

        object NavigateBack : Action()

        object OpenSearch : Action()

        data object DisplayBetanoJackpotsOptInDialog : Action()

        class ShowGameInfo(
            val game: CasinoGameViewModel,
            val analyticsMetadata: CasinoGameInfoAnalyticsMetadataParcel,
        ) : Action()

        /**
         * offerId defaults to an empty string when the caller gives none.
         */
        class HandleUnifiedOfferAction(
            val unifiedOfferAction: UnifiedOfferActionDto,
            val offerId: String = "",
        ) : Action()

        class ShowCategoryShortcuts(
            val categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>,
            val title: String,
        ) : Action()

        data object NavigateToBetanoJackpotsWinners : Action()

        class OpenCategoryById(val categoryId: Int) : Action()

        /**
         * Carries the category id along with the personalization data, which may be null.
         */
        class ShowAllGames(val categoryId: Int, val personalizedData: PersonalizedLobbyData?) : Action()

        class NavigateToProvider(
            val gameProvider: GameProvider,
            val personalizedData: PersonalizedLobbyData?,
        ) : Action()

        object NavigateToFavourites : Action()

        object NavigateToLogin : Action()

        class ScrollToPosition(val position: Int) : Action()

        class NavigateToRecentlyPlayed(val personalizedData: PersonalizedLobbyData?) : Action()

        class ShowTooltip(val anchorView: View?) : Action()

        class OpenStory(val storyNavigationData: StoryNavigationData) : Action()

        object RefreshLobby : Action()

        object ScrollToTop : Action()

        class OpenEvent(val eventId: String) : Action()

        class NavigateToCategory(
            val position: Int,
            val category: CasinoCategory,
            val personalizedData: PersonalizedLobbyData?,
        ) : Action()

        class LaunchGame(val game: CasinoGameViewModel) : Action()

        object ShowProviders : Action()

        class ShowTopWinner(val topWinner: TopWinner) : Action()

        data object ShowBecauseYouPlayedInfo : Action()

        data object ShowBetanoJackpotsInfo : Action()

        class ShowSortOptions : Action()

        /**
         * Carries the number of results to show with the filter options.
         */
        data class ShowFilters(val numberOfResults: Int) : Action()

        data object ShowHotColdInfo : Action()

        // The position is accepted but not kept
        class NavigateToCategoryGames(
            val category: CasinoCategory,
            val gameProvider: GameProvider?,
            position: Int,
            val personalizedData: PersonalizedLobbyData?,
        ) : Action()

        // The position is accepted but not kept
        class NavigateToCategoryPage(
            position: Int,
            val category: CasinoCategory,
            val personalizedData: PersonalizedLobbyData?,
        ) : Action()

        object ShowLoginDialog : Action()
    }

    // Origins without a list position report -1
    sealed class GameClickOrigin(val position: Int) {
        class JackpotsSource(val slug: String, position: Int) : GameClickOrigin(position)

        /**
         * Has no list position of its own, so it passes -1. The handler uses the category's
         * position instead.
         */
        class CategoryClick(val casinoCategory: CasinoCategory) : GameClickOrigin(-1)

        class CategoryCollectionSource(
            val categoryName: String,
            val slug: String,
            position: Int,
        ) : GameClickOrigin(position)

        /**
         * Wraps the spotlight click, whose card and click origin supply the extra analytics
         * properties.
         */
        class NoDataSource(val spotlightGameClickEvent: SpotlightGameClickEvent) : GameClickOrigin(-1)

        /**
         * Matches an empty branch in onOpenGameSelected, so it sends no analytics but still leads
         * to LaunchGame.
         */
        class EmptySource(position: Int) : GameClickOrigin(position)

        class TopWinnersClick(position: Int) : GameClickOrigin(position)

        /**
         * The slug is turned into the analytics section label.
         */
        class SingleVideoSource(position: Int, val slug: String) : GameClickOrigin(position)
    }

    sealed class ViewEvent {
        /**
         * A plain class rather than an object, so each Refresh is a separate instance and two
         * instances are not equal.
         */
        class Refresh : ViewEvent()
    }

    /**
     * States published on stateFlow, starting from Idle.
     */
    sealed class BaseState {
        object Idle : BaseState()

        /**
         * Holds the message for the empty-results case.
         */
        data class NoResults(val errorMsg: String) : BaseState()

        /**
         * Holds the lobby items to render, passed along with the reset flag.
         */
        data class Normal(val lobbyItems: List<CasinoComponent>, val reset: Boolean) : BaseState()
    }
}
