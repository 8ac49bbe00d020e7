/*
 * Gson maps the wire codes "1" and "2" to Announced and Expected.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

enum class LineupsAnnouncementTypeDto(val value: String) {
    @SerializedName("1")
    Announced("1"),

    @SerializedName("2")
    Expected("2")
}
