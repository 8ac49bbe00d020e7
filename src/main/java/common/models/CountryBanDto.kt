/*
 * Holds a title, body and URL mapped from the short JSON keys t, b and mu.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CountryBanDto(
    @SerializedName("t")
    val title: String? = null,

    @SerializedName("b")
    val body: String? = null,

    @SerializedName("mu")
    val url: String? = null
)
