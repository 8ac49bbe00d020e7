/*
 * Top-level calendar payload parsed by Gson: a header of days, league event lists, market tabs and
 * popular sports. The list getters turn null into an empty list, while getHeader can still return
 * null.
 */
package gr.valdelor.sportsbook.foryou.model.calendar.data

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.TrendingMarketDto
import gr.valdelor.sportsbook.models.LeagueEventListDto

data class ForYouCalendarResponseDto(
    @SerializedName("header") internal val header: ForYouCalendarHeaderDto? = null,
    @SerializedName("body") internal val body: List<LeagueEventListDto>? = emptyList(),
    @SerializedName("marketTabs") private val markets: List<TrendingMarketDto>? = emptyList(),
    @SerializedName("popularSports") internal val popularSports: List<SportNavigationDto>? = emptyList()
) {
    fun getHeader(): ForYouCalendarHeaderDto? = header
    fun getBody(): List<LeagueEventListDto> = body.orEmpty()
    fun getMarkets() : List<TrendingMarketDto> = markets.orEmpty()
    fun getPopularSports(): List<SportNavigationDto> = popularSports.orEmpty()
}
