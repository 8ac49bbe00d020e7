package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * DTO for an option.
 */
data class OptionDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("descr")
    val descr: String? = null,
    @SerializedName("shortDescr")
    val sortDescr: String? = null
)
