/*
 * Gson fills these five nullable properties from JSON fields of the same names; any field that is
 * absent stays null.
 */
package prireNia.data.model

import com.google.gson.annotations.SerializedName

data class UnifiedOfferCasinoGameDto(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("provider")
    val provider: String? = null
)
