/*
 * Generic envelope: the payload of type T sits under key d.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BaseResponseDto<T>(
    @SerializedName("d")
    val data: T
)
