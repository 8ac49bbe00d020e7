package com.selrinix.casino.ui.uimodels

import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.moregameinfo.GameInfo as MoreGameInfoItem

/**
 * Game Info Data Class
 * gameCode: code of the game
 * isLive: boolean value if game is live or not
 * title: Game Details game title
 * provider: Contains details of the game provider
 * dealerName: Game details dealer Name
 * langFlagIconUrl: Url for the Game Language Flag Image
 * gameTags: Game Details Tags
 * hashTags: Game Details Hash Tags
 * moreGameInfo: List of More Game Information attributes
 * similarGames: Game Details Similar games
 * isFavourite: boolean value if game is marked as user favourite or not
*/
data class GameInfo (
    val gameId: Int = -1,
    val gameCode: String = "",
    val imageUrl: String = "",
    val isLive: Boolean = false,
    val tableId: Int = -1,
    val title: String = "",
    val provider: GameProvider = GameProvider(),
    val dealerName: String = "",
    val langFlagIconUrl: String = "",
    val gameTags: List<GameTag> = listOf(),
    val hashTags: List<String> = listOf(),
    val moreGameInfo: List<MoreGameInfoItem> = listOf(),
    val similarGames: List<GameCardModel> = listOf(),
    val isFavourite: Boolean = false,
    val jackpotValue: Double = 0.0,
    val jackpotCode: String = "",
    val jackpotName: String = "",
    val gameAssets: GameAssets = GameAssets()
)
