/*
 * Holds one timeline entry parsed from JSON. Its nullable backing fields are exposed through
 * getters that default to empty strings, zero or an empty offer list.
 */
package calendar.v3.data.models.info

import com.google.gson.annotations.SerializedName

/**
 * Timeline item representing a single day in the calendar.
 */
data class CalendarTimelineItemDto(
    @SerializedName("id")
    private val _id: String? = null,

    @SerializedName("title")
    private val _title: String? = null,

    @SerializedName("subtitle")
    private val _subtitle: String? = null,

    @SerializedName("status")
    private val _dayType: Int? = null,

    @SerializedName("startTime")
    private val _startTime: Long? = null,

    @SerializedName("offers")
    private val _offers: List<CalendarTimelineOfferDto>? = null,
) {
    val safeId: String get() = _id.orEmpty()
    val safeTitle: String get() = _title.orEmpty()
    val safeSubtitle: String get() = _subtitle.orEmpty()
    /**
     * The JSON key "status" is stored in _dayType and read back as safeStatus. An absent status
     * reads as 0, the same as an explicit 0.
     */
    val safeStatus: Int get() = _dayType ?: 0
    /**
     * A missing start time likewise becomes 0L.
     */
    val safeStartTime: Long get() = _startTime ?: 0L
    val safeOffers: List<CalendarTimelineOfferDto> get() = _offers ?: emptyList()
}
