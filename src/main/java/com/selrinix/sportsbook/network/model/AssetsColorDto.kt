/*
 * Wraps one colour string read from the "hex6" key, or null when it is absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class AssetsColorDto(
    @SerializedName("hex6") val hex: String? = null
)
