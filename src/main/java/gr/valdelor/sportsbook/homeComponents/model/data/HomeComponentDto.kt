/*
 * Gson-mapped home component entry whose getters turn missing fields into defaults.
 */
package gr.valdelor.sportsbook.homeComponents.model.data

import com.google.gson.annotations.SerializedName

internal data class HomeComponentDto(
    @SerializedName("type")
    private val type: Int? = null,
    @SerializedName("url")
    private val url: String? = null,
) {
    /**
     * -1 equals no HomeComponentsType id, so an entry without a type is never picked by findUrl.
     */
    fun getType() = type ?: -1

    fun getUrl() = url.orEmpty()
}
