/*
 * Gson decodes code "0" or "1" into one of two row sort orders.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class RowsSortingRule {
    @SerializedName("0")
    ASCENDING_PRICE,
    @SerializedName("1")
    DESCENDING_LINE
}
