/*
 * Gson-mapped table with integer layout and variation codes, a title, column titles and rows of
 * ArenaMarketTableRowDto. ArenaHeadToHeadTabDto holds a list of these tables.
 */
package arena.network.model.battle

import com.google.gson.annotations.SerializedName

data class ArenaMarketTableDto(
    @SerializedName("layout") val layout: Int? = null,
    @SerializedName("variation") val variation: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("columnTitles") val columnTitles: List<ArenaColumnTitleDto>? = null,
    @SerializedName("rows") val rows: List<ArenaMarketTableRowDto>? = null
)
