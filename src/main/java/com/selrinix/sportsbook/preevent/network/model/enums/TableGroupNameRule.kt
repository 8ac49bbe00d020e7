/*
 * Gson decodes only code "0", into BY_TEAMID, the sole rule.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class TableGroupNameRule {
    @SerializedName("0")
    BY_TEAMID
}
