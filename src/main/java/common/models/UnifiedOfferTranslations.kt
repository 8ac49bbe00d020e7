/*
 * Gson model for the message shown to unauthorized users; null reads as empty.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedOfferTranslations(
    @SerializedName("um")
    private val _unauthorizedMessage: String? = ""
) {
    val unauthorizedMessage get() = _unauthorizedMessage ?: ""
}
