/*
 * Next-page cursor value plus an integer type, which stays -1 when the JSON omits it.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName

data class PaginationCursorDto(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    val type: Int? = -1,
)
