package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class NextHoursDto(
    @SerializedName("id") private val _id: Int?,
    @SerializedName("name") private val _name: String = ""
) {
    /**
     * A missing id reads as 0, so 0 cannot be told apart from an absent id.
     */
    val id: Int get() = _id ?: 0

    // Gson may still leave the field null despite the non-null type
    val name: String get() = _name ?: ""
}
