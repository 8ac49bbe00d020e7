/*
 * Adds cross-selling banners to the league blocks held by the base class, which receives the
 * constructor's block list unchanged and exposes it as leagueBlocks.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName
import common.models.SbTopBannersDto
import gr.valdelor.sportsbook.models.LeagueBlockDto

data class SpecialCompetitionHotDto(
    val _leagueBlocks: ArrayList<LeagueBlockDto>?,
    @SerializedName("sccs")
    private val _crossSellingBanners: List<SbTopBannersDto.SbTopBannerDto>? = null
) : SpecialCompetitionLeagueBlocksDto(_leagueBlocks) {

    /**
     * A missing sccs value reads as a new empty list.
     */
    val banners: List<SbTopBannersDto.SbTopBannerDto>
        get() = _crossSellingBanners ?: ArrayList()
}
