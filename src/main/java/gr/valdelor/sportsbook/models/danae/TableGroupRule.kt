/*
 * Gson reads the string "0" as the only grouping rule, BY_TEAM.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class TableGroupRule {
    @SerializedName("0")
    BY_TEAM
}
