/*
 * Holds three nullable reward texts that Gson fills from the matching JSON keys, each defaulting
 * to empty.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class RewardInfoDto(
    @SerializedName("headerTitle")
    var headerTitle: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("subtitle")
    var subtitle: String? = ""
)
