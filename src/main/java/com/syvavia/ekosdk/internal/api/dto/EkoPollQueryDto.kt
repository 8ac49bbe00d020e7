/*
 * Gson fills the polls and users lists from the matching JSON keys, and each list starts empty.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

class EkoPollQueryDto {
    @SerializedName("polls")
    var polls: List<EkoPollDto> = emptyList()

    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList()
}
