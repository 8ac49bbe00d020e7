/*
 * Holds an offer's terms-and-conditions title and body as nullable strings.
 */
package prireNia.data.model

import com.google.gson.annotations.SerializedName

data class UnifiedOfferTermsDto(

    @SerializedName("body")
    val body: String? = null,

    @SerializedName("title")
    val title: String? = null
)
