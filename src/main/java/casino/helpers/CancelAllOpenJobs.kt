/*
 * Cancels every tracked job after emptying the shared openJobs collection.
 */
package casino.helpers

public suspend fun CasinoLobbyItemsManager.cancelAllOpenJobs() {
    // The jobs are copied before clearing so that cancelling runs over a fixed snapshot while
    // openJobs is already empty.
    val jobsToCancel = openJobs.toList()
    openJobs.clear()
    jobsToCancel.forEach { it.cancel() }
}
