/*
 * Holds a reasoning message and type read from JSON, with non-null defaults for absent fields.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class ReasoningDto(
    @SerializedName("message")
    private val _message: String? = null,

    @SerializedName("type")
    private val _type: Int? = null,
) {
    val message: String get() = _message ?: ""
    /**
     * A missing or null type reads as 1.
     */
    val type: Int get() = _type ?: 1
}
