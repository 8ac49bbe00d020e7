/*
 * Gson component record whose getters return an empty url and a type of -1 when the JSON omits
 * those fields.
 */
package gr.valdelor.sportsbook.segments.model.data

import com.google.gson.annotations.SerializedName

internal data class ComponentDto(
    @SerializedName("url") private val url: String? = null,
    @SerializedName("type") private val type: Int? = null,
) {
    fun getUrl(): String = url ?: ""

    fun getType(): Int = type ?: -1
}
