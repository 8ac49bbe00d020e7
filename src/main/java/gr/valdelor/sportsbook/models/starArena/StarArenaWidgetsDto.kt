package gr.valdelor.sportsbook.models.starArena

import com.google.gson.annotations.SerializedName

/**
 * Holds the poll, comments and statistics widget settings. A missing entry gives a default
 * instance, so the poll then has enabled false and null timings, and the other two report
 * disabled.
 */
data class StarArenaWidgetsDto(
    @SerializedName("poll") private val poll: StarArenaPollWidgetConfigDto? = null,
    @SerializedName("comments") private val comments: StarArenaPageConfigDto? = null,
    @SerializedName("statistics") private val statistics: StarArenaPageConfigDto? = null
) {
    val pollConfig: StarArenaPollWidgetConfigDto
        get() = poll ?: StarArenaPollWidgetConfigDto()

    val commentsConfig: StarArenaPageConfigDto
        get() = comments ?: StarArenaPageConfigDto()

    val statisticsConfig: StarArenaPageConfigDto
        get() = statistics ?: StarArenaPageConfigDto()
}
