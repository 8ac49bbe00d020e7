/*
 * Gson maps these rules to and from the strings "0" and "1".
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class RowsSortingRule {
    @SerializedName("0") ASCENDING_PRICE,
    @SerializedName("1") DESCENDING_LINE
}
