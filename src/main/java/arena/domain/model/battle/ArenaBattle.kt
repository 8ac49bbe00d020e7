/*
 * Holds one event's id, start time, duelling players and their markets.
 */
package arena.domain.model.battle

data class ArenaBattle(
    val eventId: Long,
    val startTime: Long,
    val duelPlayers: ArrayList<ArenaDuelPlayer>,
    val markets: ArenaBattleMarkets,
)
