/*
 * Gson model of a header with an id, type and name, each exposed as a non-null string.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class SixPackHeaderDto(
    @SerializedName("id")
    private val _id: String? = null,

    @SerializedName("type")
    private val _type: String? = null,

    @SerializedName("name")
    private val _name: String? = null,
) {
    /**
     * Backing fields stay null when a key is absent from the JSON, so every read goes through
     * these empty-string fallbacks.
     */
    val id: String get() = _id ?: ""
    val type: String get() = _type ?: ""
    val name: String get() = _name ?: ""

    // Uses the public property names rather than the backing ones
    override fun toString(): String = "SixPackHeaderDto(id=$_id, type=$_type, name=$_name)"
}
