/*
 * Wraps layout settings parsed by Gson and exposes the headers and layout through getters over the
 * private backing fields.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class LayoutRenderingOptions(
    @SerializedName("layout")
    private val _layout: Int? = -1,
    @SerializedName("totalHeaderMarketTypes")
    private val _totalHeaderMarketTypes: Int? = -1,
    @SerializedName("headers")
    private val _headers: List<ColumnHeader>? = emptyList()
) {
    /**
     * An explicit JSON null replaces the empty default, so this getter returns an empty list
     * instead.
     */
    val headers
        get() = _headers ?: emptyList()

    val layout
        get() = _layout
}
