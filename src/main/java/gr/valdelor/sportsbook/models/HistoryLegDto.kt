/*
 * Holds one bet-history leg parsed by Gson from the JSON keys named in its annotations. The
 * getters below turn nullable backing fields into non-null values with fallbacks.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class HistoryLegDto(
    @SerializedName("id")
    private var _id: String? = "",
    @SerializedName("comboLegType")
    private var _comboLegType: Int = 0,
    @SerializedName("description")
    private var _description: String? = "",
    @SerializedName("odds")
    private var _odds: Double = 0.0,
    @SerializedName("result")
    private var _result: String? = "",
    @SerializedName("live")
    private var _live: Boolean? = false,
    @SerializedName("banker")
    private var _banker: Boolean? = false,
    @SerializedName("legItems")
    private var _legItems: List<HistoryLegItemDto>? = emptyList()
) {
    /**
     * Gson can set a field to null when the JSON holds an explicit null, so a null here reads as
     * false.
     */
    val banker get() = _banker ?: false

    val comboLegType get() = _comboLegType

    val description get() = _description ?: ""

    val id get() = _id ?: ""

    val legItems get() = _legItems ?: emptyList()

    val odds get() = _odds

    /**
     * Lowercased so "WON" and "won" compare equal; a null result becomes "".
     */
    val result get() = _result?.lowercase() ?: ""
}
