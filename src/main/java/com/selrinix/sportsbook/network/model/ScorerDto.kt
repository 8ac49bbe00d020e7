/*
 * Keeps a scorer's short JSON keys "gd" and "ha" in private fields and exposes each one,
 * unchanged, through a read-only getter.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ScorerDto(
    @SerializedName("gd") private val gd: String? = null,
    @SerializedName("ha") private val ha: String? = null,
) {
    val homeAwayDescription: String?
        get() = ha

    val minutesListString: String?
        get() = gd
}
