/*
 * Loads one casino game's details from the API and publishes them as a UI model that is kept in
 * step with live feed updates. loadGameInfo fetches the data and then calls either
 * reportFetchError or onRemoteDataFetched, and both of these write the private state flow.
 * gameInfo combines that state with the live feed map through
 * updateExecutionResultWithLiveFeedData and is shared in the main scope, starting at null.
 * Favourite changes come back through onFavouriteGamesChanged, which rewrites only the favourite
 * flag of a current success. The listener is registered at construction, so close is needed to
 * unregister it and cancel the scope.
 */
package casino.repositories

import casino.interfaces.CasinoApi
import casino.mappers.AmountRangeMapper
import casino.mappers.GameListMapperDeps
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.data.mapper.toGameAssets
import com.selrinix.casino.data.mapper.toGameProvider
import com.selrinix.casino.data.mapper.toGameTag
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.livefeed.api.repository.LiveFeedRepositoryApi
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.LiveFeedGame
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour
import com.selrinix.casino.model.enums.VolatilityValue
import com.selrinix.casino.model.moregameinfo.GameInfo
import com.selrinix.casino.network.model.GameInfoResponseDto
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoLastNumbersDto
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoLinesDto
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoMinMaxBetDto
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoReelsDto
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoRtpDto
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoSeatsDto
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoVolatilityDto
import com.selrinix.casino.network.model.moregameinfo.UnhandledMoreGameInfoDto
import com.selrinix.casino.ui.uimodels.GameInfoUiModel
import com.selrinix.casino.ui.uimodels.mergeLiveFeed
import com.selrinix.logging.Logger3
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.isBlankOrEmpty
import common.helpers.formatDecimalDefaults
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * gameInfoMapper supplies the tile rules, the formatters, the similar game mapper and the
 * favourites lookup used while mapping a fetch; moreGameInfoMapper is used only to format live
 * feed bet ranges.
 */
