/*
 * Gives the repository's blocking API over suspend work. Most setters and getters wrap a
 * coordinator call in runBlocking and log the value going in or out. The blocking getters call the
 * public suspend load* functions, so both paths log the same message. The current territory is
 * read and written directly on the coordinator's in-memory data source, with no coroutine. Fetches
 * go from fetchTerritoriesLegacy through fetchTerritories to the remote data source, and the
 * result goes to one of two callbacks on the main dispatcher.
 */
package com.selrinix.territories.repository

import com.selrinix.logging.Logger
import com.selrinix.territories.data.coordinator.TerritoriesLocalCoordinator
import com.selrinix.territories.data.coordinator.loadSavedTerritories
import com.selrinix.territories.data.datasource.TerritoryRemoteDataSourceImpl
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.domain.model.TerritoryError
import com.selrinix.territories.domain.model.TerritoryResult
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Implementation of [TerritoriesRepository] that handles territory-related data operations.
 *
 * Persistence and in-memory state are delegated to [TerritoriesLocalCoordinator], network
 * fetches to [TerritoryRemoteDataSourceImpl]. The interface's blocking methods wrap the suspend
 * operations in [runBlocking].
 *
 * @property remoteDataSource The implementation of [TerritoryRemoteDataSourceImpl] for fetching data from the remote server.
 * @property localCoordinator The coordinator managing access to the stored and in-memory territory state.
 * @property scope The CoroutineScope to launch coroutines on.
 * @property dispatcherProvider Provides the dispatcher on which result callbacks are invoked.
 */

