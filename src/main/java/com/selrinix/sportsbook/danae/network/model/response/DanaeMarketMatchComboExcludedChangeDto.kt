package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Change that modifies the exclusion list of markets in a match combo.
 *
 */
internal data class DanaeMarketMatchComboExcludedChangeDto(

    @SerializedName("marketsToMatchComboMap")
    val marketsToMatchComboMap: Map<Long, Boolean>? = null,
) : DanaePayloadDto
