/*
 * Market name rules come from codes "0" and "1", and Gson reads an unknown code as null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeTableMarketNameRule {
    @SerializedName("0")
    MARKETNAME,
    @SerializedName("1")
    FILL_WITH_MARKET_EXTRA
}
