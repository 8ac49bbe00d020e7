/*
 * Gson-mapped strings keyed by limit kind and level; unlike the other DTOs here it has no fallback
 * getters, so a field stays null when its JSON key is missing.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LimitsDto(
    @SerializedName("time80")
    val time80: String? = null,
    @SerializedName("time100")
    val time100: String? = null,
    @SerializedName("loss80")
    val loss80: String? = null,
    @SerializedName("loss100")
    val loss100: String? = null,
    @SerializedName("deposit80")
    val deposit80: String? = null,
    @SerializedName("deposit100")
    val deposit100: String? = null
)
