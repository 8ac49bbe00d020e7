/*
 * Wraps one column header value decoded by Gson and exposes it through DropdownColumnHeader,
 * turning the nullable JSON fields into a non-null title and flags for display.
 */
package gr.valdelor.sportsbook.models

import android.graphics.Typeface
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.DropdownColumnHeader

data class MarketRowsValueCompetitionDto(
    @SerializedName(value = "value") private val _value: String? = "",
    @SerializedName(value = "isBold") private val _isBold: Boolean? = false,
    @SerializedName(value = "isMobileHidden") private val _isMobileHidden: Boolean? = false,
) : DropdownColumnHeader {

    override val marketId: String? = null

    override val marketTypeId: Int? = null

    override val title: String
        get() = _value.orEmpty()

    /**
     * Computed from isBold on each read, so a header whose JSON isBold is null or false gets the
     * default typeface.
     */
    val typeface: Typeface
        get() = if (this.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

    override val isBold: Boolean
        get() = _isBold == true

    override val isMobileHidden: Boolean
        get() = _isMobileHidden == true

    override val showDropdownIcon: Boolean = false


}
