package casino.helpers

import casino.viewModels.CasinoComponent
import com.selrinix.casino.lobby.api.jackpots.model.CasinoJackpotLevelAmountUpdate
import com.selrinix.logging.Logger3

/**
 * Applies new Jackpot Pools Amount Updates to our lobby data.
 * It **does not** trigger a new API loading to construct a new lobby items list.
 * The method copies the existing [items] and replaces any [CasinoComponent.JackpotsComponent]
 * found with updated amounts for recognized keys.
 *
 * @param updates List of JackpotLevelAmountUpdate received from the stream.
 */
internal fun CasinoLobbyItemsManager.applyJackpotPoolAmounts(
    updates: List<CasinoJackpotLevelAmountUpdate>,
) {
    Logger3.logVerbose(
        tag = "CasinoLobbyItemsManager",
        message = "Collected jackpot pools amount updates (isLiveContentProvider: $isLiveContentProvider)",
    )

    // An empty lobby has nothing to update, so nothing is emitted.
    if (items.isEmpty()) return

    // If two updates share a key, associateBy keeps the last one.
    val updatesByKey = updates.associateBy { it.key }
    var updateMade = false

    val updatedItems = items.map { component ->
        if (component is CasinoComponent.JackpotsComponent) {
            // A component is copied only when at least one of its levels matched an update, so
            // unchanged components keep their instance.
            var componentUpdated = false
            val newJackpotPools = component.jackpotPools.map { pool ->
                var poolLevelsUpdated = false
                val levels = pool.levels.map { level ->
                    val update = updatesByKey[level.key]
                    if (update != null) {
                        poolLevelsUpdated = true
                        // Only the amount changes; the rest of the level stays the same.
                        level.copy(amount = jackpotPoolAmountMapper.toJackpotPoolAmount(update.amount))
                    } else {
                        level
                    }
                }

                // If we did update this level then we need to update the parent pool.
                if (poolLevelsUpdated) {
                    componentUpdated = true
                    pool.copy(levels = levels)
                } else {
                    pool
                }
            }

            if (componentUpdated) {
                updateMade = true
                component.copy(jackpotPools = newJackpotPools)
            } else {
                component
            }
        } else {
            component
        }
    }

    // Only update and emit list of items if we made modifications.
    if (updateMade) {
        // The items list is not replaced unless an update changed something, so unmatched batches
        // cause no new emission.
        items = updatedItems
        itemsState.value = CasinoLobbyItemsManager.ItemsState.Loaded(items.toList(), false)
    }
}
