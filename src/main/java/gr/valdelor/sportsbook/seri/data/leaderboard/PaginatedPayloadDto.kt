/*
 * Generic envelope for a paginated response. It pairs a list of T items with the page number,
 * size, next-page flag, row total and version.
 */
package gr.valdelor.sportsbook.seri.data.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * T is erased at runtime, so Gson needs a full type token to build T items rather than generic
 * maps.
 */
data class PaginatedPayloadDto<T>(
    @SerializedName("currentPage") val currentPage: Int? = 0,
    @SerializedName("hasNextPage") val hasNextPage: Boolean? = false,
    @SerializedName("pageSize") val pageSize: Int? = 0,
    @SerializedName("payloadData") val pagingList: List<T>? = emptyList(),
    @SerializedName("totalRows") val totalRows: Int? = 0,
    @SerializedName("version") val version: String? = ""
)
