/*
 * Describes one prize section of a JSON payload, holding texts, rewards, a tooltip and an integer
 * section type read from the "type" key.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.ToolTipInfoDto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use;
 * absent keys keep these defaults, but an explicit JSON null still gives null.
 */
data class PrizeSectionDto(
    @SerializedName("articleId") val articleId: Int? = 0,
    @SerializedName("bodySubtitle") val bodySubtitle: String? = "",
    @SerializedName("bodyTitle") val bodyTitle: String? = "",
    @SerializedName("rewards") val rewards: List<RewardDto>? = listOf(),
    @SerializedName("type") val sectionType: Int? = 0,
    @SerializedName("text") val text: String? = "",
    @SerializedName("toolTipInfo") val toolTipInfo: ToolTipInfoDto? = ToolTipInfoDto()
)
