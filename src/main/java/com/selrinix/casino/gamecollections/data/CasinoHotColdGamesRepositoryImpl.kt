package com.selrinix.casino.gamecollections.data

import BranoLio.ui.models.ModelUtils
import com.selrinix.casino.data.mapper.CasinoGameMapper
import com.selrinix.casino.gamecollections.api.hotcold.repository.HotColdGamesRepository
import com.selrinix.casino.gamecollections.network.HotColdRemoteDataSource
import com.selrinix.casino.gamecollections.port.OperatorRecommendationsPort
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger3
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CasinoHotColdGamesRepositoryImpl(
    private val remoteDataSource: HotColdRemoteDataSource,
    availabilityProvider: OperatorRecommendationsPort,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider,
) : HotColdGamesRepository {
    private var fetchJob: Job? = null
    private val coroutineScope = coroutineScopeProvider.mainScope
    /**
     * availability.value is read directly in refresh, so this must stay a state holder with a
     * current value, not a plain Flow.
     */
    private val availability = availabilityProvider.isEnabled()
    private val listsState = MutableStateFlow(HotColdGameLists())

    override val hotRngGames: Flow<List<CasinoGameViewModel>> = listWhileEnabled { it.hotRngGames }
    override val coldRngGames: Flow<List<CasinoGameViewModel>> = listWhileEnabled { it.coldRngGames }
    override val hotLiveGames: Flow<List<CasinoGameViewModel>> = listWhileEnabled { it.hotLiveGames }
    override val coldLiveGames: Flow<List<CasinoGameViewModel>> = listWhileEnabled { it.coldLiveGames }

    init {
        // The collection runs in the main scope for as long as that scope lives and handles the
        // current availability value, so a fetch starts on creation when the feature is already
        // enabled.
        availability.onEach(::onAvailabilityChanged).launchIn(coroutineScope)
    }

    private fun onAvailabilityChanged(enabled: Boolean) {
        Logger3.logMessage(4, "CasinoHotColdGamesRepository", "Hot and cold games availability changed to $enabled")
        if (enabled) {
            // A new enable restarts the fetch, so a fetch started under an earlier enabled state
            // never writes its result after this one begins.
            fetchJob?.cancel()
            fetchJob = coroutineScope.launch { fetchAndCache() }
        } else {
            // Cancelling before the wipe keeps a running fetch from refilling the cache after the
            // feature is turned off.
            fetchJob?.cancel()
            listsState.value = HotColdGameLists() // wipe cache when feature is disabled
        }
    }

    private suspend fun fetchAndCache() {
        when (val result = remoteDataSource.getHotColdGames().toExecutionResult()) {
            is Result2.Success -> {
                val response = result.value
                // Mapping runs off the main scope on the default dispatcher, and only the finished
                // lists are published, in one assignment.
                val lists = withContext(dispatcherProvider.defaultDispatcher) {
                    HotColdGameLists(
                        hotRngGames = response.hot.rngGames.map { CasinoGameMapper.toCasinoGameViewModel(it) },
                        coldRngGames = response.cold.rngGames.map { CasinoGameMapper.toCasinoGameViewModel(it) },
                        hotLiveGames = response.hot.liveGames.map { CasinoGameMapper.toCasinoGameViewModel(it) },
                        coldLiveGames = response.cold.liveGames.map { CasinoGameMapper.toCasinoGameViewModel(it) },
                    )
                }
                listsState.value = lists
            }
            is Result2.Failure -> ModelUtils.logMessage(
                4,
                "Failed to get hot and cold casino games: ",
                result.error.message,
                "CasinoHotColdGamesRepository"
            )
        }
    }

    internal data class HotColdGameLists(
        val hotRngGames: List<CasinoGameViewModel> = emptyList(),
        val coldRngGames: List<CasinoGameViewModel> = emptyList(),
        val hotLiveGames: List<CasinoGameViewModel> = emptyList(),
        val coldLiveGames: List<CasinoGameViewModel> = emptyList(),
    )

    /**
     * Each public list is empty whenever availability is false, even if listsState still holds
     * older lists, and distinctUntilChanged stops equal lists from being emitted twice.
     */
    private fun listWhileEnabled(selectListFrom: (HotColdGameLists) -> List<CasinoGameViewModel>) =
        listsState.combine(availability) { lists, enabled ->
            if (enabled) selectListFrom(lists) else emptyList()
        }.distinctUntilChanged()

    override fun refresh() {
        if (!availability.value) {
            Logger3.logWarn(4, "CasinoHotColdGamesRepository", "Hot and cold games are disabled. Skipping refresh")
            return
        }
        // A fetch already running is left to finish rather than restarted, so repeated refresh
        // calls cause at most one request at a time.
        if (fetchJob?.isActive == true) {
            Logger3.logWarn(4, "CasinoHotColdGamesRepository", "Hot and cold games fetch already in flight. Skipping refresh")
            return
        }
        fetchJob?.cancel()
        fetchJob = coroutineScope.launch {
            fetchAndCache()
        }
    }
}
