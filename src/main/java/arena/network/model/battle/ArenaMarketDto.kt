/*
 * Gson-mapped market record: id, type id, name, handicap, player id, two boolean flags and a list
 * of selection ids. Every field is nullable and defaults to null, so a missing JSON key leaves
 * null rather than failing.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaMarketDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("typeId") val typeId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("handicap") val handicap: Float? = null,
    @SerializedName("playerId") val playerId: Long? = null,
    @SerializedName("betBuilder") val betBuilder: Boolean? = null,
    @SerializedName("isBalanced") val isBalanced: Boolean? = null,
    @SerializedName("selectionIdList") val selectionIdList: List<Long>? = null
)
