/*
 * Carries a baseball live-result snapshot (count, outs, bases, runners and per-innings scores)
 * read by Gson as one kind of DanaeResultsDto. Equality is written out by hand over all eight
 * constructor properties.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DanaeBaseballResultDto(
    @SerializedName("clockHidden")val clockHidden: Boolean = false,
    @SerializedName("bases")val bases: List<Boolean>? = null,
    @SerializedName("balls")val balls: Int = 0,
    @SerializedName("strikes")val strikes: Int = 0,
    @SerializedName("runners")val runners: String? = null,
    @SerializedName("outs")val outs: Int = 0,
    @SerializedName("innings")val innings: List<DanaeScoreDto>? = null,
    @SerializedName("baseballActs") val baseballActs: DanaeScoreDto? = null
): DanaeResultsDto {
    /**
     * Compares all eight properties with ==, so the lists are compared element by element; a null
     * list and an empty one are not equal. hashCode stays data-class generated over the same
     * properties, so equal objects still hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DanaeBaseballResultDto) return false

        if (clockHidden != other.clockHidden) return false
        if (bases != other.bases) return false
        if (balls != other.balls) return false
        if (strikes != other.strikes) return false
        if (runners != other.runners) return false
        if (outs != other.outs) return false
        if (innings != other.innings) return false
        if (baseballActs != other.baseballActs) return false

        return true
    }

}
