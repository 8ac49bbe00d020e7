/*
 * Gson-mapped market entry holding a string id, an integer type id and a name, each read from the
 * JSON key of the same name.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class LiveOverviewMarketItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("typeId")
    val typeId: Int,
    @SerializedName("name")
    val name: String,
)
