/*
 * Holds one leaderboard response: the ranked rows, the caller's own rank and the player count,
 * each null when its JSON key is missing. Getters swap null for an empty list, an empty
 * TournamentRankDto or 0, while toString, equals and hashCode use the raw values.
 */
package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName

public class TournamentLeaderboardDto(
    @SerializedName("ranking")
    internal val ranking: List<TournamentRankDto>? = null,

    @SerializedName("myRank")
    internal val myRank: TournamentRankDto? = null,

    @SerializedName("currentPlayers")
    internal val currentPlayers: Int? = null
) {
    public fun getCurrentPlayers(): Int {
        return currentPlayers ?: 0
    }

    public fun getMyRank(): TournamentRankDto {
        return myRank ?: TournamentRankDto()
    }

    public fun getRanking(): List<TournamentRankDto> {
        return ranking.orEmpty()
    }

    override fun toString(): String {
        return "TournamentLeaderboardDto(" +
                "_ranking=$ranking, " +
                "_myRank=$myRank, " +
                "_currentPlayers=$currentPlayers" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentLeaderboardDto) return false
        if (ranking != other.ranking) return false
        if (myRank != other.myRank) return false
        if (currentPlayers != other.currentPlayers) return false
        return true
    }

    /**
     * Uses the same field order as equals; a default instance with all three fields null hashes to
     * 0, because every step is 31 * 0 + 0.
     */
    override fun hashCode(): Int {
        var result = ranking?.hashCode() ?: 0
        result = 31 * result + (myRank?.hashCode() ?: 0)
        result = 31 * result + (currentPlayers?.hashCode() ?: 0)
        return result
    }
}
