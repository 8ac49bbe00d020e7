/*
 * Holds the top-level list of acca cards, read from the accaCards key.
 */
package com.selrinix.sportsbook.popularaccas.network.model.response

import com.google.gson.annotations.SerializedName

data class AccaListDto(
    @SerializedName("accaCards")
    val accas: List<AccaDto>? = null
)
