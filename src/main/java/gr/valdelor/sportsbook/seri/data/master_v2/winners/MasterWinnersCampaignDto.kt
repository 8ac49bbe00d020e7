/*
 * Holds a campaign's id, two colours, header colour and background image from JSON. Missing keys
 * keep the defaults (0 or an empty string), while an explicit JSON null stays null.
 */
package gr.valdelor.sportsbook.seri.data.master_v2.winners

import com.google.gson.annotations.SerializedName

data class MasterWinnersCampaignDto(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("color1")
    val color1: String? = "",
    @SerializedName("color2")
    val color2: String? = "",
    @SerializedName("headerColor")
    val headerColor: String? = "",
    @SerializedName("backgroundImage")
    val backgroundImage: String? = ""
)
