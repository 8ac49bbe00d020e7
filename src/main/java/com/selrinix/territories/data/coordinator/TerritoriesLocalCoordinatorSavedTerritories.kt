/*
 * Loading runs under savedTerritoriesMutex, so only one caller at a time checks the cache and runs
 * the fallback reads, and later callers see what an earlier one cached.
 */
package com.selrinix.territories.data.coordinator

import com.selrinix.logging.Logger3
import com.selrinix.territories.domain.model.Territory
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

/**
 * Returns the in-memory territories, falling back to disk and then to the legacy port.
 * A non-empty fallback result is cached in memory.
 */
internal suspend fun TerritoriesLocalCoordinator.loadSavedTerritories(): List<Territory> {
    return savedTerritoriesMutex.withLock {
        // An empty cached list counts as a miss, so an empty result repeats the fallback reads on
        // every call.
        inMemoryDataSource.territories.takeIf { it.isNotEmpty() } ?: run {
            val disk =
                runCatching {
                    diskDataSource.getList("saved_territories")
                }.onFailure {
                    // Cancellation is rethrown so runCatching does not swallow it; other failures
                    // are logged and treated as an empty list.
                    if (it is CancellationException) throw it
                    Logger3.logException(
                        4,
                        "\ud83c\udf0d TerritoriesLocalCoordinator",
                        IllegalStateException("getSavedTerritories/disk failed", it),
                    )
                }.getOrNull().orEmpty()

            // The legacy port is read only when disk gives nothing, including after a disk
            // failure.
            disk.ifEmpty {
                runCatching {
                    legacyPort.getTerritories()
                }.onFailure {
                    if (it is CancellationException) throw it
                    Logger3.logException(
                        4,
                        "\ud83c\udf0d TerritoriesLocalCoordinator",
                        IllegalStateException("getSavedTerritories/legacyPort failed", it),
                    )
                }.getOrNull().orEmpty()
            }.also { saved ->
                if (saved.isNotEmpty()) {
                    // The fallback result is cached in memory only, not written back to disk.
                    inMemoryDataSource.territories = saved
                }
            }
        }
    }
}
