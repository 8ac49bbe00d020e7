/*
 * Resolves the last saved territory in the same order: memory, then disk, then legacy. It uses
 * currentTerritory as the memory slot, "last_saved_territory" as the disk key and the legacy
 * default territory as the last source. lastSavedMutex serializes the lookup, so one caller fills
 * the slot and any waiter reuses it.
 */
package com.selrinix.territories.data.coordinator

import com.selrinix.logging.Logger3
import com.selrinix.territories.domain.model.Territory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal suspend fun TerritoriesLocalCoordinator.readLastSavedTerritory(): Territory? {
    lastSavedMutex.withLock {
        inMemoryDataSource.currentTerritory?.let { return it }

        val fromDisk =
            runCatching { diskDataSource.get("last_saved_territory") as Territory? }
                .onFailure { t ->
                    if (t is CancellationException) throw t
                    Logger3.logException(
                        4,
                        "\ud83c\udf0d TerritoriesLocalCoordinator",
                        IllegalStateException("getLastSavedTerritory/disk failed", t),
                    )
                }
                .getOrNull()
        if (fromDisk != null) {
            // Caching the disk value here means later calls skip the disk read while
            // currentTerritory stays set.
            inMemoryDataSource.currentTerritory = fromDisk
            return fromDisk
        }

        val fromLegacy =
            runCatching { legacyPort.getDefaultTerritory() }
                .onFailure { t ->
                    if (t is CancellationException) throw t
                    Logger3.logException(
                        4,
                        "\ud83c\udf0d TerritoriesLocalCoordinator",
                        IllegalStateException("getLastSavedTerritory/legacyPort failed", t),
                    )
                }
                .getOrNull()
        // Only the in-memory slot is filled from legacy, and the disk entry is left unchanged. A
        // null leaves memory empty, so the next call looks again.
        if (fromLegacy != null) {
            inMemoryDataSource.currentTerritory = fromLegacy
        }
        return fromLegacy
    }
}
