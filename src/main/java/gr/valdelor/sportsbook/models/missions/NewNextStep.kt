/*
 * Describes the step after a mission, reusing the mission's short keys for name, sport, VIP flag,
 * id and rewards, and adding the next step's name and awarded flag.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class NewNextStep(

    @SerializedName("n")
    val name: String? = "",

    @SerializedName("st")
    val sportId: String? = "",

    @SerializedName("iv")
    val isVip: Boolean? = false,

    @SerializedName("i")
    val id: Int? = 0,

    @SerializedName("r")
    val rewards: List<RewardDto>? = listOf(),

    @SerializedName("nsn")
    val nextStepName: String? = null,

    @SerializedName("nsa")
    val nextStepAwarded: Boolean? = false,

    )
