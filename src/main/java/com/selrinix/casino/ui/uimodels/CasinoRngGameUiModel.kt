/*
 * Adapts an RNG game record to GameCardModel so card lists can treat it like other game cards, and
 * draws it with RngGameTile. Several interface properties read fields with different names.
 */
package com.selrinix.casino.ui.uimodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.composables.gameTiles.RngGameTile

data class CasinoRngGameUiModel(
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
    val canDisplayMoreInfo: Boolean,
    val tag: GameTag,
    val tags: List<GameTag>,
    val gameAssets: GameAssets,
    val jackpotPrice: Double,
    val jackpotName: String
) : GameCardModel {

    /**
     * Slug returns fallbackImageUrl, so changing that field also changes every slug lookup.
     */
    override val slug: String
        get() = fallbackImageUrl

    override val provider: GameProvider
        get() = gameProvider

    /**
     * isLive follows canDisplayMoreInfo, true exactly when that flag is true.
     */
    override val isLive: Boolean
        get() = canDisplayMoreInfo

    /**
     * Category returns imageUrl, so callers that group by category see image URLs.
     */
    override val category: String
        get() = imageUrl

    override val subtitle: String get() {
        return miniImage
    }

    override val assets: GameAssets get() {
        return gameAssets
    }

    @Composable
    override fun RenderCard(
        modifier: Modifier,
        onClick: Function0<Unit>,
        onDisplayMoreInfo: Function1<Boolean, Unit>
    ) {
        // Passes the model itself, so the tile can also read fields outside the interface, such as
        // rtp or jackpotPrice.
        RngGameTile(this, modifier, onClick, onDisplayMoreInfo)
    }
}
