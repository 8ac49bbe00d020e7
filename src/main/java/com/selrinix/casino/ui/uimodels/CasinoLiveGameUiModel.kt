/*
 * Holds the display data for one live-table game and adapts it to the GameCardModel interface, so
 * code that works with game cards can use it like any other game. Each interface property is a
 * getter that forwards one of this instance's constructor fields. RenderCard hands the whole
 * instance to LiveGameTile for drawing. The no-argument constructor fills fields with empty
 * strings, empty lists, default objects, -1 or 0.0 for numbers, a None badge and plain images with
 * empty URLs.
 */
package com.selrinix.casino.ui.uimodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.composables.gameTiles.LiveGameTile
import com.selrinix.ui.image.ImageSource

//Data model for live games.
data class CasinoLiveGameUiModel(
    override val id: String,
    val gameProvider: GameProvider,
    val tableId: Int,
    val gameCode: String,
    val imageUrl: String,
    val fallbackImageUrl: String,
    val miniImage: String,
    val largeImage: String,
    override val title: String,
    val subPath: String,
    val rtp: Double,
    internal val badge: GameCardModel.GameBadge,
    val background: GameCardModel.GameImages,
    val tag: GameTag,
    val canDisplayMoreInfo: Boolean,
    internal val tags: List<GameTag>,
    val gameAssets: GameAssets,
    val minBet: Double,
    val maxBet: Double,
    val dealerName: String,
    val dealerImage: String,
    val customBackgroundLiveImage: String,
    val betRange: String,
    val flag: String,
    val jackpotName: String,
    val availableSeats: Int,
    val totalSeats: Int,
    val lastWinningNumbers: List<CasinoRouletteNumber>,
) : GameCardModel {
    //empty placeholder instance
    constructor() : this("", GameProvider(), -1, "", "", "", "", "", "", "", 0.0,
        GameCardModel.GameBadge.None, GameCardModel.GameImages.Plain(ImageSource.Url(""),
            ImageSource.Url("")), GameTag(), true, listOf(), GameAssets(), -1.0, -1.0, "",
        "", "", "", "", "", -1, -1, listOf())
    /**
     * These overrides are getters, not stored copies, so a copy() that replaces gameAssets or
     * gameProvider changes what assets and provider return.
     */
    override val assets: GameAssets get() {
        return gameAssets
    }

    override val slug: String get() {
        return fallbackImageUrl
    }

    override val provider: GameProvider get() {
        return gameProvider
        }

    /**
     * Passes this instance and both callbacks on unchanged, so LiveGameTile decides when onClick
     * and onDisplayMoreInfo fire.
     */
    @Composable
    override fun RenderCard(
        modifier: Modifier,
        onClick: () -> Unit,
        onDisplayMoreInfo: (Boolean) -> Unit,
    ) {
        LiveGameTile(this, modifier, onClick, onDisplayMoreInfo)
    }

    override val isLive: Boolean get() {
        return canDisplayMoreInfo
    }

    override val category: String get() {
        return imageUrl
    }

    override val subtitle: String get() {
        return miniImage
    }
}
