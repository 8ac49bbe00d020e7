/*
 * Holds the Gson-parsed layout of a six-pack market grid: header entries, rows and market columns,
 * plus display flags. Every field is private and nullable, so callers read through getters that
 * turn a missing list into an empty list and a missing flag into false.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class SixpackLayoutDto(
    @SerializedName("header")
    private val header: List<SixPackHeaderDto>? = null,

    @SerializedName("rows")
    private val rows: List<RowDto>? = null,

    @SerializedName("columns")
    private val columns: List<MarketDto>? = null,

    @SerializedName("expanded")
    private val expanded: Boolean? = false,

    @SerializedName("zerorake")
    private val zerorake: Boolean? = false,

    @SerializedName("hasExclusiveZeroRake")
    private val hasExclusiveZeroRake: Boolean? = false,

    @SerializedName("reversed")
    private val reversed: Boolean? = false,

    @SerializedName("mce")
    private val mce: Boolean? = false
) {
    // Null-safe accessors for the nullable JSON fields
    fun getColumns(): List<MarketDto> = columns ?: emptyList()

    fun getExpanded(): Boolean = expanded ?: false

    fun getHeader(): List<SixPackHeaderDto> = header ?: emptyList()

    fun getReversed(): Boolean = reversed ?: false

    fun getRows(): List<RowDto> = rows ?: emptyList()

    fun getZerorake(): Boolean = zerorake ?: false

    fun hasExclusiveZeroRake(): Boolean = hasExclusiveZeroRake ?: false

    /**
     * The JSON key "mce" backs this flag; as with the other flags, an absent or null value reads
     * as false.
     */
    fun isMatchComboExcluded(): Boolean = mce ?: false
}
