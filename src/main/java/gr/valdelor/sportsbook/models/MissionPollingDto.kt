/*
 * Polling reply holding mission campaign wrappers under "ms" and a private "ep" flag, which is
 * read only through endPolling().
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MissionPollingDto(
    @SerializedName("ms")
    val missionCampaigns: ArrayList<MissionCampaignSingleHolderDto>? = null,
    @SerializedName("ep")
    private val ep: Boolean = false
) {
    fun endPolling(): Boolean {
        return ep
    }
}
