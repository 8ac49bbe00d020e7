/*
 * Gson model of a row with an id, name and short name, each exposed as a non-null string.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class RowDto(
    @SerializedName("id")
    private val _id: String? = null,

    @SerializedName("name")
    private val _name: String? = null,

    @SerializedName("shortName")
    private val _shortName: String? = null,
) {
    /**
     * Each getter falls back to an empty string when the key is absent or null, while toString
     * below prints the raw backing values.
     */
    val id: String get() = _id ?: ""
    val name: String get() = _name ?: ""
    val shortName: String get() = _shortName ?: ""

    // Uses the public property names rather than the backing ones
    override fun toString(): String = "RowDto(id=$_id, name=$_name, shortName=$_shortName)"
}
