/*
 * Holds bet prompt tag names and tab lists per sport; Gson turns each JSON object key into an Int.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLiveEventBetPromptsMarketTypesV2Dto(
    @SerializedName("betPromptTagNames") val betPromptTagNames: DanaeBetPromptTagNamesDto? = null,
    @SerializedName("betPromptTabsPerSport") val betPromptTabsPerSport: Map<Int, List<DanaeBetPromptTabDto>>? = null,
)
