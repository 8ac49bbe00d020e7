/*
 * Gson model holding an offer's open/close text; null reads back as empty.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedOfferDurationDto(
    @SerializedName("n")
    private val _openClosesText: String? = ""
) {
    val openClosesText get() = _openClosesText ?: ""
}
