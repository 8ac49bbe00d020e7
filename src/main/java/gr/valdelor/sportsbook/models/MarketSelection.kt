/*
 * Holds one market selection decoded by Gson from short JSON keys. Its private nullable fields are
 * read through getters that replace null with a fallback: an empty string for text, -1 for price,
 * handicap, layout and column index, and false for suspension.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MarketSelection(
    @SerializedName(value = "i") private val _id: String? = "",
    @SerializedName(value = "d") private val _name: String? = "",
    @SerializedName(value = "shortName") private val _shortName: String? = "",
    @SerializedName(value = "r") private val _price: Float? = -1f,
    @SerializedName(value = "v") private val _handicap: Float? = -1f,
    @SerializedName(value = "suspended") private val _isSuspended: Boolean? = false,
    @SerializedName(value = "betRef") private val _betRef: String? = "",
    @SerializedName(value = "renderingLayout") private val _renderingLayout: Int? = -1,
    @SerializedName(value = "columnIndex") private val _columnIndex: Int? = -1
) {
    val id: String
        get() = _id.orEmpty()

    val name: String
        get() = _name.orEmpty()

    val shortName: String
        get() = _shortName.orEmpty()

    /**
     * -1 also marks a missing value here, so a caller cannot tell a missing price from one sent as
     * -1.
     */
    val price: Float
        get() = _price ?: -1f

    val handicap: Float
        get() = _handicap ?: -1f

    val isSuspended: Boolean
        get() = _isSuspended ?: false

    val renderingLayout: Int
        get() = _renderingLayout ?: -1

    val columnIndex: Int
        get() = _columnIndex ?: -1

}
