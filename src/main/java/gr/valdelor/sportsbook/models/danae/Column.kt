/*
 * Gson model of a column whose getters fall back to -1 and an empty name when the JSON supplies
 * null.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class Column(
    @SerializedName("columnSpan") private val _columnSpan: Int? = -1,
    @SerializedName("name") private val _name: String? = ""
) {
    val columnSpan: Int get() = _columnSpan ?: -1
    val name: String get() = _name.orEmpty()
}
