/*
 * Generic Gson envelope holding a nullable payload of type T and a nullable feature code.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BookCodeDto<T>(
    @SerializedName("payload")
    val payload : T? = null,

    @SerializedName("feature")
    val feature: Int? = null
)
