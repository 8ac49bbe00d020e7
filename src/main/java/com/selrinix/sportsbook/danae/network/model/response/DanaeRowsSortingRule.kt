/*
 * Gson enum that gives the rule for sorting rows.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeRowsSortingRule {
    /**
     * Gson maps the wire values "0" and "1" to these constants.
     */
    @SerializedName("0") ASCENDING_PRICE,
    @SerializedName("1") DESCENDING_LINE
}
