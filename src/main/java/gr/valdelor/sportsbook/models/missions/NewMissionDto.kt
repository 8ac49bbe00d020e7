/*
 * Holds one mission as read by Gson, mapping short JSON keys to readable properties and nesting
 * DTOs for rewards, next step, progress, rules and opt-in status. The two epoch-millisecond bounds
 * are turned into Date values on demand.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

data class NewMissionDto(

    @SerializedName("st")
    val sportId: String? = "",

    @SerializedName("n")
    val name: String? = "",

    @SerializedName("iv")
    val isVip: Boolean? = false,

    @SerializedName("i")
    val id: Int? = 0,

    @SerializedName("r")
    val rewards: List<RewardDto>? = listOf(),

    @SerializedName("ns")
    val nextStep: NewNextStep? = null,

    @SerializedName("prg")
    val progress: MissionProgressDto? = null,

    @SerializedName("of")
    val optinFrom: Long?,

    @SerializedName("at")
    val activeTo: Long?,

    @SerializedName("ad")
    val rules: MissionRulesAndNotesDto? = null,

    @SerializedName("ops")
    val optinStatus: OptinStatusDto? = null,

    @SerializedName("u")
    val articleUrl: String? = "",

    @SerializedName("mu")
    val missionRedirectUrl: MissionRedirectUrl? = MissionRedirectUrl(),

    @SerializedName("iu")
    val imageUrl: String? = "",

    @SerializedName("portraitImageUrl")
    val portraitImageUrl: String? = "",
) {
    /**
     * Rebuilt on every read. A null activeTo falls back to the current time, so a missing end date
     * reads as now instead of failing.
     */
    val endingDate: Date
        get() = Calendar.getInstance().apply {
            timeInMillis = activeTo ?: System.currentTimeMillis()
        }.time

    /**
     * Uses the same fallback: a null optinFrom yields the moment of the call.
     */
    val startingDate: Date
        get() = Calendar.getInstance().apply {
            this.timeInMillis = optinFrom ?: System.currentTimeMillis()
        }.time
}
