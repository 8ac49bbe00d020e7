/*
 * Holds the top-level arena config read from JSON. Each getter turns a missing url into an empty
 * string and a missing league list into an empty list.
 */
package gr.valdelor.sportsbook.models.starArena

import com.google.gson.annotations.SerializedName

data class StarArenaConfigDto(
    @SerializedName("url") private val url: String? = null,
    @SerializedName("leagueIds") private val leagueIds: List<Long>? = null,
    @SerializedName("pages") private val pages: StarArenaPagesDto? = null,
    @SerializedName("engagement") private val engagement: StarArenaEngagementConfigDto? = null,
    @SerializedName("widgets") private val widgets: StarArenaWidgetsDto? = null
) {
    val starArenaUrl: String
        get() = url ?: ""

    val leagues: List<Long>
        get() = leagueIds ?: listOf()

    /**
     * A missing nested section is rebuilt as a fresh default instance on every read, so callers
     * can chain into it without null checks and its flags read false.
     */
    val pagesConfig: StarArenaPagesDto
        get() = pages ?: StarArenaPagesDto()

    val engagementConfig: StarArenaEngagementConfigDto
        get() = engagement ?: StarArenaEngagementConfigDto()

    val widgetsConfig: StarArenaWidgetsDto
        get() = widgets ?: StarArenaWidgetsDto()
}
