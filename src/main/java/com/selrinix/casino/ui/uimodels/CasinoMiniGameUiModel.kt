/*
 * Holds one casino mini-game's display data as a GameCardModel, forwards the interface's
 * properties to its own fields, and draws its card through the jackpot tile composable.
 */
package com.selrinix.casino.ui.uimodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.composables.gameTiles.showJackpotTile
import com.selrinix.casino.ui.uimodels.GameCardModel.GameBadge
import com.selrinix.casino.ui.uimodels.GameCardModel.GameBadge.None
import com.selrinix.ui.image.ImageSource

/**
 * Callers may omit badge, tags, gameAssets and jackpotName to get their defaults;
 * pixelPlusIsEnabled is internal, so only this module sees it.
 */
data class CasinoMiniGameUiModel(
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
    val badge: GameBadge = None,
    val background: GameCardModel.GameImages,
    val tag: GameTag,
    val canDisplayMoreInfo: Boolean,
    val tags: List<GameTag> = listOf(),
    val gameAssets: GameAssets = GameAssets(),
    val jackpotName: String = "",
    internal val pixelPlusIsEnabled: Boolean,
) : GameCardModel {
    /**
     * Builds a placeholder: empty strings, tableId -1, rtp 0.0, a plain background with two empty
     * URL sources, and canDisplayMoreInfo true.
     */
    internal constructor() : this(
        "",
        GameProvider(),
        -1,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0.0,
        None,
        GameCardModel.GameImages.Plain(
            ImageSource.Url(""),
            ImageSource.Url("")
        ),
        GameTag(),
        true,
        listOf(),
        GameAssets(),
        "",
        false,
    )

    override val assets: GameAssets get() {
        return gameAssets
    }

    /**
     * subtitle is read from miniImage rather than from a text field.
     */
    override val subtitle: String get() {
        return miniImage
    }

    /**
     * slug is read from fallbackImageUrl.
     */
    override val slug: String get() {
        return fallbackImageUrl
    }

    override val provider: GameProvider get() {
        return gameProvider
    }

    /**
     * isLive mirrors canDisplayMoreInfo, so the placeholder reads as live.
     */
    override val isLive: Boolean get() {
        return canDisplayMoreInfo
    }

    /**
     * category is read from imageUrl.
     */
    override val category: String get() {
        return imageUrl
    }

    @Composable
    override fun RenderCard(
        modifier: Modifier,
        onClick: () -> Unit,
        onDisplayMoreInfo: (Boolean) -> Unit,
    ) {
        // Hands this model to the jackpot tile and passes onDisplayMoreInfo through as its
        // onDisplayGameInfo callback.
        showJackpotTile(
            game = this,
            onClick = onClick,
            onDisplayGameInfo = onDisplayMoreInfo,
            modifier = modifier,
        )
    }
}
