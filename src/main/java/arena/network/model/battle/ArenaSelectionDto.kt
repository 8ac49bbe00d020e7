/*
 * Gson-mapped selection: id, type id, name, price as Double, handicap as Float, player id and
 * active flag. All fields default to null, so callers must handle absent values.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaSelectionDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("typeId") val typeId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("handicap") val handicap: Float? = null,
    @SerializedName("playerId") val playerId: Long? = null,
    @SerializedName("active") val active: Boolean? = null
)
