/*
 * Parses battle IDs into three Longs, returning null if the colon is missing or any part fails to
 * parse.
 */
package arena.data.mappers.battle

import arena.domain.model.battle.ArenaBattleIds

/**
 * Parses arena battle IDs of the form `eventId:homePlayerId-awayPlayerId`.
 */
object BattleIdMapper {
    fun parseBattleId(battleId: String): ArenaBattleIds? {
        val eventId = battleId.substringBefore(':', "").toLongOrNull() ?: return null
        // A negative id such as "7:-3-4" splits into three parts and is rejected.
        val ids = battleId.substringAfter(':', "").split('-')
        if (ids.size != 2) return null
        return ArenaBattleIds(
            eventId,
            ids[0].toLongOrNull() ?: return null,
            ids[1].toLongOrNull() ?: return null,
        )
    }
}
