/*
 * Carries everything one game card needs and presents it through GameCardModel, whose properties
 * are computed from this class's own fields rather than stored a second time. When the card is
 * drawn, RenderCard passes the whole model to PixelPlusGameTile along with the caller's click and
 * info callbacks, so the tile reads the fields it needs directly. A no-argument constructor
 * supplies a complete placeholder instance.
 */
package com.selrinix.casino.ui.uimodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.composables.gameTiles.PixelPlusGameTile
import com.selrinix.ui.image.ImageSource

/**
 * UI model for a Pixel Plus game card.
 */
data class CasinoPixelPlusGameUiModel(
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
    val badge: GameCardModel.GameBadge,
    val background: GameCardModel.GameImages,
    val tag: GameTag,
    val tags: List<GameTag>,
    val canDisplayMoreInfo: Boolean,
    val gameAssets: GameAssets,
    val minBet: Double,
    val maxBet: Double,
    val dealerName: String,
    val dealerImage: String,
    val betRange: String,
    val flag: String,
    val jackpotPrice: Double,
    val jackpotName: String = "",
    val isLiveGame: Boolean,
    val availableSeats: Int = -1,
    val totalSeats: Int = -1,
    val lastWinningNumbers: List<CasinoRouletteNumber> = emptyList(),
    val metaData1: Any? = null,
    val metaData2: Any? = null,
) : GameCardModel {
    /**
     * Fills every string with an empty value, tableId, both bets, jackpotPrice and both seat
     * counts with -1, and lists with empty lists, and leaves both metadata values null;
     * canDisplayMoreInfo starts true and isLiveGame false.
     */
    constructor() : this(
        id = "",
        gameProvider = GameProvider(),
        tableId = -1,
        gameCode = "",
        imageUrl = "",
        fallbackImageUrl = "",
        miniImage = "",
        largeImage = "",
        title = "",
        subPath = "",
        rtp = 0.0,
        badge = GameCardModel.GameBadge.None,
        background = GameCardModel.GameImages.Plain(ImageSource.Url(""), ImageSource.Url("")),
        tag = GameTag(),
        tags = emptyList(),
        canDisplayMoreInfo = true,
        gameAssets = GameAssets(),
        minBet = -1.0,
        maxBet = -1.0,
        dealerName = "",
        dealerImage = "",
        betRange = "",
        flag = "",
        jackpotPrice = -1.0,
        jackpotName = "",
        isLiveGame = false,
        availableSeats = -1,
        totalSeats = -1,
        lastWinningNumbers = emptyList(),
    )

    override val assets: GameAssets
        get() = gameAssets

    /**
     * Read from imageUrl, so any change to imageUrl also changes the category the interface
     * reports; slug below follows fallbackImageUrl the same way.
     */
    override val category: String
        get() = imageUrl

    override val slug: String
        get() = fallbackImageUrl

    override val provider: GameProvider
        get() = gameProvider

    @Composable
    override fun RenderCard(
        modifier: Modifier,
        onClick: () -> Unit,
        onDisplayMoreInfo: (Boolean) -> Unit,
    ) {
        // Hands over this model as a whole; onClick becomes the tile's onTileClick and
        // onDisplayMoreInfo its onInfoClick.
        PixelPlusGameTile(
            this,
            modifier,
            onTileClick = onClick,
            onInfoClick = onDisplayMoreInfo
        )
    }

    /**
     * Taken from canDisplayMoreInfo, so the placeholder constructor makes this true; isLiveGame
     * does not feed it, and subtitle below comes from miniImage.
     */
    override val isLive: Boolean get() = canDisplayMoreInfo
    override val subtitle: String get() = miniImage
}
