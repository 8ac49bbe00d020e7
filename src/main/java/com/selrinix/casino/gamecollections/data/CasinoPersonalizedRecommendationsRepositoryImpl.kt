/*
 * Keeps an in-memory list of casino recommendation categories. The list is fetched from the remote
 * source only while the collections feature is enabled and the user state flag is true. The
 * combined availability flow drives fetching: when it turns true a fetch starts, and when it turns
 * false any fetch is cancelled, the list is emptied and the fetch time is forgotten. refresh lets
 * callers ask for a fetch under one of three policies, then suspends until the current fetch job
 * ends. Every fetch goes through startFetch, which cancels any running job, so only the newest
 * request writes the list and the timestamp.
 */
package com.selrinix.casino.gamecollections.data

import android.os.SystemClock
import casino.di.UserStateHolder
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRefreshPolicy
import com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository.PersonalizedRecommendationsRepository
import com.selrinix.casino.gamecollections.data.mapper.mapRecommendationCategory
import com.selrinix.casino.gamecollections.domain.repository.CasinoPersonalizedRecommendationsRepository
import com.selrinix.casino.gamecollections.network.CasinoRecommendationsRemoteDataSource
import com.selrinix.casino.gamecollections.port.GameCollectionsPort
import com.selrinix.casino.model.CasinoRecommendationCategory
import com.selrinix.logging.Logger
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import BranoLio.ui.models.ModelUtils
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CasinoPersonalizedRecommendationsRepositoryImpl(
    private val remoteDataSource: CasinoRecommendationsRemoteDataSource,
    availabilityProvider: GameCollectionsPort,
    sessionStateProvider: UserStateHolder,
    private val timeWrapper: TimeRemaining,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider,
) : CasinoPersonalizedRecommendationsRepository, PersonalizedRecommendationsRepository {

    private val coroutineScope = coroutineScopeProvider.mainScope

    /**
     * Shared eagerly with an initial value read from both sources at once, so refresh can check
     * availability.value before either upstream emits.
     */
    private val availability: StateFlow<Boolean> = availabilityProvider.isEnabled()
        .combine(sessionStateProvider.userState) { enabled, loggedIn -> enabled && loggedIn }
        .stateIn(
            coroutineScope,
            SharingStarted.Eagerly,
            availabilityProvider.isEnabled().value && sessionStateProvider.userState.value,
        )

    private val categoriesState: MutableStateFlow<List<CasinoRecommendationCategory>> =
        MutableStateFlow(emptyList())

    /**
     * Hides the cached list while unavailable, and distinctUntilChanged drops repeats, such as a
     * new fetch returning a list equal to the old one.
     */
    private val personalizedRecommendationCategories: Flow<List<CasinoRecommendationCategory>> =
        categoriesState.combine(availability) { list, enabled -> if (enabled) list else emptyList() }
            .distinctUntilChanged()

    private var fetchJob: Job? = null
    /**
     * Elapsed-realtime millis of the last successful fetch; null means nothing was fetched since
     * availability turned true, which makes IF_STALE fetch.
     */
    private var lastFetchTimestamp: Long? = null

    init {
        availability.onEach { enabled ->
            Logger.log(
                4,
                TAG,
                "Personalized recommendations availability changed to $enabled",
            )
            if (enabled) {
                startFetch()
            } else {
                fetchJob?.cancel()
                // Resetting the timestamp with the list keeps IF_STALE from treating the emptied
                // list as fresh.
                categoriesState.value = emptyList()
                lastFetchTimestamp = null
            }
        }.launchIn(coroutineScope)
    }

    override fun observeCategories(): Flow<List<CasinoRecommendationCategory>> =
        personalizedRecommendationCategories

    override suspend fun refresh(policy: PersonalizedRecommendationsRefreshPolicy): Unit =
        withContext(dispatcherProvider.mainDispatcher) {
            if (!availability.value) {
                Logger.logWarn(
                    4,
                    TAG,
                    "Personalized recommendations are unavailable or the user is logged out. Skipping refresh",
                )
            } else {
                when (policy) {
                    PersonalizedRecommendationsRefreshPolicy.NEW_REQUEST -> {
                        startFetch()
                    }

                    PersonalizedRecommendationsRefreshPolicy.IF_STALE -> {
                        // A running fetch is kept rather than restarted; NEW_REQUEST is the only
                        // policy that cancels one.
                        if (fetchJob?.isActive != true) {
                            val lastTimestamp = lastFetchTimestamp
                            // Example: a last fetch at 1,000,000 ms and now at 4,700,000 ms gives
                            // a gap of 3,700,000, which is above 3,600,000, so a fetch starts.
                            if (lastTimestamp == null || SystemClock.elapsedRealtime() - lastTimestamp > CACHE_DURATION_MILLIS) {
                                startFetch()
                            }
                        }
                    }

                    PersonalizedRecommendationsRefreshPolicy.IGNORE_CACHE -> {
                        if (fetchJob?.isActive != true) {
                            startFetch()
                        }
                    }
                }
            }
            // Joins whatever job is current, including one started earlier by the init collector,
            // so callers resume only after that fetch finishes or is cancelled. If no job was ever
            // started, it returns at once.
            fetchJob?.join()
        }

    private fun startFetch() {
        fetchJob?.cancel()
        fetchJob = coroutineScope.launch {
            fetchAndCache()
        }
    }

    /**
     * On failure, neither the list nor the timestamp changes, so the old categories stay visible
     * and a later IF_STALE call retries.
     */
    private suspend fun fetchAndCache() {
        when (
            val result = remoteDataSource.getPersonalizedRecommendations()
                .toExecutionResult()
        ) {
            is ExecutionResult.Success -> {
                // Mapping runs on the default dispatcher, while the writes below run back in the
                // launching scope's context.
                val categories = withContext(dispatcherProvider.defaultDispatcher) {
                    result.value.recommendationData.map { category ->
                        category.mapRecommendationCategory()
                    }
                }
                categoriesState.value = categories
                lastFetchTimestamp = SystemClock.elapsedRealtime()
            }

            is ExecutionResult.Failure -> ModelUtils.logMessage(
                4,
                "Failed to get casino personalized recommendations: ",
                result.exception.message,
                "CasinoPersonalizedRecommendationsRepository",
            )
        }
    }

    private companion object {
        const val TAG = "CasinoPersonalizedRecommendationsRepository"

        /**
         * 60 minutes, which is 3,600,000 ms.
         */
        val CACHE_DURATION_MILLIS = 60.minutes.inWholeMilliseconds
    }
}
