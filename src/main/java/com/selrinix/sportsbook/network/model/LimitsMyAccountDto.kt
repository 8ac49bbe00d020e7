/*
 * Message and link pair nested in LimitsMessageDto; both getters return an empty string in place
 * of null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LimitsMyAccountDto(
    @SerializedName("message")
    private val message: String? = "",
    @SerializedName("link")
    private val link: String? = ""
) {
    val myAccountMessage: String get () = message ?: ""
    val path: String get () = link ?: ""
}
