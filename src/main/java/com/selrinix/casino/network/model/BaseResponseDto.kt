package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/**
 * Base response DTO.
 *
 */
data class BaseResponseDto<T>(

    @SerializedName("d")
    val data: T? = null,

)
