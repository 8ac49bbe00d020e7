/*
 * Returns the last territories fetch time as a Long, using the same locked chain of memory, disk
 * and legacy. Hits are cached in cachedAt under fetchTimeMutex.
 */
package com.selrinix.territories.data.coordinator

import com.selrinix.logging.Logger3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal suspend fun TerritoriesLocalCoordinator.readLastTerritoriesFetchAt(): Long? {
    fetchTimeMutex.withLock {
        // A cached value of 0 is non-null and is returned as it is. Only a null in cachedAt
        // triggers the slower lookups.
        inMemoryDataSource.cachedAt?.let { return it }

        // A disk error is logged and mapped to null so that the legacy fallback still runs.
        // Cancellation is rethrown and ends the call instead.
        val fromDisk =
            runCatching { diskDataSource.getLastTerritoriesFetchAt() }
                .onFailure { t ->
                    if (t is CancellationException) throw t
                    Logger3.logException(
                        4,
                        "\ud83c\udf0d TerritoriesLocalCoordinator",
                        IllegalStateException("getLastTerritoriesFetchAt/disk failed", t),
                    )
                }
                .getOrNull()
        if (fromDisk != null) {
            inMemoryDataSource.cachedAt = fromDisk
            return fromDisk
        }

        val fromLegacy =
            runCatching { legacyPort.getLastUpdatedAt() }
                .onFailure { t ->
                    if (t is CancellationException) throw t
                    Logger3.logException(
                        4,
                        "\ud83c\udf0d TerritoriesLocalCoordinator",
                        IllegalStateException("getLastTerritoriesFetchAt/legacyPort failed", t),
                    )
                }
                .getOrNull()
        if (fromLegacy != null) {
            inMemoryDataSource.cachedAt = fromLegacy
        }
        return fromLegacy
    }
}
