/*
 * Holds one mission campaign parsed by Gson from one- or two-letter JSON keys, with its reward,
 * next step, stake texts and progress numbers. The raw name stays private and is read only through
 * missionName.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.missions.NewNextStep

data class MissionCampaignDto(
    @SerializedName("i")
    val id: Int = 0,
    @SerializedName("n")
    private val name: String? = null,
    @SerializedName("d")
    val description: String? = null,
    @SerializedName("r")
    val reward: String? = null,
    @SerializedName("ns")
    val nextStep: NewNextStep? = null,
    @SerializedName("rc")
    val requiredCondition: Int = 0,
    @SerializedName("zs")
    val zeroStake: String? = null,
    @SerializedName("bs")
    val betStake: String? = null,
    @SerializedName("tt")
    val tooltipText: String? = null,
    @SerializedName("pp")
    val progressPercentage: Double = 0.0,
    @SerializedName("p")
    val progress: Int = 0,
    @SerializedName("c")
    val target: Int = 0
) {
    /**
     * Turns a null name into an empty string, so callers never get null.
     */
    val missionName: String
        get() = name.orEmpty()
}
