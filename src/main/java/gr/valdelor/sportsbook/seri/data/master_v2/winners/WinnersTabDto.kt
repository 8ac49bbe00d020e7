/*
 * Winners tab content: the prize list, a settled flag, titles, and the total-player count with its
 * prefix and suffix. All of these are raw nullable JSON fields. Read the count pieces through the
 * OrEmpty getters, which turn null into an empty string so the three parts can be joined without
 * checks.
 */
package gr.valdelor.sportsbook.seri.data.master_v2.winners

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

data class WinnersTabDto(
    @SerializedName("campaignPrizes")
    val winnersPrizeDto: List<RewardDto>? = emptyList(),
    @SerializedName("isSettled")
    val isSettled: Boolean? = true,
    @SerializedName("subTitle")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("totalPlayers")
    val _totalPlayers: String? = "",
    @SerializedName("totalPlayersPrefix")
    val _totalPlayersPrefix: String? = "",
    @SerializedName("totalPlayersSuffix")
    val _totalPlayersSuffix: String? = ""
) {
    /**
     * A payload with "totalPlayers": null makes this return "", while a value like "120" passes
     * through unchanged.
     */
    val totalPlayersOrEmpty: String get() = _totalPlayers ?: ""
    val totalPlayersPrefixOrEmpty: String get() = _totalPlayersPrefix ?: ""
    val totalPlayersSuffixOrEmpty: String get() = _totalPlayersSuffix ?: ""
}