class TerritoriesRepositoryImpl(
    private val remoteDataSource: TerritoryRemoteDataSourceImpl,
    private val localCoordinator: TerritoriesLocalCoordinator,
    private val scope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) : TerritoriesRepository {

    /**
     * The call returns only after the coordinator's suspend call has finished, so the calling
     * thread waits for the write.
     */
    override fun setSavedTerritories(territories: List<Territory>) {
        runBlocking {
            Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "setSavedTerritories <- count=${territories.size}")
            localCoordinator.setSavedTerritories(territories)
        }
    }

    /**
     * A null territory is passed to the coordinator unchanged, and the log then shows "null" for
     * both fields.
     */
    override fun setLastSavedTerritory(territory: Territory?) {
        runBlocking {
            Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "setLastSavedTerritory <- country=${territory?.country} companyCode=${territory?.companyCode}")
            localCoordinator.setLastSavedTerritory(territory)
        }
    }

    /**
     * This is the suspend form behind getLastSavedTerritory. Its log label uses the getter's name,
     * so the blocking and suspend paths log the same line.
     */
    suspend fun loadLastSavedTerritory(): Territory? {
        val result = localCoordinator.getLastSavedTerritory()
        Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "getLastSavedTerritory -> country=${result?.country} companyCode=${result?.companyCode}")
        return result
    }

    /**
     * As with setLastSavedTerritory, null is forwarded as is rather than being filtered out here.
     */
    override fun setDestinationTerritory(territory: Territory?) {
        runBlocking {
            Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "setDestinationTerritory <- country=${territory?.country} companyCode=${territory?.companyCode}")
            localCoordinator.setDestinationTerritory(territory)
        }
    }

    override fun clearTerritories() {
        runBlocking {
            Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "clearAll")
            localCoordinator.clearAll()
        }
    }

    /**
     * The unqualified call resolves to this class's own loadSavedTerritories, because the
     * repository is the implicit receiver. The imported coordinator extension is not called here,
     * so the count is logged.
     */
    override fun getSavedTerritories(): List<Territory> = runBlocking {
        loadSavedTerritories()
    }

    // Current territory lives only in memory; the stored "saved" list is separate
    override fun getCurrentTerritory(): Territory? {
            // This is a plain property read with no runBlocking, so it returns at once from any
            // thread. It does not read the stored saved list.
            val current = localCoordinator.inMemoryDataSource.currentTerritory
            Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "currentTerritory -> country=${current?.country} companyCode=${current?.companyCode}")
            return current
        }
    override fun setCurrentTerritory(territory: Territory?) {
            Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "currentTerritory <- country=${territory?.country} companyCode=${territory?.companyCode}")
            // The assignment takes effect immediately and is not written to storage.
            localCoordinator.inMemoryDataSource.currentTerritory = territory
        }

    /**
     * A null timestamp is forwarded unchanged and logged as "null".
     */
    override fun setLastTerritoriesFetchAt(timestamp: Long?) {
        runBlocking {
            Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "setLastTerritoriesFetchAt <- $timestamp")
            localCoordinator.setLastTerritoriesFetchAt(timestamp)
        }
    }

    override fun getLastSavedTerritory(): Territory? = runBlocking {
        loadLastSavedTerritory()
    }

    /**
     * This returns at once and does not wait for the result. The work runs in a coroutine owned by
     * scope. If scope is cancelled before the fetch finishes, neither callback runs.
     */
    override fun fetchTerritoriesLegacy(
        baseUrl: String,
        countryCode: String?,
        onSuccess: (List<Territory>) -> Unit,
        onError: (TerritoryError) -> Unit
    ) {
        scope.launch {
            // Each completed fetch leads to exactly one callback: onSuccess with the list, or
            // onError with the error value.
            when (val result = fetchTerritories(baseUrl, countryCode)) {
                is TerritoryResult.Success -> {
                    // The callback is moved to mainDispatcher whatever dispatcher scope uses, and
                    // the coroutine waits until the callback returns.
                    withContext(dispatcherProvider.mainDispatcher) { onSuccess(result.territories) }
                }
                is TerritoryResult.Failure -> {
                    withContext(dispatcherProvider.mainDispatcher) { onError(result.error) }
                }
            }
        }
    }

    override fun getLastTerritoriesFetchAt(): Long? = runBlocking {
        loadLastTerritoriesFetchAt()
    }

    override fun getDestinationTerritory(): Territory? = runBlocking {
        loadDestinationTerritory()
    }

    /**
     * countryCode is passed to the remote data source as its path argument, so null reaches it
     * unchanged. The result is logged by outcome and returned unaltered.
     */
    suspend fun fetchTerritories(
        baseUrl: String,
        countryCode: String?
    ): TerritoryResult {
        Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "fetchTerritories <- baseUrl=$baseUrl countryCode=$countryCode")
        val result =
            remoteDataSource.fetchTerritories(baseUrl = baseUrl, path = countryCode)
        when (result) {
            is TerritoryResult.Success -> Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "fetchTerritories -> success count=${result.territories.size}")
            is TerritoryResult.Failure -> Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "fetchTerritories -> failure error=${result.error}")
        }
        return result
    }

    /**
     * This is the suspend form behind getDestinationTerritory, and it logs the value it read.
     */
    suspend fun loadDestinationTerritory(): Territory? {
        val result = localCoordinator.getDestinationTerritory()
        Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "getDestinationTerritory -> country=${result?.country} companyCode=${result?.companyCode}")
        return result
    }

    /**
     * This is the suspend form behind getLastTerritoriesFetchAt. A missing value comes back as
     * null.
     */
    suspend fun loadLastTerritoriesFetchAt(): Long? {
        val result = localCoordinator.getLastTerritoriesFetchAt()
        Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "getLastTerritoriesFetchAt -> $result")
        return result
    }

    /**
     * This calls the coordinator's loadSavedTerritories extension and logs only the count, not the
     * territories themselves.
     */
    suspend fun loadSavedTerritories(): List<Territory> {
        val result = localCoordinator.loadSavedTerritories()
        Logger.log(4, "\uD83C\uDF0D TerritoriesRepositoryImpl", "getSavedTerritories -> count=${result.size}")
        return result
    }
}
