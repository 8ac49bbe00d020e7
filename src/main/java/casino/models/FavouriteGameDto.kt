/*
 * Holds a favourite game id and an optional table id, either parsed by Gson or built from a game
 * view model.
 */
package casino.models

import casino.viewModels.CasinoGameViewModel

import com.google.gson.annotations.SerializedName

data class FavouriteGameDto(
    @SerializedName("id")
    private val _id: String? = "",
    @SerializedName("ti")
    private val _tableId: String? = null
) {

    val id: String
        get() = _id ?: ""

    val tableId: String?
        get() = _tableId

    /**
     * A table id of zero or less becomes null.
     */
    constructor(casinoGameModel: CasinoGameViewModel) : this(
        casinoGameModel.gameId,
        if (casinoGameModel.tableId > 0) casinoGameModel.tableId.toString() else null
    )
}
