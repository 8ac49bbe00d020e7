/*
 * Maps the short JSON key "pu" to a nullable play URL.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class UrlsDto(
    @SerializedName("pu")
    val playUrl: String? = null,
)
