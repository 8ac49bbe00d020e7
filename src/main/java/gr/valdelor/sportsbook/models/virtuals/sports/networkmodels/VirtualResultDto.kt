/*
 * Holds one virtual result read by Gson from short JSON keys, with each nullable private field
 * behind a public property that substitutes a default when the field is null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualResultDto(
    @SerializedName("reversed")
    private val _reversed: Boolean? = false,

    @SerializedName("ld")
    private val _leagueName: String? = "",

    @SerializedName("i")
    private val _id: String? = "",

    @SerializedName("tt")
    private val _startTime: Long? = -1,

    @SerializedName("si")
    private val _sportId: String? = "",

    @SerializedName("md")
    private val _subtitle: String? = "",

    @SerializedName("sg")
    private val _silkGroup: String? = "",

    @SerializedName("e")
    private val _events: List<VirtualResultEventDto>? = listOf()
) {

    val id: String
        get() = _id ?: ""

    val sportId: String
        get() = _sportId ?: ""

    val leagueName: String
        get() = _leagueName ?: ""

    val subtitle: String
        get() = _subtitle ?: ""

    val silkGroup: String
        get() = _silkGroup ?: ""

    /**
     * A null start time reads as -1 rather than 0, so callers can tell it apart from zero.
     */
    val startTime: Long
        get() = _startTime ?: -1

    val isReversed: Boolean
        get() = _reversed ?: false

    /**
     * Never null; an absent or null event list reads as an empty list.
     */
    val events: List<VirtualResultEventDto>
        get() = _events ?: listOf()

}
