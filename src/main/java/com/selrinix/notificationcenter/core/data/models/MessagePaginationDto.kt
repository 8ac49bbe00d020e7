/*
 * Paging info, with the page size (0 when the JSON omits it) and the cursor for the next page.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class MessagePaginationDto(
    @SerializedName("pageSize")
    val pageSize: Int? = 0,
    @SerializedName("nextCursor")
    val nextCursor: PaginationCursorDto? = null,
)
