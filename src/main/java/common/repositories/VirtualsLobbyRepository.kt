/*
 * Loads the virtuals lobby from the sportsbook API or the casino API and turns each network result
 * into a ViewState that holds UI models and list items. getLobbyInitialData and
 * getLobbyCasinoInitialData build the widget list. In that list the starting-soon and
 * recently-played widgets are only placeholders, which getLobbyStartingSoon, pollLobbyStartingSoon
 * and the two recently-played methods fill in later. The one-shot and polling menu and
 * starting-soon calls share the companion converters, so both paths produce identical state. Every
 * suspend call switches to the IO dispatcher, and every ResultState.ErrorState becomes a
 * ViewState.Error carrying the same exception.
 */
package common.repositories

import android.os.Handler
import android.os.Looper
import arch.states.ViewState
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.PollingManager
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.uimodel.VideoThemedComponentUIModel
import casino.interfaces.CasinoApi
import gr.valdelor.sportsbook.adapters.listitem.StartingSoonListItem
import gr.valdelor.sportsbook.adapters.listitem.VirtualGameListItem
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.constants.VirtualsLobbyType
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.enums.VirtualLabelTypeEnum
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.helpers.VirtualResultsMapper
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.TabListItemModel
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyMenuDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyStartingSoonDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyUiModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecommendedModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsStartingSoonModel
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * The repository keeps no mutable fields of its own. The one shared setting is the interval on
 * pollingManager, which pollLobbyStartingSoon and pollLobbyMenu both overwrite before they start
 * polling.
 */
