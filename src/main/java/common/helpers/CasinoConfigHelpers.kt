/*
 * Extension helpers that read the territory's cached configuration and adapt state flows.
 * hasAccaBonusLadder gives false, and findBoosterConfig gives null, when the cached configuration
 * or a field on the path to the value is missing. stateInScope maps one StateFlow into a new
 * StateFlow shared in a given scope.
 */
package common.helpers

import com.selrinix.sportsbook.network.model.BetBuilderBoosterConfigDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal fun TerritoryManager.hasAccaBonusLadder(): Boolean {
    return getCachedConfiguration()?.rewriteConfiguration?.useAccaBonusLadder == true
}

internal fun TerritoryManager.findBoosterConfig(campaignId: String?): BetBuilderBoosterConfigDto? {
    // A null flag or a missing configuration counts as enabled here, because only an explicit
    // false takes the else branch.
    return if (getCachedConfiguration()?.rewriteConfiguration?.isMultipleRenbeToCampaignsEnabled != false) {
        // With the flag on and an id given, an id that matches nothing yields null rather than the
        // first config.
        if (campaignId != null) {
            getCachedConfiguration()?.betBuilderBoosterConfigs?.find { boosterConfig ->
                boosterConfig.campaignId == campaignId
            }
        } else {
            getCachedConfiguration()?.betBuilderBoosterConfigs?.firstOrNull()
        }
    } else {
        getCachedConfiguration()?.betBuilderBoosterConfigs?.firstOrNull()
    }
}

/**
 * The result holds null until the mapped upstream value arrives, so collectors may see null first.
 * With the default, sharing stops once no subscribers remain.
 */
fun <T, R> StateFlow<T>.stateInScope(
    coroutineScope: CoroutineScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(),
    transform: (value: T) -> R
): StateFlow<R?> = map { transform(it) }.stateIn(
    scope = coroutineScope,
    started = started,
    initialValue = null
)
