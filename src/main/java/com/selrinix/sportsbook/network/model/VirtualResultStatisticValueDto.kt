/*
 * Maps a compact JSON statistic record onto four string getters and keeps the raw Gson-filled
 * fields private.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualResultStatisticValueDto(
    @SerializedName("s") private val _score: String? = "",
    @SerializedName("sn") private val _number: String? = "",
    @SerializedName("n") private val _name: String = "",
    @SerializedName("o") private val _odd: String? = ""
) {
    /**
     * Each getter falls back to an empty string when its raw field is null, so callers never see
     * null.
     */
    val score get() = _score ?: ""
    val number get() = _number ?: ""
    // Gson may still leave this null despite the non-null type
    val name get() = _name ?: ""
    val odd get() = _odd ?: ""
}
