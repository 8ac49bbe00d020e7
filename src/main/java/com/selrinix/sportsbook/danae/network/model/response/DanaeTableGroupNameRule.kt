/*
 * The only group naming rule comes from code "0", and Gson reads any other code as null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeTableGroupNameRule {
    @SerializedName("0")
    BY_TEAMID
}
