/*
 * Gson model for one challenge. It holds numeric result, status and type codes, its text, a start
 * and end time, progress against a total, and a list of RewardDto entries.
 */
package gr.valdelor.sportsbook.seri.data.challenges

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

data class ChallengesDataDto(
    @SerializedName("result") val result: Int? = 0,
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("type") val type: Int? = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("endDate") val endDate: Long? = 0L,
    @SerializedName("startDate") val startDate: Long? = 0L,
    @SerializedName("progress") val progress: Int? = 0,
    @SerializedName("total") val total: Int? = 0,
    @SerializedName("rewards") val rewards: List<RewardDto>? = emptyList()
)
