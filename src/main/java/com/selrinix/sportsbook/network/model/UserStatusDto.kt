/*
 * Maps the short JSON key "os" to a nullable integer status code.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class UserStatusDto(
    @SerializedName("os")
    val status: Int? = null,
)
