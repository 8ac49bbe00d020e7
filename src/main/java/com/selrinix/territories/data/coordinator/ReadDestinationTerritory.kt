/*
 * Reads the destination territory from memory, then disk, then the legacy port, and caches the
 * first non-null hit in memory as previousTerritory. Everything runs under destinationMutex, so
 * concurrent callers queue up and later ones find the cached value.
 */
package com.selrinix.territories.data.coordinator

import com.selrinix.logging.Logger3
import com.selrinix.territories.domain.model.Territory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal suspend fun TerritoriesLocalCoordinator.readDestinationTerritory(): Territory? {
    destinationMutex.withLock {
        inMemoryDataSource.previousTerritory?.let { return it }

        // A failed read, or a stored value of another type that makes the cast throw, is logged
        // and treated as null. Cancellation is rethrown so that runCatching does not swallow it.
        val fromDisk =
            runCatching { diskDataSource.get("destination_territory") as Territory? }
                .onFailure { t ->
                    if (t is CancellationException) throw t
                    Logger3.logException(
                        4,
                        "\ud83c\udf0d TerritoriesLocalCoordinator",
                        IllegalStateException("getDestinationTerritory/disk failed", t),
                    )
                }
                .getOrNull()
        if (fromDisk != null) {
            inMemoryDataSource.previousTerritory = fromDisk
            return fromDisk
        }

        val fromLegacy =
            runCatching { legacyPort.getDestinationTerritory() }
                .onFailure { t ->
                    if (t is CancellationException) throw t
                    Logger3.logException(
                        4,
                        "\ud83c\udf0d TerritoriesLocalCoordinator",
                        IllegalStateException("getDestinationTerritory/legacyPort failed", t),
                    )
                }
                .getOrNull()
        // A legacy miss caches nothing, so the next call retries both sources.
        if (fromLegacy != null) {
            inMemoryDataSource.previousTerritory = fromLegacy
        }
        return fromLegacy
    }
}