internal class CasinoGameInfoRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceControllerIf: CasinoApi,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val gameInfoMapper: GameListMapperDeps,
    private val moreGameInfoMapper: AmountRangeMapper,
    coroutineScopeProvider: CoroutineScopeProvider,
    private val casinoLiveFeedRepository: LiveFeedRepositoryApi,
) : AutoCloseable, CasinoFavouritesHelper.FavouriteChangeListener {
    /**
     * This one scope both shares gameInfo and runs the favourite re-checks, and close cancels it.
     */
    private val coroutineScope = coroutineScopeProvider.mainScope

    // fetched raw data makes only half of the GameInfo represented data, other half is
    // queried from other sources
    private val state = MutableStateFlow<Result2<GameInfoUiModel>?>(null)

    /**
     * combine recomputes on every emission of either flow, but it emits nothing until both have
     * emitted once, so gameInfo stays null until the live feed has produced a map and a load has
     * finished.
     */
    val gameInfo: StateFlow<Result2<GameInfoUiModel>?> = combine(
        state,
        casinoLiveFeedRepository.observeUpdates(),
        ::updateExecutionResultWithLiveFeedData
    ).stateIn(coroutineScope, SharingStarted.Eagerly, null)


    init {
        // This pairs with removeListener in close, so onFavouriteGamesChanged can be called at any
        // time until then.
        casinoFavouritesHelper.addListener(this)
    }

    /**
     * The failure replaces any earlier success, so gameInfo drops the shown game. When the
     * exception has no message, the text "Null Data" is logged instead.
     */
    private fun reportFetchError(exception: Exception) {
        Logger3.logInfo(
            4,
            "CasinoGameInfoRepository",
            "Failed to fetch data: ${exception.message ?: "Null Data"}"
        )
        state.value = Result2.Failure(exception)
    }

    /**
     * The mapping runs on the default dispatcher, and only the finished model is written to state,
     * so collectors never see a partly built value.
     */
    private suspend fun onRemoteDataFetched(dto: GameInfoResponseDto) {
        val executionResultData = withContext(dispatcherProvider.defaultDispatcher) {
            GameInfoUiModel(
                gameId = dto.gameId,
                gameCode = dto.gameCode,
                // the 4x3 tile is used only when enabled and present
                imgUrl = if (gameInfoMapper.gameTileRules.tile4x3Enabled &&
                    !dto.assets.images.tile4x3Url.isBlankOrEmpty()
                ) {
                    // The 4x3 URL is used only when tile4x3Enabled is true and the URL is not
                    // blank. If the flag is on but the URL is empty, dto.imgUrl is used.
                    dto.assets.images.tile4x3Url
                } else {
                    dto.imgUrl
                },
                isLive = dto.isLive,
                tableId = dto.tableId,
                title = dto.title,
                provider = dto.provider.toGameProvider(),
                dealerName = dto.dealerName,
                langFlagIconUrl = dto.langFlagIconUrl,
                infoTags = dto.infoTags.map { it.toGameTag() },
                hashTags = dto.hashTags,
                moreGameInfo = dto.moreInfo.mapNotNull {
                    // mapNotNull drops UnhandledMoreGameInfoDto entries, so moreGameInfo holds
                    // only the known kinds, in response order. A volatility value missing from
                    // VolatilityValue.map becomes UNDEFINED, and the RTP value is formatted and
                    // given a trailing "%".
                    when (it) {
                        is CasinoMoreGameInfoVolatilityDto -> GameInfo.Volatility(
                            it.title,
                            it.infoText,
                            VolatilityValue.map[it.value] ?: VolatilityValue.UNDEFINED,
                        )

                        is CasinoMoreGameInfoSeatsDto -> GameInfo.Seats(
                            it.title,
                            it.infoText,
                            it.available,
                            it.total
                        )

                        is CasinoMoreGameInfoLinesDto -> GameInfo.Lines(
                            it.title,
                            it.infoText,
                            it.value
                        )

                        is CasinoMoreGameInfoReelsDto -> GameInfo.Reels(
                            it.title,
                            it.infoText,
                            it.value
                        )

                        is CasinoMoreGameInfoRtpDto -> GameInfo.Rtp(
                            it.title,
                            it.infoText,
                            formatDecimalDefaults(
                                gameInfoMapper.moreGameInfoMapper.currencyFormatter, it.value
                            ) + "%",
                        )

                        is CasinoMoreGameInfoMinMaxBetDto -> GameInfo.MinMaxBet(
                            it.title,
                            it.infoText,
                            gameInfoMapper.moreGameInfoMapper.formatRange(it.minBet, it.maxBet),
                        )

                        is CasinoMoreGameInfoLastNumbersDto -> GameInfo.LastNumbers(
                            it.title,
                            it.infoText,
                            it.value.map { number ->
                                CasinoRouletteNumber(
                                    number = number.value,
                                    colour = CasinoRouletteNumberColour.map.getOrElse(number.color) {
                                        // A colour code missing from the map is shown as BLACK
                                        // rather than dropping the number.
                                        CasinoRouletteNumberColour.BLACK
                                    },
                                )
                            },
                        )

                        is UnhandledMoreGameInfoDto -> null
                    }
                },
                similarGames = dto.similarGames.map {
                    // Similar games are mapped without live data here, and
                    // updateExecutionResultWithLiveFeedData merges the live feed into them on
                    // every emission.
                    gameInfoMapper.gameUiModelMapper.toUiModel(it.toCasinoGameViewModel())
                },
                isFavourite = gameInfoMapper.casinoFavouritesHelper.repository.localDataSource.isFavouriteGame(
                    tableId = dto.tableId,
                    gameId = dto.gameId.toString(),
                ),
                jackpotValue = dto.jackpotValue,
                jackpotCode = dto.jackpotCode,
                jackpotName = dto.jackpotName,
                gameAssets = dto.assets.toGameAssets()
            )
        }
        // This overwrites any earlier result, including a failure, and triggers a new combine with
        // the latest live feed map.
        state.value = Result2.Success(executionResultData)
    }

    /**
     * Null and failure results pass through unchanged. For a success, the live feed is laid over a
     * copy, and state keeps the fetched values, so each feed emission merges again from the
     * fetched base instead of building on the last merge.
     */
    private suspend fun updateExecutionResultWithLiveFeedData(
        executionResult: Result2<GameInfoUiModel>?,
        liveFeedGamesMap: Map<Int, LiveFeedGame>,
    ): Result2<GameInfoUiModel>? = withContext(dispatcherProvider.defaultDispatcher) {
        if (executionResult !is Result2.Success) return@withContext executionResult

        var gameInfo = executionResult.value

        // The feed map is keyed by gameId. A live game missing from the map keeps its fetched
        // moreGameInfo.
        val liveFeedGame = liveFeedGamesMap[gameInfo.gameId]

        gameInfo = gameInfo.copy(
            moreGameInfo = if (gameInfo.isLive && liveFeedGame != null) {
                // merge the live feed data and replace information
                gameInfo.moreGameInfo.map {
                    val lastWinningNumbers = liveFeedGame.lastWinningNumbers
                    // For LastNumbers, an empty feed list keeps the fetched numbers. For Seats, 0
                    // available is accepted but a total of 0 keeps the fetched total. For example,
                    // availableSeats 0 and totalSeats 0 with a fetched 3 of 7 give 0 of 7.
                    when (it) {
                        is GameInfo.LastNumbers -> it.copy(
                            numbers = lastWinningNumbers.takeIf { it.isNotEmpty() } ?: it.numbers
                        )

                        is GameInfo.MinMaxBet -> it.copy(
                            betRange = liveFeedGame.run {
                                // Both bets must be positive to replace the range. For example,
                                // minBet 0.5 with maxBet 0.0 keeps the fetched betRange.
                                if (minBet > 0.0 && maxBet > 0.0) {
                                    moreGameInfoMapper.formatRange(minBet, maxBet)
                                } else {
                                    it.betRange
                                }
                            },
                        )

                        is GameInfo.Seats -> it.copy(
                            available = liveFeedGame.availableSeats.takeIf { it >= 0 } ?: it.available,
                            total = liveFeedGame.totalSeats.takeIf { it > 0 } ?: it.total,
                        )

                        is GameInfo.Lines -> it
                        is GameInfo.Reels -> it
                        is GameInfo.Rtp -> it
                        is GameInfo.Volatility -> it
                    }
                }
            } else {
                // Games that are not live keep their fetched moreGameInfo even if the feed holds
                // an entry for their id.
                gameInfo.moreGameInfo
            },
            similarGames = gameInfo.similarGames.map {
                // Similar games are merged whether or not the main game is live.
                it.mergeLiveFeed(liveFeedGamesMap)
            },
        )

        Result2.Success(gameInfo)
    }

    /**
     * The call returns Unit; the result reaches callers only through gameInfo. Only the two
     * ResultState branches are handled here.
     */
    suspend fun loadGameInfo(gameId: Int) = withContext(dispatcherProvider.defaultDispatcher) {
        when (val executionResult = casinoNetworkServiceControllerIf.getGameInfo(gameId)) {
            is ResultState.ErrorState -> reportFetchError(executionResult.exception)

            is ResultState.SuccessState -> {
                val data = executionResult.data
                // A success that carries no data is published as a failure, so gameInfo never
                // holds a success built from null.
                if (data == null) {
                    reportFetchError(Exception("No Data"))
                } else {
                    onRemoteDataFetched(data)
                }
            }
        }
    }

    override fun onFavouriteGamesChanged(isFavourite: Boolean) {
        // The isFavourite argument is ignored; the flag is read again from the local data source
        // for this game's table and id.
        val s = state.value
        // Until a load has succeeded there is no game whose flag could change, so null and failure
        // states are left alone.
        if (s !is Result2.Success) return

        // The lookup runs off the main thread. The snapshot s is taken before the launch so the
        // later compareAndSet can tell whether state has moved on.
        coroutineScope.launch(dispatcherProvider.defaultDispatcher) {
            s.value.let {
                val freshFavourite = casinoFavouritesHelper.repository.localDataSource.isFavouriteGame(
                    tableId = it.tableId,
                    gameId = it.gameId.toString(),
                )

                // When the stored flag already matches, nothing is written, so collectors see no
                // extra emission.
                if (it.isFavourite == freshFavourite) return@let

                // This writes a copy of the snapshot taken before launch, but only while that
                // snapshot is still the current state, so a newer load result is kept.
                state.compareAndSet(
                    s,
                    Result2.Success(
                        it.copy(
                            isFavourite = freshFavourite
                        )
                    )
                )
            }
        }
    }

    override fun close() {
        // The listener is removed before the scope is cancelled, so later favourite changes do not
        // try to launch into the cancelled scope.
        casinoFavouritesHelper.removeListener(this)
        coroutineScope.cancel()
    }
}
