/*
 * Merges four jackpot streams from itemsSource into snapshots for launchCollectionTasks10Collect.
 * sample passes at most one snapshot per 50 ms, and collectLatest cancels an unfinished collect
 * once a newer snapshot arrives.
 */
package casino.helpers

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.sample
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CasinoLobbyItemsManager.launchCollectionTasks10(){
    // Collect Betano Jackpots data and update the jackpots component
    combine(
        itemsSource.status,
        itemsSource.jackpotPools,
        itemsSource.contributionStatus,
        itemsSource.details,
        ::launchCollectionTasks10Combine
    )
        .sample(50.milliseconds)
        .collectLatest { snapshot -> launchCollectionTasks10Collect(snapshot) }
}
