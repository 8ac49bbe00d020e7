/*
 * Builds a casino game tile: a rounded 16:9 image area with an optional tag badge, an info button
 * and caller content, followed by a title and a badge label. showTile unpacks a GameBadge and
 * GameImages into the flat parameters of drawTileContent, which does all the layout. A long press
 * on the tile calls onDisplayMoreInfo with true and a tap on the info button calls it with false,
 * so one callback can tell the two gestures apart.
 */
@file:JvmName("GameTileWithInfo")

package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import androidx.compose.runtime.currentComposer
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.modifier.combinedClickableWithDelay
import com.selrinix.ui.image.ImageSource

/**
 * Adapts a game card's badge and images into drawTileContent; only a Dealer badge supplies a flag
 * image, every other badge shows none.
 */
@Composable
fun showTile(
    title: String,
    subtitle: GameCardModel.GameBadge,
    background: GameCardModel.GameImages,
    tag: GameTag,
    modifier: Modifier?,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    onDisplayMoreInfo: (Boolean) -> Unit,
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    val dealerImage = when (subtitle) {
        is GameCardModel.GameBadge.Dealer -> subtitle.flag
        else -> null
    }

    // The badge's resolved value becomes the label text and its mainImage the label's leading
    // icon.
    drawTileContent(
        subtitle = subtitle.value.resolve(),
        badgeImage = subtitle.mainImage,
        dealerImage = dealerImage,
        title = title,
        modifier = modifier,
        mainImage = background.mainImage,
        fallbackImage = background.fallbackImage,
        tag = tag,
        onClick = onClick,
        content = content,
        enabled = enabled,
        onDisplayMoreInfo = onDisplayMoreInfo
    )
}

/**
 * Lays out the tile; a null modifier falls back to a plain Modifier and a null onClick to a no-op,
 * so a long press can still reach onDisplayMoreInfo without a tap handler.
 */
@Composable
fun drawTileContent(
    title: String,
    mainImage: ImageSource,
    modifier: Modifier?,
    fallbackImage: ImageSource?,
    subtitle: String?,
    badgeImage: ImageSource?,
    tag: GameTag?,
    dealerImage: ImageSource?,
    onClick: (() -> Unit)?,
    enabled: Boolean,
    onDisplayMoreInfo: ((Boolean) -> Unit)?,
    content: (@Composable BoxScope.() -> Unit)?
) {
    // The whole column, image and text, is one click target, and enabled is passed through to it.
    Column(
        modifier = (modifier ?: Modifier).combinedClickableWithDelay(
            onClick = onClick ?: {},
            onLongClick = { onDisplayMoreInfo?.invoke(true) },
            enabled = enabled
        )
    ) {
        // The placeholder colour is painted with the same rounded shape, and the clip keeps the
        // image inside those corners.
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .background(KdsTheme.colorScheme.background.placeholder.color, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
        ) {
            // The image fills the 16:9 box; fallbackImage and the img_casino_game drawable are
            // passed along with it.
            CasinoImage.Render(
                mainImage, Modifier.matchParentSize(), fallbackImage, null,
                R.drawable.img_casino_game, null, 0, false, null, null, currentComposer, 0, 0, 16312
            )
            // The tag sits top-left, with 24dp end padding leaving room toward the top-right info
            // button.
            tag?.let {
                GameTagBadge(
                    tag = it,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 2.dp, top = 2.dp, end = 24.dp)
                )
            }
            // The info button follows the same enabled flag as the tile's click handling.
            if (enabled) {
                InfoButton(
                    inset = 0.dp,
                    modifier = Modifier.align(Alignment.TopEnd),
                    onDisplayMoreInfo = { onDisplayMoreInfo?.invoke(false) }
                )
            }

            // Caller content is drawn last, above the image, badge and button, and gets BoxScope
            // so it can align itself.
            content?.invoke(this)
        }
        TileValueText(
            value = title,
        )
        // A null subtitle shows as an empty label.
        IconLabel(
            value = subtitle.orEmpty(),
            leadingIcon = badgeImage,
            trailingIcon = dealerImage
        )
    }
}
