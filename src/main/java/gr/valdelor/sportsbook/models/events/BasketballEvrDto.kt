/*
 * Holds a basketball event's JSON payload, mapped by Gson through the SerializedName keys onto
 * nullable private fields. Public getters turn those into non-null values, with 0 or false when a
 * key is absent. Score fields stay nullable and are read directly or through the period aliases.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.HomeAwayGenericDto

data class BasketballEvrDto(
    @SerializedName("regularPeriodsCount")
    private val _regularPeriodsCount: Int? = null,
    @SerializedName("currentPeriodNumber")
    private val _currentPeriodNumber: Int? = null,
    @SerializedName("isPostMatch")
    private val _isPostMatch: Boolean? = null,
    @SerializedName("isDuringIntermission")
    private val _isDuringIntermission: Boolean? = null,
    val halfTimeScore: HomeAwayDto? = null,
    val fullTimeScore: HomeAwayDto? = null,
    val extraPeriodScores: List<HomeAwayDto>? = null,
    val foulBonus: HomeAwayGenericDto<Boolean>? = null,
    val firstPeriodScore: HomeAwayDto? = null,
    val secondPeriodScore: HomeAwayDto? = null,
    val thirdPeriodScore: HomeAwayDto? = null,
    val fourthPeriodScore: HomeAwayDto? = null,
) : BaseEvrDto() {
    /**
     * An absent period number reads as 0, so callers cannot tell a missing value from an explicit
     * zero.
     */
    val currentPeriodNumber: Int
        get() = _currentPeriodNumber ?: 0
    val regularPeriodsCount: Int
        get() = _regularPeriodsCount ?: 0

    /**
     * Returns the firstPeriodScore reference itself, so it is null whenever that field is null.
     */
    val firstPeriod: HomeAwayDto?
        get() = firstPeriodScore
    val secondPeriod: HomeAwayDto?
        get() = secondPeriodScore
    val thirdPeriod: HomeAwayDto?
        get() = thirdPeriodScore
    val fourthPeriod: HomeAwayDto?
        get() = fourthPeriodScore


    /**
     * A null flag counts as not in intermission.
     */
    val isDuringIntermission: Boolean
        get() = _isDuringIntermission ?: false

    val isPostMatch: Boolean
        get() = _isPostMatch ?: false
}
