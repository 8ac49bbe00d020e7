/*
 * Maps a promo entry's short JSON keys onto readable properties; every text field stays nullable,
 * while the link flag falls back to false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class PromoDto(
    @SerializedName("t")
    private val t: String? = null,
    @SerializedName("dt")
    private val dt: String? = null,
    @SerializedName("st")
    private val st: String? = null,
    @SerializedName("ui")
    private val ui: String? = null,
    @SerializedName("um")
    private val um: String? = null,
    @SerializedName("e")
    private val e: Boolean? = null,
) {
    /**
     * Each readable property only returns its short-keyed field, so changing a JSON key means
     * editing just its annotation.
     */
    val title: String?
        get() = t

    val date: String?
        get() = dt

    val subtitle: String?
        get() = st

    val imageUrl: String?
        get() = ui

    val moreUrl: String?
        get() = um

    /**
     * A missing or null "e" counts as not external.
     */
    val isExternalLink: Boolean
        get() = e ?: false
}
