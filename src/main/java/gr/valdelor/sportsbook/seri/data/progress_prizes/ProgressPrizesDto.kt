/*
 * Root JSON model for a campaign's progress and prizes: customer and campaign data, settled flag,
 * leaderboard and challenges tabs, title, version and player-count texts. The raw player-count
 * fields are nullable, and non-null getters expose them.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import gr.valdelor.sportsbook.seri.base.CampaignDataDto

import com.google.gson.annotations.SerializedName

data class ProgressPrizesDto(
    @SerializedName("customerData") val customerDataDto: CustomerDataDto? = null,
    @SerializedName("campaignData") val campaignDataDto: CampaignDataDto? = null,
    @SerializedName("isSettled") val isSettled: Boolean? = false,
    @SerializedName("leaderboardTab") val leaderboardTabDto: LeaderboardTabDto? = null,
    @SerializedName("challengesTab") val challengesTabDto: ChallengesTabDto? = null,
    @SerializedName("title") val title: String? = "",
    @SerializedName("totalPlayers") val _totalPlayers: String? = "",
    @SerializedName("totalPlayersPrefix") val _totalPlayersPrefix: String? = "",
    @SerializedName("totalPlayersSuffix") val _totalPlayersSuffix: String? = "",
    @SerializedName("version") val version: String? = ""
) {
    /**
     * An explicit JSON null can still land in the backing field despite its default, so each
     * getter turns null into an empty string and callers never see null.
     */
    val totalPlayers: String get() = _totalPlayers ?: ""
    val totalPlayersPrefix: String get() = _totalPlayersPrefix ?: ""
    val totalPlayersSuffix: String get() = _totalPlayersSuffix ?: ""
}
