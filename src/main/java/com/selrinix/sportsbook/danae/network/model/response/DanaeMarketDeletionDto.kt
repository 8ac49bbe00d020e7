/*
 * Gson-mapped payload listing ids of removed markets and removed selection ids under Long keys.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Deletions carry only ids, not full objects, and every field may be null.
 */
data class DanaeMarketDeletionDto(
    @SerializedName("marketIds")
    val marketIds: List<Long>? = null,

    @SerializedName("selectionIds")
    val selectionIds: Map<Long, List<Long>>? = null,

    @SerializedName("totalMarketsAvailable")
    val totalMarketsAvailable: Int? = null,
) : DanaePayloadDto
