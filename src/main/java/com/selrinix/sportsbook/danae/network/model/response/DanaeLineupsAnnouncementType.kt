/*
 * Gson reads the JSON strings "1" and "2" as these two constants.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeLineupsAnnouncementType {
    @SerializedName("1") Announced,
    @SerializedName("2") Expected,
}
