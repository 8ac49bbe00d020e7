/*
 * Gson model of a promo entry read from one- or two-letter JSON keys. Any key that is missing
 * leaves its property null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class PromoDto2(
    @SerializedName("t")
    val type: String? = null,
    @SerializedName("dt")
    val dateTime: String? = null,
    @SerializedName("st")
    val status: String? = null,
    @SerializedName("ui")
    val uiCode: String? = null,
    @SerializedName("um")
    val umCode: String? = null,
    @SerializedName("e")
    val expired: Boolean? = null
) {
    /**
     * Prints the short JSON keys and the name PromoDto instead of the property names and the class
     * name.
     */
    override fun toString(): String =
        "PromoDto(t=$type, dt=$dateTime, st=$status, ui=$uiCode, um=$umCode, e=$expired)"
}
