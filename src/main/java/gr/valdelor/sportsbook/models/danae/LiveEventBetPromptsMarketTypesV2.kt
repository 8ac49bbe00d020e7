/*
 * Gson model for live-event bet prompts, holding optional tag names and per-sport tab lists whose
 * JSON object keys Gson parses as Int.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class LiveEventBetPromptsMarketTypesV2(
    @SerializedName("betPromptTagNames")
    val betPromptTagNames: BetPromptTagNames? = null,
    @SerializedName("betPromptTabsPerSport")
    val betPromptTabsPerSport: Map<Int, List<BetPromptTab>>? = null
)
