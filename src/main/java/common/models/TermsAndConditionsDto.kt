/*
 * Holds a terms-and-conditions title and body read from the short JSON keys "t" and "b", exposing
 * both as non-null strings where null becomes empty.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsDto(
    @SerializedName("t")
    private val _title: String? = "",
    @SerializedName("b")
    private val _description: String? = ""
) {
    val title: String
        get() = _title.orEmpty()
    val description: String
        get() = _description.orEmpty()
}
