/*
 * Holds which player is selected in a poll and each side's vote count.
 */
package arena.domain.model.poll

data class ArenaPoll(val selectedPlayerId: Long? = null, val homePlayerCount: Long = 0, val awayPlayerCount: Long = 0)
