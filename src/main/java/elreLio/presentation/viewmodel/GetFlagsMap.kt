/*
 * Builds a map from icon code to flag URL for the playables, resolving each distinct code
 * concurrently within the caller's coroutine scope.
 */
package elreLio.presentation.viewmodel

import common.helpers.IconProvider
import common.models.rewards.domain.reward.RewardDetailsSportsbookPlayable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun CoroutineScope.getFlagsMap(
    flagProvider: IconProvider,
    playables: List<RewardDetailsSportsbookPlayable>,
): Map<String, String> {
    return playables
        .filter { item -> item.type.fetchIconUrl && item.iconCode.isNotEmpty() }
        .map { it.iconCode }
        .distinct()
        // Fetch all flag urls concurrently
        .map { regionId ->
            async {
                regionId to flagProvider.getFlagUrl(regionId)
            }
        }
        .awaitAll()
        .mapNotNull { (key, value) -> value?.let { key to it } }
        .toMap()
}
