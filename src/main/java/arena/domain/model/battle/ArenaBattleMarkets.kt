/*
 * Splits a battle's markets into head-to-head tabs and per-player market lists.
 */
package arena.domain.model.battle

data class ArenaBattleMarkets(
    val headToHeadTabs: List<ArenaHeadToHeadTab>,
    val players: List<ArenaPlayerMarkets>,
)