class VirtualsLobbyRepository(
    private val networkServiceControllerIf: SportsbookApi,
    private val casinoNetworkServiceControllerIf: CasinoApi,
    private val dispatcher: DispatcherProvider,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val resourceProvider: StringResources,
    private val pollingManager: PollingManager,
    private val localConfiguration: TerritoryManager,
    private val userFavourites: FavouriteStoreImpl,
    private val getLocalTimeZoneUseCase: LocalTimeZoneProvider
) {
    /**
     * Sends resetSession on the IO dispatcher and converts the result with toLobbyMenuState, so
     * the menu tabs match those emitted by pollLobbyMenu.
     */
    suspend fun getLobbyMenu(): ViewState<List<TabListItemModel>> = withContext(dispatcher.ioDispatcher) {
        networkServiceControllerIf.resetSession().toLobbyMenuState(resourceProvider)
    }

    /**
     * Builds the sportsbook lobby in the order the widgets arrive. Each widget maps to one list
     * item, or to nothing if its type is unknown. A success with null data still yields
     * ViewState.Success with an empty lobby list and an empty subscription key.
     */
    suspend fun getLobbyInitialData(): ViewState<VirtualLobbyUiModel> = withContext(dispatcher.ioDispatcher) {
        when (val response = networkServiceControllerIf.getVirtualsLobby()) {
            is ResultState.SuccessState -> {
                val data = response.data
                // The login flag is read once per call and is used only by the recently-played
                // placeholder below.
                val isLoggedIn = sbCasinoUserHelper.getIsLoggedIn()
                // mapNotNull drops widgets whose widgetType matches no branch, and video widgets
                // whose mapped game list is empty. For example, five widgets that include one
                // unknown type produce four items.
                val lobbyItems = data?.widgetList?.mapNotNull { widget ->
                    when (widget.widgetType) {
                        VirtualsLobbyWidgetType.RECOMMENDED.number -> {
                            // Recommended entries are either sports or games; entries of any other
                            // type are dropped, so the widget can end up with an empty list.
                            val recommendedItems = widget.genericItemList.mapNotNull { item ->
                                when (item.type) {
                                    VirtualsLobbyType.VIRTUAL_SPORT.number -> {
                                        // Sport entries carry a subscriptionKey but no gameCode or
                                        // gameId. A labelType code missing from
                                        // VirtualLabelTypeEnum.map falls back to NONE instead of
                                        // failing.
                                        VirtualRecommendedModel(
                                            type = item.type,
                                            title = item.title,
                                            subtitle = item.getSubtitle(),
                                            imageUrl = item.imageUrl,
                                            sportId = item.sportId,
                                            subscriptionKey = item.subscriptionKey,
                                            isNew = item.isNew,
                                            labelType = item.labelType.let { code ->
                                                VirtualLabelTypeEnum.map[code] ?: VirtualLabelTypeEnum.NONE
                                            },
                                        )
                                    }
                                    VirtualsLobbyType.VIRTUAL_GAME.number -> {
                                        // Game entries carry gameCode and gameId instead of a
                                        // subscriptionKey; the label code falls back to NONE in
                                        // the same way.
                                        VirtualRecommendedModel(
                                            type = item.type,
                                            title = item.title,
                                            subtitle = item.getSubtitle(),
                                            imageUrl = item.imageUrl,
                                            sportId = item.sportId,
                                            gameCode = item.gameCode,
                                            gameId = item.gameId,
                                            isNew = item.isNew,
                                            labelType = item.labelType.let { code ->
                                                VirtualLabelTypeEnum.map[code] ?: VirtualLabelTypeEnum.NONE
                                            },
                                        )
                                    }
                                    else -> null
                                }
                            }
                            // The trailing positional false is passed in the same slot on every
                            // list item this repository builds.
                            VirtualsLobbyListItem.VirtualRecommendedItem(recommendedList = recommendedItems, false)
                        }
                        VirtualsLobbyWidgetType.VIRTUAL_GAMES.number -> {
                            // VirtualResultsMapper builds the game UI models. This sportsbook path
                            // has no category data, so the item gets categoryId 0 and empty name
                            // and slug.
                            val games = VirtualResultsMapper.mapLobbyGames(widget)
                            VirtualsLobbyListItem.VirtualGamesItem(
                                categoryId = 0,
                                categoryName = "",
                                slug = "",
                                gamesList = games.map { gameItem -> VirtualGameListItem.VirtualGameItem(gameItem) },
                                false,
                            )
                        }
                        VirtualsLobbyWidgetType.STARTING_SOON.number -> {
                            // Starts as a loading placeholder with no events. Its content comes
                            // from getLobbyStartingSoon or pollLobbyStartingSoon, which return a
                            // non-loading VirtualStartingSoonItem.
                            VirtualsLobbyListItem.VirtualStartingSoonItem(startingSoonList = emptyList(), isLoading = true)
                        }
                        VirtualsLobbyWidgetType.RECENTLY_PLAYED.number -> {
                            // An empty placeholder tagged with the login flag;
                            // getLobbyRecentlyPlayed supplies the actual entries afterwards.
                            VirtualsLobbyListItem.VirtualRecentlyPlayedItem(emptyList(), isLoggedIn)
                        }
                        VirtualsLobbyWidgetType.VIDEO.number -> {
                            // Only the first mapped game is shown. Its image, title, type and id
                            // (as a string) fill the video model next to the widget's own video,
                            // background and avatar URLs.
                            VirtualResultsMapper.mapLobbyGames(widget).firstOrNull()?.let {
                                VirtualsLobbyListItem.VirtualVideoItem(
                                    game = it,
                                    videoUIModel = VideoThemedComponentUIModel(
                                        videoUrl = widget.videoUrl,
                                        background = widget.backgroundImageUrl,
                                        avatarImageUrl = widget.avatarImageUrl,
                                        imageUrl = it.imageUrl,
                                        title = it.title,
                                        gameType = it.gameType,
                                        gameId = it.gameId.toString()
                                    ),
                                    false
                                )
                            }
                        }
                        else -> null
                    }
                } ?: emptyList()
                // A null data or null subKey becomes an empty string, so
                // lobbySubscriptionKeyForSignalR is never null.
                ViewState.Success(
                    data = VirtualLobbyUiModel(lobbyList = lobbyItems, lobbySubscriptionKeyForSignalR = data?.subKey.orEmpty())
                )
            }
            is ResultState.ErrorState -> {
                // Network failures are not retried here; the exception is passed on unchanged to
                // the caller.
                ViewState.Error(exception = response.exception)
            }
        }
    }

    /**
     * Fetches the sportsbook recently-played list and returns it as the item that replaces the
     * placeholder built by getLobbyInitialData.
     */
    suspend fun getLobbyRecentlyPlayed(): ViewState<VirtualsLobbyListItem> = withContext(dispatcher.ioDispatcher) {
        when (val response = networkServiceControllerIf.getVirtualsLobbyRecentlyPlayed()) {
            is ResultState.SuccessState -> {
                val data = response.data
                // Null entries are removed first, then entries that are neither sport nor game are
                // dropped. If data or the list is null, the result is empty rather than an error.
                val lobbyItems = data?.recentlyPlayedList?.filterNotNull()?.mapNotNull { item ->
                    when (item.type) {
                        VirtualsLobbyType.VIRTUAL_SPORT.number -> {
                            // Sport entries keep subscriptionKey and sportId, while game entries
                            // keep gameCode, gameId and providerId. imageUrl becomes gameIconUrl
                            // in both cases.
                            VirtualRecentlyPlayedModel(
                                type = item.type,
                                title = item.title,
                                subtitle = item.getSubtitle(),
                                subscriptionKey = item.subscriptionKey,
                                gameIconUrl = item.imageUrl,
                                sportId = item.sportId
                            )
                        }
                        VirtualsLobbyType.VIRTUAL_GAME.number -> {
                            VirtualRecentlyPlayedModel(
                                type = item.type,
                                title = item.title,
                                subtitle = item.getSubtitle(),
                                gameIconUrl = item.imageUrl,
                                gameCode = item.gameCode,
                                gameId = item.gameId,
                                providerId = item.providerId,
                            )
                        }
                        else -> null
                    }
                }.orEmpty()
                // The flag here is false, whereas the placeholder from getLobbyInitialData carries
                // the user's login flag.
                ViewState.Success(data = VirtualsLobbyListItem.VirtualRecentlyPlayedItem(lobbyItems, false))
            }
            is ResultState.ErrorState -> {
                ViewState.Error(exception = response.exception)
            }
        }
    }

    /**
     * A single starting-soon fetch via clearAllSessions. screenWidth is only copied into each
     * VirtualsStartingSoonModel by toStartingSoonState.
     */
    suspend fun getLobbyStartingSoon(screenWidth: Int): ViewState<VirtualsLobbyListItem> = withContext(dispatcher.ioDispatcher) {
        networkServiceControllerIf.clearAllSessions()
            .toStartingSoonState(screenWidth, localConfiguration, userFavourites, getLocalTimeZoneUseCase)
    }

    /**
     * Returns a cold flow that repeats the starting-soon request and maps every result as
     * getLobbyStartingSoon does.
     */
    fun pollLobbyStartingSoon(screenWidth: Int, intervalMs: Long): Flow<ViewState<VirtualsLobbyListItem>> {
        // The interval is set on the shared manager before polling starts, so a later call to
        // pollLobbyMenu replaces this value.
        pollingManager.setInterval(intervalMs)
        // onStart holds back the upstream collection by one interval: with intervalMs 5000, the
        // first poll can begin only after 5 s. This fits a caller that already has the first
        // result from getLobbyStartingSoon.
        return pollingManager.startPolling { networkServiceControllerIf.clearAllSessions() }
            .onStart { delay(intervalMs.milliseconds) }
            .map { it.toStartingSoonState(screenWidth, localConfiguration, userFavourites, getLocalTimeZoneUseCase) }
    }

    /**
     * The menu counterpart of pollLobbyStartingSoon. It also delays by one interval before polling
     * resetSession and maps each result through toLobbyMenuState.
     */
    fun pollLobbyMenu(intervalMs: Long): Flow<ViewState<List<TabListItemModel>>> {
        pollingManager.setInterval(intervalMs)
        return pollingManager.startPolling { networkServiceControllerIf.resetSession() }
            .onStart { delay(intervalMs.milliseconds) }
            .map { it.toLobbyMenuState(resourceProvider) }
    }

    /**
     * Builds the lobby from the casino API. Unlike the sportsbook path, it has no starting-soon
     * branch, so such widgets are dropped, and its subscription key is always empty.
     */
    suspend fun getLobbyCasinoInitialData(): ViewState<VirtualLobbyUiModel> =
        withContext(dispatcher.ioDispatcher) {
            when (val response = casinoNetworkServiceControllerIf.getVirtualsLobby()) {
                is ResultState.SuccessState -> {
                    val data = response.data
                    val isLoggedIn = sbCasinoUserHelper.getIsLoggedIn()
                    // The same widget-type dispatch as getLobbyInitialData, applied to the casino
                    // DTO shapes; unmatched widgets are discarded by mapNotNull.
                    val lobbyItems = data?.widgets?.mapNotNull { widget ->
                        when (widget.widgetType) {
                            VirtualsLobbyWidgetType.RECOMMENDED.number -> {
                                val recommendedItems = widget.items.mapNotNull { item ->
                                    when (item.type) {
                                        // Casino recommended entries set pipImageUrl. They set no
                                        // labelType, sportId or subscriptionKey, and game entries
                                        // add categorySlug.
                                        VirtualsLobbyType.VIRTUAL_SPORT.number -> VirtualRecommendedModel(
                                            type = item.type,
                                            title = item.title,
                                            subtitle = item.subtitle,
                                            imageUrl = item.imageUrl,
                                            pipImageUrl = item.pipImageUrl,
                                            isNew = item.isNew
                                        )
                                        VirtualsLobbyType.VIRTUAL_GAME.number -> VirtualRecommendedModel(
                                            type = item.type,
                                            title = item.title,
                                            subtitle = item.subtitle,
                                            imageUrl = item.imageUrl,
                                            pipImageUrl = item.pipImageUrl,
                                            gameCode = item.gameCode,
                                            gameId = item.gameId,
                                            categorySlug = item.categorySlug
                                        )
                                        else -> null
                                    }
                                }
                                VirtualsLobbyListItem.VirtualRecommendedItem(recommendedList = recommendedItems, false)
                            }
                            VirtualsLobbyWidgetType.VIRTUAL_GAMES.number -> {
                                // The imageUrl of each casino game is used as both its background
                                // and its image.
                                val games =
                                    widget.games.map { gameItem ->
                                        VirtualLobbyGameUIModel(
                                            title = gameItem.title,
                                            background = gameItem.imageUrl,
                                            imageUrl = gameItem.imageUrl,
                                            gameType = gameItem.gameType,
                                            gameCode = gameItem.gameCode,
                                            gameId  = gameItem.gameId,
                                            providerId = gameItem.providerId,
                                            providerName = gameItem.providerName,
                                        )
                                    }
                                // The casino response supplies category id, name and slug, in
                                // contrast to the fixed 0 and empty strings on the sportsbook
                                // path.
                                VirtualsLobbyListItem.VirtualGamesItem(
                                    categoryId= widget.category.categoryId,
                                    categoryName = widget.category.name,
                                    slug = widget.category.slug,
                                    gamesList = games.map { gameItem -> VirtualGameListItem.VirtualGameItem(gameItem) },
                                    false,
                                )
                            }
                            // The placeholder is filled later by getLobbyCasinoRecentlyPlayed.
                            VirtualsLobbyWidgetType.RECENTLY_PLAYED.number -> {
                                VirtualsLobbyListItem.VirtualRecentlyPlayedItem(emptyList(), isLoggedIn)
                            }
                            VirtualsLobbyWidgetType.VIDEO.number -> {
                                // Video games take thumbnailImageUrl as the background. All games
                                // are mapped, but only the first is used, and a widget without
                                // games produces no item.
                                widget.games.map { game ->
                                    VirtualLobbyGameUIModel(
                                        title = game.title,
                                        background = game.thumbnailImageUrl,
                                        imageUrl = game.imageUrl,
                                        gameType = game.gameType,
                                        gameCode = game.gameCode,
                                        gameId = game.gameId,
                                        providerId = game.providerId,
                                        providerName = game.providerName,
                                    )
                                }.firstOrNull()?.let { game ->
                                    VirtualsLobbyListItem.VirtualVideoItem(
                                        game = game,
                                        videoUIModel = VideoThemedComponentUIModel(
                                            videoUrl = widget.videoUrl,
                                            background = widget.backgroundImageUrl,
                                            avatarImageUrl = widget.avatarImageUrl,
                                            game.pipImageUrl,
                                            imageUrl = game.imageUrl,
                                            title = game.title,
                                            gameType = game.gameType,
                                            gameId = game.gameId.toString(),
                                            gameCode = game.gameCode
                                        ),
                                        false
                                    )
                                }
                            }
                            else -> null
                        }
                    }.orEmpty()

                    // The casino lobby has no SignalR subscription, so the key is fixed to an
                    // empty string.
                    ViewState.Success(
                        data = VirtualLobbyUiModel(
                            lobbyList = lobbyItems,
                            lobbySubscriptionKeyForSignalR = ""
                        )
                    )
                }
                is ResultState.ErrorState -> ViewState.Error(response.exception)
            }
        }

    /**
     * Fetches the casino recently-played list as the item that replaces the casino lobby
     * placeholder.
     */
    suspend fun getLobbyCasinoRecentlyPlayed(): ViewState<VirtualsLobbyListItem> =
        withContext(dispatcher.ioDispatcher) {
            when (val response = casinoNetworkServiceControllerIf.getRecentlyPlayed()) {
                is ResultState.SuccessState -> {
                    val data = response.data
                    // Only VIRTUAL_GAME entries survive, so sport entries from this endpoint never
                    // appear. A null list or null data yields an empty item.
                    val lobbyItems = data?.recentlyPlayedList?.filterNotNull()?.mapNotNull { item ->
                        when (item.type) {
                            VirtualsLobbyType.VIRTUAL_GAME.number -> {
                                VirtualRecentlyPlayedModel(
                                    type = item.type,
                                    title = item.title,
                                    subtitle = item.subtitle,
                                    gameIconUrl = item.imageUrl,
                                    pipImageUrl = item.pipImageUrl,
                                    gameCode = item.gameCode,
                                    gameId = item.gameId,
                                    providerId = item.providerId,
                                    categorySlug = item.categorySlug
                                )
                            }
                            else -> null
                        }
                    }.orEmpty()
                    // The flag is false, as on the sportsbook recently-played result.
                    ViewState.Success(
                        data = VirtualsLobbyListItem.VirtualRecentlyPlayedItem(
                            lobbyItems,
                            false
                        )
                    )
                }

                is ResultState.ErrorState -> {
                    ViewState.Error(exception = response.exception)
                }
            }
        }

    /**
     * Companion members cannot reach the repository's constructor properties, so the converters
     * take their dependencies as parameters.
     */
    private companion object {
        /**
         * Turns each starting-soon entry into a model that bundles the raw fields, a LiveSoccerDto
         * and per-event view models. On success with null data or a null list, the result is an
         * empty, non-loading item.
         */
        fun ResultState<VirtualsLobbyStartingSoonDto?>.toStartingSoonState(
            screenWidth: Int,
            localConfiguration: TerritoryManager,
            userFavourites: FavouriteStoreImpl,
            getLocalTimeZoneUseCase: LocalTimeZoneProvider
        ): ViewState<VirtualsLobbyListItem> =
            when (this) {
                is ResultState.SuccessState -> {
                    // Null entries are skipped before mapping, so every item below is non-null.
                    val startingSoonModelList = data?.startingSoonList?.filterNotNull()?.map { item ->
                        val participants =
                            if (item.participants.size > 1) {
                                // Two or more participants keep every name. One participant
                                // becomes [name, ""] and none becomes ["", ""], so indexes 0 and 1
                                // are always valid further down.
                                item.participants.map { it.name.orEmpty() }
                            } else if (item.participants.isNotEmpty()) {
                                listOf(item.participants[0].name.orEmpty(), "")
                            } else listOf("", "")

                        // The DTO is marked virtual and unsuspended, with its start time, ids and
                        // event name set, before both view models read it.
                        val liveDto = LiveSoccerDto()
                        liveDto.apply {
                            virtual = true
                            isSuspended = false
                            startTime = item.startTime
                            var sId = item.sportId
                            var rId = item.regionId ?: ""
                            var lId = item.leagueId
                            // Fall back to the ids encoded in the subscription key
                            if (sId.isEmpty() || rId.isEmpty() || lId.isEmpty()) {
                                // All three ids are replaced together even if only one is empty.
                                // For sk "1_2_3", sId is "1", rId is "2" and lId is "3". For sk
                                // "a_b_c_d", lId is the text after the last underscore, "d".
                                sId = item.sk.substringBefore("_")
                                rId = item.sk.substringAfter("_").substringBefore("_")
                                // For an sk with no underscore, substringBefore and substringAfter
                                // return the whole string, and so does substringAfterLast with sk
                                // as its default. All three ids then equal sk.
                                lId = item.sk.substringAfterLast("_", item.sk)
                            }
                            sportId = sId
                            regionId = rId
                            leagueId = lId
                            // Missing participants become empty names, so an event with no
                            // participants is named " - ".
                            eventName = "${item.participants.getOrNull(0)?.name.orEmpty()} - ${item.participants.getOrNull(1)?.name.orEmpty()}"
                        }

                        // Each event gets its own Handler bound to the main looper. Main-looper
                        // lookup works from any thread, so building it inside the IO context is
                        // possible.
                        val liveEventViewModel = LiveEventViewModel(
                            liveDto,
                            Handler(Looper.getMainLooper()),
                            null,
                            null,
                            null,
                            null,
                            userFavourites,
                            localConfiguration,
                            false,
                            getLocalTimeZoneUseCase
                        )
                        // A null market collection becomes an empty list, so the model's market
                        // list is never null.
                        val markets = item.markets?.toList().orEmpty()
                        // The market view model receives only the first market, or null if the
                        // event has none.
                        val marketViewModel = MarketViewModel(
                            liveDto,
                            markets.firstOrNull(),
                            0, null, null, null, null, false,
                            localConfiguration,
                            userFavourites
                        )
                        // sportId here comes from the item itself, while the ids taken from sk
                        // live only on liveDto.
                        VirtualsStartingSoonModel(
                            eventId = item.eventId,
                            sportName = item.leagueDescription,
                            sportId = item.sportId,
                            startTime = item.startTime,
                            subscriptionKey = item.sk,
                            firstParticipantName = participants[0],
                            secondParticipantName = participants[1],
                            market = markets,
                            screenWidth = screenWidth,
                            event = liveDto,
                            liveEventViewModel = liveEventViewModel,
                            simpleMarketViewModel = marketViewModel,
                            silkGroup = item.silkGroup
                        )
                    }.orEmpty().map {
                        // Each model is wrapped in a list item after the null list has been
                        // replaced with an empty one.
                        StartingSoonListItem.StartingSoonItem(it)
                    }
                    // isLoading is false, which switches the initial loading placeholder to loaded
                    // content.
                    ViewState.Success(
                        data = VirtualsLobbyListItem.VirtualStartingSoonItem(
                            startingSoonModelList,
                            false
                        )
                    )
                }
                is ResultState.ErrorState -> {
                    ViewState.Error(exception = exception)
                }
            }

        /**
         * Turns the menu response into tabs, one per sport, led by a fixed virtuals tab.
         */
        fun ResultState<VirtualsLobbyMenuDto?>.toLobbyMenuState(
            resourceProvider: StringResources
        ): ViewState<List<TabListItemModel>> =
            when (this) {
                is ResultState.SuccessState -> {
                    // Each sport tab uses sportId as its tag. Its additionalInfo is the
                    // subscription key of the first upcoming event, or "" if there are no events.
                    val tabList = data?.menuList?.filterNotNull()?.map {
                        TabListItemModel(
                            tabName = it.sportName,
                            tag = it.sportId,
                            additionalInfo = it.getVirtualUpcomingEvents()?.firstOrNull()?.subscriptionKey
                                ?: ""
                        )
                    }?.toMutableList()
                    // The fixed tab is inserted at index 0 only when the list is non-null. An
                    // empty, non-null menu therefore yields just this tab, while a null menu
                    // yields none.
                    tabList?.add(
                        0,
                        TabListItemModel(
                            tabName = resourceProvider.getString(R.string.virtuals___lobby_menu_tab),
                            tag = "VIRTUALS",
                            additionalInfo = "-",
                            sportId = -1
                        )
                    )
                    // A null tab list becomes an empty list, so a success result never holds null.
                    ViewState.Success(data = tabList?.toList().orEmpty())
                }
                is ResultState.ErrorState -> {
                    ViewState.Error(exception = exception)
                }
            }
    }
}
