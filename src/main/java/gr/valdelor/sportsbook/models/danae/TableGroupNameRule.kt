/*
 * Gson reads the string "0" as the only naming rule, BY_TEAMID.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class TableGroupNameRule {
    @SerializedName("0")
    BY_TEAMID
}
