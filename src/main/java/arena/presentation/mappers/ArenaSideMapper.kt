package arena.presentation.mappers

import arena.domain.model.poll.ArenaPoll
import arena.presentation.models.ArenaSide
import arena.presentation.models.PlayerCardUIModel

/**
 * Side-resolution logic between poll selections, [ArenaSide] and player ids.
 *
 * Resolves by comparing [ArenaPoll.selectedPlayerId] against the two known player IDs.
 *
 * @param players Expected to be ordered [homePlayer, awayPlayer].
 */
object ArenaSideMapper {

    fun resolvePollSide(poll: ArenaPoll, players: List<PlayerCardUIModel>): ArenaSide =
        when (poll.selectedPlayerId) {
            null -> ArenaSide.NONE
            // Home is checked before away, so when both players share an id the selection resolves
            // to home.
            players.getOrNull(0)?.playerId -> ArenaSide.HOME
            players.getOrNull(1)?.playerId -> ArenaSide.AWAY
            else -> ArenaSide.NONE
        }

    /**
     * Null for NONE and also when the list has no player at that position.
     */
    fun getPlayerIdForSide(side: ArenaSide, players: List<PlayerCardUIModel>): Long? =
        when (side) {
            ArenaSide.HOME -> players.getOrNull(0)?.playerId
            ArenaSide.AWAY -> players.getOrNull(1)?.playerId
            ArenaSide.NONE -> null
        }
}
