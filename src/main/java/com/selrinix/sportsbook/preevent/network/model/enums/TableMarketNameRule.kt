/*
 * Gson decodes code "0" to MARKETNAME and "1" to FILL_WITH_MARKET_EXTRA.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class TableMarketNameRule {
    @SerializedName("0")
    MARKETNAME,
    @SerializedName("1")
    FILL_WITH_MARKET_EXTRA
}
