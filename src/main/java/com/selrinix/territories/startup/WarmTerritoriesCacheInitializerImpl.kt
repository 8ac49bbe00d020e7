/*
 * Runs four reads on the local coordinator as sibling coroutines inside one coroutineScope. Each
 * read is wrapped by the warm helper, which turns a failure into a log entry tagged with the field
 * name. The values that are read are discarded.
 */
package com.selrinix.territories.startup

import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger
import com.selrinix.territories.data.coordinator.TerritoriesLocalCoordinator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Warms the territories cache at startup by reading each persisted field
 * through [TerritoriesLocalCoordinator] in parallel. Suspends until all reads
 * are done; a failed read is logged and does not stop the others.
 */
class WarmTerritoriesCacheInitializerImpl(
    private val localCoordinator: TerritoriesLocalCoordinator
) : SuspendingAction {

    override suspend fun execute() {
        Logger.log(4, "🌍 WarmTerritoriesCacheInitializerImpl", "initialize -> warming territories cache")
        // coroutineScope joins every child launched by warm, so execute cannot return while a read
        // is still running.
        coroutineScope {
            warm("lastSavedTerritory") {
                localCoordinator.getLastSavedTerritory()
            }
            warm("destinationTerritory") {
                localCoordinator.getDestinationTerritory()
            }
            warm("savedTerritories") {
                localCoordinator.getSavedTerritories()
            }
            warm("lastTerritoriesFetchAt") {
                localCoordinator.getLastTerritoriesFetchAt()
            }
        }
        Logger.log(4, "🌍 WarmTerritoriesCacheInitializerImpl", "initialize -> territories cache warmed")
    }

    private fun CoroutineScope.warm(field: String, read: suspend () -> Unit): Job =
        launch {
            try {
                read()
            } catch (cancelled: CancellationException) {
                // Rethrown so that cancellation still propagates instead of being logged as a
                // failed read. It must come before the Exception catch, which would otherwise
                // swallow it.
                throw cancelled
            } catch (throwable: Exception) {
                // Only Exception is caught, so an Error still fails the scope and cancels the
                // other reads.
                Logger.logException(
                    4,
                    "🌍 WarmTerritoriesCacheInitializerImpl",
                    IllegalStateException("$field warm-up failed", throwable)
                )
            }
        }
}
