/*
 * Maps a JSON country entry with the capitalized keys Code, Prefix and Default to nullable fields.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CountryCodeDto(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Prefix")
    val prefix: String?,
    @SerializedName("Default")
    val default: Boolean?
)
