/*
 * Suspends, collecting the manager's uct events flow through UctEventsCollector.
 */
package casino.helpers

internal class UctEventsCollectionTask(
    private val manager: CasinoLobbyItemsManager
) {
    suspend fun run() {
        manager.uctEventsProvider.uctEvents().collect(UctEventsCollector(manager))
    }
}
