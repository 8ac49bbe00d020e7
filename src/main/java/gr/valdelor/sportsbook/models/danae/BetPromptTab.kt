/*
 * Gson model linking a tab and its translation to market type ids; every field may be null.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class BetPromptTab(
    @SerializedName("tab") val tab: String? = null,
    @SerializedName("translation") val translation: String? = null,
    @SerializedName("marketTypeIds") val marketTypeIds: List<Int>? = null
)
