/*
 * Holds the calendar configuration as parsed by Gson. Every backing field is private, nullable and
 * defaults to null, so a missing JSON key leaves it null. Each field is read through a matching
 * safe getter that substitutes an empty string, zero, false or an empty list, so callers never see
 * null.
 */
package calendar.v3.data.models.info

import com.google.gson.annotations.SerializedName

/**
 * Calendar configuration data.
 *
 * Contains all calendar metadata, theming, milestones, and timeline.
 */
data class CalendarInfoDto(
    @SerializedName("title")
    private val _name: String? = null,

    @SerializedName("backgroundImageUrl")
    private val _backgroundImageUrl: String? = null,

    @SerializedName("titleImageUrl")
    private val _headerImageUrl: String? = null,

    @SerializedName("themeMainColorCode")
    private val _themeColorHex: String? = null,

    @SerializedName("currentDayIconUrl")
    private val _currentDayIconUrl: String? = null,

    @SerializedName("customerProgressIcon")
    private val _progressIconUrl: String? = null,

    @SerializedName("termsAndConditionsText")
    private val _termsText: String? = null,

    @SerializedName("expirationDate")
    private val _expirationDate: Long? = null,

    @SerializedName("shareUrl")
    private val _shareUrl: String? = null,

    @SerializedName("totalPointsForCompletion")
    private val _totalPointsForCompletion: Int? = null,

    @SerializedName("shouldDisplayTermsWithOffer")
    private val _shouldDisplayTermsWithOffer: Boolean? = null,

    @SerializedName("milestones")
    private val _milestones: List<CalendarMilestoneDto>? = null,

    @SerializedName("timeline")
    private val _timeline: List<CalendarTimelineItemDto>? = null,
) {
    /**
     * These getters are computed on each read, not stored, so the defaults still apply when Gson
     * writes null straight into a backing field.
     */
    val safeTitle: String get() = _name.orEmpty()
    val safeBackgroundImageUrl: String get() = _backgroundImageUrl.orEmpty()
    val safeTitleImageUrl: String get() = _headerImageUrl.orEmpty()
    /**
     * The color code is passed on as a raw string and is not validated here; a missing value
     * becomes an empty string.
     */
    val safeThemeMainColorCode: String get() = _themeColorHex.orEmpty()
    val safeCurrentDayIconUrl: String get() = _currentDayIconUrl.orEmpty()
    val safeCustomerProgressIcon: String get() = _progressIconUrl.orEmpty()
    val safeTermsAndConditionsText: String get() = _termsText.orEmpty()
    /**
     * A missing expiration date reads as 0L, so it cannot be told apart from an explicit zero
     * timestamp.
     */
    val safeExpirationDate: Long get() = _expirationDate ?: 0L
    val safeShareUrl: String get() = _shareUrl.orEmpty()
    /**
     * In the same way, a result of 0 points may mean the key was absent.
     */
    val safeTotalPointsForCompletion: Int get() = _totalPointsForCompletion ?: 0
    val safeShouldDisplayTermsWithOffer: Boolean get() = _shouldDisplayTermsWithOffer ?: false
    /**
     * A null list becomes the shared empty list; elements inside a present list are not
     * null-checked.
     */
    val safeMilestones: List<CalendarMilestoneDto> get() = _milestones ?: emptyList()
    val safeTimeline: List<CalendarTimelineItemDto> get() = _timeline ?: emptyList()
}
