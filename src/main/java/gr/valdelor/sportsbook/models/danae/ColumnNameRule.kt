/*
 * Gson reads these constants from the JSON strings "0" through "4"; any other string deserializes
 * to null.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class ColumnNameRule {
        @SerializedName("0") MARKET_NAME,
        @SerializedName("1") SELECTION_NAME,
        @SerializedName("2") MARKET_TEAMID,
        @SerializedName("3") SELECTION_FULLNAME,
        @SerializedName("4") SELECTION_TEAMID
    }
