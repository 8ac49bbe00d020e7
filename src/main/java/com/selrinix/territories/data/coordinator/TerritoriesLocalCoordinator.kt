/*
 * Keeps four territory values in step across an in-memory cache, a disk data source and a legacy
 * storage port. Reads check the cache first and fall back to disk on the IO dispatcher. The legacy
 * port is written but never read. Each setter moves to the IO dispatcher, takes that value's
 * mutex, then writes cache, disk and legacy in that order. A disk or legacy failure is logged and
 * swallowed, but cancellation is rethrown. clearAll takes all four mutexes in a fixed order and
 * resets every store.
 */
package com.selrinix.territories.data.coordinator

import com.selrinix.logging.Logger3
import com.selrinix.territories.data.datasource.TerritoriesDiskDataSource
import com.selrinix.territories.data.datasource.TerritoryCache
import com.selrinix.territories.domain.model.Territory
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.territories.adapters.TerritoryStorage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TerritoriesLocalCoordinator(
    internal val inMemoryDataSource: TerritoryCache,
    internal val diskDataSource: TerritoriesDiskDataSource,
    internal val legacyPort: TerritoryStorage,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Each stored value has its own lock. Writes to different values can run at the same time,
     * while two writes to the same value finish one after the other. That keeps cache, disk and
     * legacy ending on the same call's value.
     */
    internal val lastSavedMutex = Mutex()
    internal val destinationMutex = Mutex()
    internal val savedTerritoriesMutex = Mutex()
    internal val fetchTimeMutex = Mutex()

    /**
     * Reads take no lock, so a read during a write can see the new cache value before disk is
     * updated. A null in the cache, including one written by setLastSavedTerritory(null), sends
     * the read to disk.
     */
    suspend fun getLastSavedTerritory(): Territory? =
        inMemoryDataSource.currentTerritory ?: withContext(dispatcherProvider.ioDispatcher) {
            diskDataSource.get(KEY_LAST_SAVED_TERRITORY)
        }

    /**
     * The destination value lives in the cache's previousTerritory field, which
     * setDestinationTerritory writes.
     */
    suspend fun getDestinationTerritory(): Territory? =
        inMemoryDataSource.previousTerritory ?: withContext(dispatcherProvider.ioDispatcher) {
            diskDataSource.get(KEY_DESTINATION_TERRITORY)
        }

    /**
     * An empty cached list counts as absent. After setSavedTerritories(emptyList()), the read goes
     * to disk and can still return null if disk has nothing.
     */
    suspend fun getSavedTerritories(): List<Territory>? =
        inMemoryDataSource.territories.takeIf { it.isNotEmpty() }
            ?: withContext(dispatcherProvider.ioDispatcher) { diskDataSource.getList("saved_territories") }

    /**
     * When the cache has no timestamp, disk is asked through getLastTerritoriesFetchAt. The setter
     * writes disk directly through territoriesDataStore.
     */
    suspend fun getLastTerritoriesFetchAt(): Long? =
        inMemoryDataSource.cachedAt ?: withContext(dispatcherProvider.ioDispatcher) {
            diskDataSource.getLastTerritoriesFetchAt()
        }

    /**
     * The switch to the IO dispatcher happens before the lock is taken, so the lock is held only
     * on that dispatcher.
     */
    suspend fun setLastSavedTerritory(territory: Territory?): Unit =
        withContext(dispatcherProvider.ioDispatcher) {
            lastSavedMutex.withLock {
                // The cache is set before disk, so later reads return the new value even if both
                // disk and legacy writes fail.
                inMemoryDataSource.currentTerritory = territory
                // runCatching also catches coroutine cancellation, so it is rethrown here instead
                // of being logged as a disk failure. The method name from the callable reference
                // labels the wrapped error.
                runCatching { diskDataSource.put(KEY_LAST_SAVED_TERRITORY, territory) }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        Logger3.logException(
                            4,
                            "🌍 TerritoriesLocalCoordinator",
                            IllegalStateException("${::setLastSavedTerritory.name}/disk failed", error),
                        )
                    }
                // The legacy write has its own runCatching, so it still runs after a disk failure,
                // and its failure does not undo the cache or disk update.
                runCatching { legacyPort.saveSavedTerritory(territory) }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        Logger3.logException(
                            4,
                            "🌍 TerritoriesLocalCoordinator",
                            IllegalStateException(
                                "${::setLastSavedTerritory.name}/legacyPort failed",
                                error,
                            ),
                        )
                    }
            }
        }

    /**
     * Follows the same cache, disk, then legacy order as setLastSavedTerritory, under its own
     * lock.
     */
    suspend fun setDestinationTerritory(territory: Territory?): Unit =
        withContext(dispatcherProvider.ioDispatcher) {
            destinationMutex.withLock {
                inMemoryDataSource.previousTerritory = territory
                runCatching { diskDataSource.put(KEY_DESTINATION_TERRITORY, territory) }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        Logger3.logException(
                            4,
                            "🌍 TerritoriesLocalCoordinator",
                            IllegalStateException("${::setDestinationTerritory.name}/disk failed", error),
                        )
                    }
                runCatching { legacyPort.saveDestinationTerritory(territory) }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        Logger3.logException(
                            4,
                            "🌍 TerritoriesLocalCoordinator",
                            IllegalStateException(
                                "${::setDestinationTerritory.name}/legacyPort failed",
                                error,
                            ),
                        )
                    }
            }
        }

    /**
     * An empty list is stored as given. Because the read side treats an empty cached list as
     * absent, the next read falls through to disk.
     */
    suspend fun setSavedTerritories(territories: List<Territory>): Unit =
        withContext(dispatcherProvider.ioDispatcher) {
            savedTerritoriesMutex.withLock {
                inMemoryDataSource.territories = territories
                runCatching { diskDataSource.saveTerritories(territories) }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        Logger3.logException(
                            4,
                            "🌍 TerritoriesLocalCoordinator",
                            IllegalStateException("${::setSavedTerritories.name}/disk failed", error),
                        )
                    }
                runCatching { legacyPort.saveTerritories(territories) }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        Logger3.logException(
                            4,
                            "🌍 TerritoriesLocalCoordinator",
                            IllegalStateException(
                                "${::setSavedTerritories.name}/legacyPort failed",
                                error,
                            ),
                        )
                    }
            }
        }

    /**
     * A null timestamp clears the disk key instead of storing a value. For example,
     * setLastTerritoriesFetchAt(null) sets cachedAt to null, clears the key and passes null to the
     * legacy port, so the next getLastTerritoriesFetchAt reads disk.
     */
    suspend fun setLastTerritoriesFetchAt(timestamp: Long?): Unit =
        withContext(dispatcherProvider.ioDispatcher) {
            fetchTimeMutex.withLock {
                inMemoryDataSource.cachedAt = timestamp
                runCatching {
                    // Either branch runs inside the same runCatching, so a failure to clear is
                    // logged the same way as a failure to put.
                    if (timestamp != null) {
                        diskDataSource.territoriesDataStore.putValue(KEY_LAST_TERRITORIES_FETCH_AT, timestamp)
                    } else {
                        diskDataSource.territoriesDataStore.clearKey(KEY_LAST_TERRITORIES_FETCH_AT)
                    }
                }.onFailure { error ->
                    if (error is CancellationException) throw error
                    Logger3.logException(
                        4,
                        "🌍 TerritoriesLocalCoordinator",
                        IllegalStateException("${::setLastTerritoriesFetchAt.name}/disk failed", error),
                    )
                }
                // The legacy port receives the timestamp as given, null included.
                runCatching { legacyPort.saveLastFetchTime(timestamp) }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        Logger3.logException(
                            4,
                            "🌍 TerritoriesLocalCoordinator",
                            IllegalStateException(
                                "${::setLastTerritoriesFetchAt.name}/legacyPort failed",
                                error,
                            ),
                        )
                    }
            }
        }

    /**
     * Locks are taken in the order last saved, destination, saved list, fetch time. Any code that
     * holds more than one of these must use the same order to avoid a deadlock. Mutex is not
     * reentrant, so calling a setter of this class inside this block would suspend forever.
     */
    suspend fun clearAll(): Unit = withContext(dispatcherProvider.ioDispatcher) {
        lastSavedMutex.withLock {
            destinationMutex.withLock {
                savedTerritoriesMutex.withLock {
                    fetchTimeMutex.withLock {
                        // The cache is cleared first, so reads fall through to disk while the disk
                        // and legacy resets below are still running.
                        inMemoryDataSource.clear()
                        runCatching { diskDataSource.clearAll() }
                            .onFailure { error ->
                                if (error is CancellationException) throw error
                                Logger3.logException(
                                    4,
                                    "🌍 TerritoriesLocalCoordinator",
                                    IllegalStateException(
                                        "${::clearAll.name}/disk failed",
                                        error,
                                    ),
                                )
                            }
                        // The legacy port is reset value by value, with null or an empty list.
                        // Each reset has its own runCatching, so one failure does not skip the
                        // rest.
                        runCatching { legacyPort.saveSavedTerritory(null) }
                            .onFailure { error ->
                                if (error is CancellationException) throw error
                                Logger3.logException(
                                    4,
                                    "🌍 TerritoriesLocalCoordinator",
                                    IllegalStateException(
                                        "${::clearAll.name}/legacyPort/lastSavedTerritory failed",
                                        error,
                                    ),
                                )
                            }
                        runCatching { legacyPort.saveDestinationTerritory(null) }
                            .onFailure { error ->
                                if (error is CancellationException) throw error
                                Logger3.logException(
                                    4,
                                    "🌍 TerritoriesLocalCoordinator",
                                    IllegalStateException(
                                        "${::clearAll.name}/legacyPort/destinationTerritory failed",
                                        error,
                                    ),
                                )
                            }
                        // The saved list is reset with an empty list rather than null, matching
                        // the non-null list that setSavedTerritories passes to
                        // legacyPort.saveTerritories.
                        runCatching { legacyPort.saveTerritories(emptyList()) }
                            .onFailure { error ->
                                if (error is CancellationException) throw error
                                Logger3.logException(
                                    4,
                                    "🌍 TerritoriesLocalCoordinator",
                                    IllegalStateException(
                                        "${::clearAll.name}/legacyPort/savedTerritories failed",
                                        error,
                                    ),
                                )
                            }
                        runCatching { legacyPort.saveLastFetchTime(null) }
                            .onFailure { error ->
                                if (error is CancellationException) throw error
                                Logger3.logException(
                                    4,
                                    "🌍 TerritoriesLocalCoordinator",
                                    IllegalStateException(
                                        "${::clearAll.name}/legacyPort/lastTerritoriesFetchAt failed",
                                        error,
                                    ),
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Disk keys for the single-value entries. The saved list is read with a literal key and
     * written through saveTerritories, so it has no constant here.
     */
    private companion object {
        const val KEY_LAST_SAVED_TERRITORY = "last_saved_territory"
        const val KEY_DESTINATION_TERRITORY = "destination_territory"
        const val KEY_LAST_TERRITORIES_FETCH_AT = "last_territories_fetch_at"
    }
}
