/*
 * Holds the upcoming-events response as Gson maps it: sort options, market tabs, next-hours
 * filters, pagination, league event groups, a calendar header and two extra values. All fields are
 * private and read only through getters. The list getters and the flag getter turn a missing value
 * into an empty list or false. Pagination, header and top leagues length stay nullable, so callers
 * must check them.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.NextHoursDto
import com.selrinix.sportsbook.network.model.SortByDto
import com.selrinix.sportsbook.network.model.TrendingMarketDto

data class UpcomingDataDto(
    @SerializedName("sortBy") private val sortBy: List<SortByDto>? = null,
    @SerializedName("marketTabs") private val markets: List<TrendingMarketDto>? = null,
    @SerializedName("nextHours") private val nextHours: List<NextHoursDto>? = null,
    @SerializedName("pagination") private val pagination: PaginationDto? = null,
    @SerializedName(value = "body", alternate = ["b"]) private val eventContainerList: List<LeagueEventListDto>? = null,
    @SerializedName("header") private val header: UpcomingCalendarHeaderDto? = null,
    @SerializedName("isBBPlusMatchesAvailable") private val isBBPlusMatchesAvailable: Boolean? = null,
    @SerializedName("topLeaguesLength") private val topLeaguesLength: Int? = null
) {
    fun getSortBy(): List<SortByDto> = sortBy ?: emptyList()
    fun getMarkets(): List<TrendingMarketDto> = markets ?: emptyList()
    fun getNextHours(): List<NextHoursDto> = nextHours ?: emptyList()
    /**
     * There is no default here, so a response without pagination yields null.
     */
    fun getPagination(): PaginationDto? = pagination
    fun getEventContainerList(): List<LeagueEventListDto> = eventContainerList ?: emptyList()
    fun getHeader(): UpcomingCalendarHeaderDto? = header
    /**
     * A missing flag reads as false, never null.
     */
    fun getIsBBPlusAvailable(): Boolean = isBBPlusMatchesAvailable ?: false
    fun getTopLeaguesLength(): Int? = topLeaguesLength
}
