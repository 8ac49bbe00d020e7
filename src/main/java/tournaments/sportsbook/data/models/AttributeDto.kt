/*
 * Gson model for a text/value pair; the public getters turn a missing or null field into an empty
 * string.
 */
package tournaments.sportsbook.data.models

import com.google.gson.annotations.SerializedName

data class AttributeDto(
    @SerializedName("text") private val _text: String? = null,
    @SerializedName("value") private val _value: String? = null
) {

    val text: String
        get() = _text.orEmpty()

    val value: String
        get() = _value.orEmpty()
}
