/*
 * Holds one team's row of a league standings table as Gson reads it from JSON, and exposes each
 * column through a getter.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TeamStandingInformationDto(
    @SerializedName("rank")
    private val rank: Int?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("matchesPlayed") private val matchesPlayed: Int?,
    @SerializedName("wins") private val wins: Int?,
    @SerializedName("draws") private val draws: Int?,
    @SerializedName("losses") private val losses: Int?,
    @SerializedName("goalDifferences") private val goalDifferences: Int?,
    @SerializedName("goals")
    private val goals: String?,
    @SerializedName("points") private val points: Int?,
    @SerializedName("teamId") internal val teamId: Int?
) {
    /**
     * A missing rank reads as 0, so this getter never returns null.
     */
    fun getRank(): Int = rank ?: 0

    val teamName: String
        get() = name ?: ""

    /**
     * Goals stays a string and falls back to "-" when absent, while the name falls back to an
     * empty string.
     */
    fun getGoals(): String = goals ?: "-"

    /**
     * The counting columns stay nullable, so each caller picks its own placeholder for a missing
     * value.
     */
    fun getMatchesPlayed(): Int? = matchesPlayed

    fun getWins(): Int? = wins

    fun getDraws(): Int? = draws

    fun getLosses(): Int? = losses

    fun getGoalDifferences(): Int? = goalDifferences

    fun getPoints(): Int? = points

    fun getTeamId(): Int? = teamId
}
