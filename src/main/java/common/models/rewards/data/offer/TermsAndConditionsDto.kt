/*
 * Holds terms and conditions title and body text read from JSON, each null if missing.
 */
package common.models.rewards.data.offer

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsDto(
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("title")
    val title: String? = null
)
