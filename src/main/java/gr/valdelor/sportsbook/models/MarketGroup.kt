/*
 * Gson-mapped market group whose getters fall back to -1 for a null id and to an empty string for
 * a null title.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MarketGroup(
    @SerializedName("id") private val _groupId: Int? = -1,
    @SerializedName("title") private val _groupTitle: String? = "",
) {
    val groupId: Int
        get() {
            return _groupId ?: -1
        }
    val groupTitle: String
        get() {
            return _groupTitle ?: ""
        }
}
