/*
 * Holds one token string read from JSON; a null value reads as empty.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class AmityTokenDto(
        @SerializedName("token")
        private val _token: String? = ""
) {
    val token: String
        get() = _token ?: ""
}
