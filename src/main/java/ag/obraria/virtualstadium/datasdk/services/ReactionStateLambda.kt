package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.ReactionSummary

/**
 * Function to update reaction state based on current local state for message
 * and fresh data from the remote.
 */
private class ReactionStateLambda(private val handler: ReactionsHandlerImpl) :
    suspend (
    List<ReactionSummary>,
    List<ReactionSummary>,
    List<ReactionSummary>,
) -> List<ReactionSummary> {
    override suspend fun invoke(
        currentState: List<ReactionSummary>,
        localState: List<ReactionSummary>,
        remoteState: List<ReactionSummary>,
    ): List<ReactionSummary> {
        // Mark each current reaction as selected when the remote state contains it
        val updatedCurrentState =
            currentState.map { it ->
                it.copy(
                    isSelected =
                        remoteState.any { r ->
                            r.messageId == it.messageId &&
                                r.user.userId == it.user.userId
                        },
                )
            }

        // No pending changes waiting to sync - just return the updated current state
        if (localState.isEmpty()) return updatedCurrentState

        // Merge current and remote state with local state that are waiting
        val stateMap =
            updatedCurrentState
                .associateBy { it.messageId to it.user.userId }
                .toMutableMap()

        // Keys absent from the local state keep the value computed above, so only pending entries
        // are reconciled.
        localState.forEach { optimistic ->
            val key = optimistic.messageId to optimistic.user.userId
            val serverMatch = stateMap[key]
            // Keyed the same way as the merge map, so a missing entry means no recent local change
            // was recorded for this user and message.
            val lastChange = handler.lastReactionTimes[key]

            when {
                // An optimistic entry with no server or current match survives only as an active
                // reaction; a pending removal is simply dropped.
                serverMatch == null -> {
                    // Server has no record - keep optimistic if it was a reaction
                    if (optimistic.count > 0 && optimistic.isSelected) {
                        stateMap[key] = optimistic
                    }
                }

                lastChange == null -> {
                    // No pending changes - use server value
                    stateMap[key] = serverMatch
                }

                // For example, with a 3000 ms window, a change made 1200 ms ago keeps the
                // optimistic value, and one made 3500 ms ago falls through to the server value.
                System.currentTimeMillis() - lastChange <
                    handler.reactionWindowMillis
                -> {
                    // Within cooldown window - use optimistic value
                    if (optimistic.count > 0) {
                        stateMap[key] = optimistic
                    } else {
                        // Optimistic removal - remove from state
                        stateMap.remove(key)
                    }
                }

                else -> {
                    // Timeout reached - trust server
                    stateMap[key] = serverMatch
                }
            }
        }

        // Order follows the map's insertion order: current entries first, then optimistic entries
        // that had no server match.
        return stateMap.values.toList()
    }
}
