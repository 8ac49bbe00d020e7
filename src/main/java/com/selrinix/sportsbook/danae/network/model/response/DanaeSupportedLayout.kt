/*
 * Layout kinds, which Gson reads from the string codes "0" and "1".
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeSupportedLayout {
    @SerializedName("0")
    TABLE,
    @SerializedName("1")
    SIXPACK
}
