/*
 * Two tooltip column texts, where the JSON keys text1 and text2 map to the left and right columns.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class ToolTipInfoDto(
    @SerializedName("text1")
    val leftColumnText: String? = "",
    @SerializedName("text2")
    val rightColumnText: String? = ""
)
