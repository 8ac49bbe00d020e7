/*
 * Gson model of one page of replay events, with paging totals and per-sport counts. When keys are
 * missing, the defaults describe an empty single first page of size 25.
 */
package com.selrinix.sportsbook.replay.network.model.response

import com.google.gson.annotations.SerializedName

data class ReplayEventsResponseDto(
    @SerializedName("Events")       val events: List<ReplayEventDto> = emptyList(),
    @SerializedName("TotalCount")   val totalCount: Int = 0,
    @SerializedName("CurrentPage")  val currentPage: Int = 1,
    @SerializedName("PageSize")     val pageSize: Int = 25,
    @SerializedName("TotalPages")   val totalPages: Int = 1,
    @SerializedName("SportCounts")  val sportCounts: Map<String, Int> = emptyMap()
)
