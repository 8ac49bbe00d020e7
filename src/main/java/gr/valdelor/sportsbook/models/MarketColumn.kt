/*
 * Gson-mapped market column whose backing fields are all nullable; the public title and marketType
 * getters turn null into an empty string, while id and typeId pass null through.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MarketColumn(
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("type") private val _marketType: String? = "",
    @SerializedName("typeId") private val _typeId: Int? = null,
) {

    val id: String?
        get() {
            return _id
        }
    val title: String
        get() {
            return _title ?: ""
        }
    val marketType: String
        get() {
            return _marketType ?: ""
        }
    val typeId: Int?
        get() {
            return _typeId
        }
}
