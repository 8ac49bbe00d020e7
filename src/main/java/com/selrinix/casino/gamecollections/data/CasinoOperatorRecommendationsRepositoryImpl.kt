/*
 * Caches operator recommendation categories fetched from the remote source and exposes them as a
 * flow gated by an availability flag. When the flag turns true, a fetch is launched in the main
 * scope, mapped on the default dispatcher and stored in categoriesState. When it turns false, any
 * running fetch is cancelled and the cache cleared. The public flow combines cache and flag, so
 * consumers see an empty list while disabled.
 */
package com.selrinix.casino.gamecollections.data

import com.selrinix.casino.gamecollections.api.operatorrecommendations.repository.OperatorRecommendationRepository
import com.selrinix.casino.gamecollections.data.mapper.mapRecommendationCategory
import com.selrinix.casino.gamecollections.network.CasinoRecommendationsRemoteDataSource
import com.selrinix.casino.gamecollections.port.RecentlyPlayedPort
import com.selrinix.casino.model.CasinoRecommendationCategory
import com.selrinix.logging.Logger
import com.selrinix.network.utils.toExecutionResult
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

internal class CasinoOperatorRecommendationsRepositoryImpl(
    private val remoteDataSource: CasinoRecommendationsRemoteDataSource,
    availabilityProvider: RecentlyPlayedPort,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider,
) : OperatorRecommendationRepository {

    private companion object {
        const val TAG = "CasinoOperatorRecommendationsRepository"
    }

    private val coroutineScope = coroutineScopeProvider.mainScope
    /**
     * This flag flow drives both the collector started in init and the combined output flow.
     */
    private val availabilityState = availabilityProvider.isEnabled()

    /**
     * Holds the in-flight fetch so that a later availability change can cancel it.
     */
    private var fetchJob: Job? = null

    // Receives data from remote data source
    private val categoriesState = MutableStateFlow<List<CasinoRecommendationCategory>>(emptyList())

    // Emits the cached categories only while the feature is enabled
    private val recommendationCategories = combine(
        flow = categoriesState,
        flow2 = availabilityState,
    ) { categories, enabled ->
        if (enabled) categories else emptyList()
    }.distinctUntilChanged()

    init {
        // Collection starts at construction and lasts as long as the main scope; every emitted
        // flag value goes to onAvailabilityChanged.
        availabilityState
            .onEach { onAvailabilityChanged(it) }
            .launchIn(coroutineScope)
    }

    override fun getRecommendationCategories(): Flow<List<CasinoRecommendationCategory>> =
        recommendationCategories

    private fun onAvailabilityChanged(available: Boolean) {
        Logger.log(4, TAG, "Operator recommendations availability changed to $available")
        if (available) {
            // Cancelling first keeps repeated true emissions from leaving two fetches racing to
            // write the cache.
            fetchJob?.cancel()
            fetchJob = coroutineScope.launch {
                fetchAndCache()
            }
        } else {
            // Cancelling before clearing stops a running fetch from writing results back after the
            // cache is emptied.
            fetchJob?.cancel()
            categoriesState.value = emptyList()
        }
    }

    private suspend fun fetchAndCache() {
        when (val result = remoteDataSource.getOperatorRecommendations().toExecutionResult()) {
            is com.selrinix.utils.ExecutionResult.Success -> {
                // Only the mapping runs on the default dispatcher; the assignment below happens
                // back in the launching context.
                val categories = withContext(dispatcherProvider.defaultDispatcher) {
                    result.value.recommendationData.map { it.mapRecommendationCategory() }
                }
                categoriesState.value = categories
            }

            is com.selrinix.utils.ExecutionResult.Failure -> {
                // On failure the cache keeps its previous value, which is empty before any
                // successful fetch.
                Logger.log(
                    4,
                    TAG,
                    "Failed to get casino operator recommendations: ${result.exception.message}",
                )
            }
        }
    }
}
