/*
 * Records a games score, an integer winner and an optional break flag, with equality and hashing
 * over all three.
 */
package com.selrinix.sportsbook.danae.model

class DanaeRecentGames(
    val gamesScore: DanaeScore?,
    val winner: Int,
    val isBreak: Boolean?
) {
    override fun hashCode(): Int {
        var result = gamesScore?.hashCode() ?: 0
        // winner is added as its raw Int value; for example, a null score with winner 1 and a null
        // break gives (0 * 31 + 1) * 31 + 0 = 31.
        result = 31 * result + winner
        result = 31 * result + (isBreak?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DanaeRecentGames(gamesScore=$gamesScore, winner=$winner, isBreak=$isBreak)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DanaeRecentGames) return false
        if (gamesScore != other.gamesScore) return false
        if (winner != other.winner) return false
        return isBreak == other.isBreak
    }
}
