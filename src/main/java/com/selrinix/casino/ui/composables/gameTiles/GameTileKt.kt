/*
 * Renders a casino game tile as a rounded image area with overlays on top. PixelPlusGameTile
 * unpacks a ui model into GameTileCard, which splits the badge and image models into plain values
 * for GameTileBody. In a Box, GameTileBody stacks the game image, an optional tag badge, an
 * optional info button, an optional category icon and, at the bottom, GameTileGradientContent.
 * That bottom part shows the title, subtitle and winning numbers or seats over a colour fade. A
 * long-press on the tile and a tap on the info button both report onInfoClick(true), and a tap on
 * the tile calls onTileClick.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import androidx.compose.runtime.currentComposer
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.modifier.combinedClickableWithDelay
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.RemoteImage
import com.selrinix.utils.primitives.hasText

@Composable
fun GameTileGradientContent(
    title: String,
    subtitle: String,
    image: ImageSource?,
    gradientColorHex: String,
    lastWinningNumbers: List<CasinoRouletteNumber>,
    availableSeats: Int,
    totalSeats: Int,
    modifier: Modifier = Modifier
) {
    // This theme has no game-tile gradient colour: black, as the live tile's overlay (GameTileOverlay).
    val fallbackColor = Color.Black
    // Parsed once per distinct hex string, and again only when it changes. If
    // android.graphics.Color.parseColor rejects the string, it throws, and the code falls back to
    // black instead of failing composition. For example, "#3366FF" gives an opaque blue start
    // colour.
    val startColor = remember(gradientColorHex) {
        try {
            Color(android.graphics.Color.parseColor(gradientColorHex))
        } catch (e: Exception) {
            fallbackColor
        }
    }

    // A top-to-bottom fade of one colour: fully transparent at the top, 35% opaque at 35% of the
    // height, and opaque at the bottom. Text in the lower part sits on a near-solid band while the
    // image shows through above it.
    val gradientBrush = Brush.verticalGradient(
        0f to startColor.copy(alpha = 0f),
        0.35f to startColor.copy(alpha = 0.35f),
        1f to startColor.copy(alpha = 1f)
    )

    val spacing = KdsTheme.spacing

    // The background is applied before the padding, so the gradient also covers the padded margin.
    // Horizontal alignment centres the title and the row under it.
    Column(
        modifier = modifier
            .background(brush = gradientBrush)
            .padding(
                start = spacing.contentPadding,
                top = spacing.verticalPadding,
                end = spacing.contentPadding,
                bottom = spacing.verticalPadding
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TileValueText(value = title)

        // With weight(1f), the subtitle takes whatever width is left once LastWinningNumbers is
        // measured. The two are separated by the theme's content padding.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconLabel(
                value = subtitle,
                modifier = Modifier.weight(1f),
                leadingIcon = image,
                trailingIcon = null
            )

            LastWinningNumbers(
                availableSeats = availableSeats,
                totalSeats = totalSeats,
                lastWinningNumbers = lastWinningNumbers
            )
        }
    }
}

/**
 * Adapter from the pixel-plus ui model, whose badge becomes the subtitle. No gradient colour or
 * category icon is passed, so GameTileCard's defaults apply.
 */
@Composable
fun PixelPlusGameTile(
    casinoPixelPlusGameUiModel: CasinoPixelPlusGameUiModel,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    onTileClick: () -> Unit = {},
    onInfoClick: (Boolean) -> Unit = {}
) {
    GameTileCard(
        title = casinoPixelPlusGameUiModel.title,
        subtitle = casinoPixelPlusGameUiModel.badge,
        background = casinoPixelPlusGameUiModel.background,
        tag = casinoPixelPlusGameUiModel.tag,
        canDisplayMoreInfo = casinoPixelPlusGameUiModel.canDisplayMoreInfo,
        onDisplayMoreInfo = onInfoClick,
        lastWinningNumbers = casinoPixelPlusGameUiModel.lastWinningNumbers,
        availableSeats = casinoPixelPlusGameUiModel.availableSeats,
        totalSeats = casinoPixelPlusGameUiModel.totalSeats,
        modifier = modifier,
        alpha = alpha,
        onTileClick = onTileClick
    )
}

@Composable
fun GameTileCard(
    title: String,
    subtitle: GameCardModel.GameBadge,
    background: GameCardModel.GameImages,
    tag: GameTag,
    gradientColorHex: String = "",
    canDisplayMoreInfo: Boolean,
    onDisplayMoreInfo: (Boolean) -> Unit,
    lastWinningNumbers: List<CasinoRouletteNumber>,
    availableSeats: Int,
    totalSeats: Int,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    onTileClick: () -> Unit = {},
    category: ImageSource? = null
) {
    // Splits the badge into resolved text plus its icon, and the game images into the main source
    // and a fallback source for the image renderer.
    GameTileBody(
        title = title,
        subtitle = subtitle.value.resolve(),
        badge = subtitle.mainImage,
        mainImage = background.mainImage,
        backgroundImage = background.fallbackImage,
        categoryIcon = category,
        gameTag = tag,
        gradientColorHex = gradientColorHex,
        lastWinningNumbers = lastWinningNumbers,
        availableSeats = availableSeats,
        canDisplayMoreInfo = canDisplayMoreInfo,
        totalSeats = totalSeats,
        onInfoClick = onDisplayMoreInfo,
        onTileClick = onTileClick,
        modifier = modifier,
        alpha = alpha
    )
}

@Composable
fun GameTileBody(
    title: String,
    mainImage: ImageSource,
    canDisplayMoreInfo: Boolean,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
    backgroundImage: ImageSource? = null,
    subtitle: String = "",
    badge: ImageSource? = null,
    gameTag: GameTag? = null,
    gradientColorHex: String = "",
    onTileClick: () -> Unit = {},
    onInfoClick: (Boolean) -> Unit = {},
    categoryIcon: ImageSource? = null,
    lastWinningNumbers: List<CasinoRouletteNumber> = emptyList(),
    availableSeats: Int,
    totalSeats: Int
) {
    // Remembered per onInfoClick so the long-press lambda keeps its identity across
    // recompositions. A long-press always reports true, just as the info button does.
    val handleOnInfoClick: () -> Unit = remember(onInfoClick) {
        { onInfoClick(true) }
    }
    // combinedClickableWithDelay receives canDisplayMoreInfo as its enabled flag, together with
    // both the tap and the long-press callbacks.
    Column(
        modifier = modifier
            .combinedClickableWithDelay(onClick = onTileClick, onLongClick = handleOnInfoClick, enabled = canDisplayMoreInfo)
    ) {
        val imageShape = RoundedCornerShape(12.dp)
        // Children are drawn in order, so the tag, info button, icon and gradient text sit on top
        // of the image. Clip and border share one 12dp shape, so the border follows the rounded
        // corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                // alpha is used as the aspect ratio of the image area
                .aspectRatio(alpha)
                .clip(imageShape)
                .border(1.dp, KdsTheme.colorScheme.border.card.color, imageShape)
                .background(KdsTheme.colorScheme.background.placeholder.color, RectangleShape)
        ) {
            CasinoImage.Render(
                mainImage, Modifier.matchParentSize(), backgroundImage, null,
                R.drawable.img_casino_game, null, 0, false, null, null, currentComposer, 0, 0, 16312
            )

            // Only tags with text and a known type are shown
            val visibleTag = gameTag?.takeIf { it.label.hasText() && it.type != GameTagType.UNDEFINED }
            if (visibleTag != null) {
                // The 30dp end padding limits how far a long label can reach toward the top-end
                // corner, where the info button and category icon are placed.
                GameTagBadge(
                    tag = visibleTag,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(end = 30.dp)
                )
            }

            if (canDisplayMoreInfo) {
                // Same wrapper as handleOnInfoClick, but it is remembered only while the info
                // button is part of the composition.
                val onMoreInfoClick: () -> Unit = remember(onInfoClick) {
                    { onInfoClick(true) }
                }
                InfoButton(
                    onDisplayMoreInfo = onMoreInfoClick,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }

            // A category icon that fails isValid is dropped, so nothing is drawn in its corner.
            val visibleIcon = categoryIcon?.takeIf { it.isValid }
            if (visibleIcon != null) {
                // Sits below the info button when that one is shown
                val iconTopPadding = if (canDisplayMoreInfo) 32.dp else 4.dp
                // For the placeholder, a drawable source reuses its own resource id, and any other
                // kind of source gets the fixed ic_flag_greece drawable.
                RemoteImage(
                    source = visibleIcon,
                    modifier = Modifier
                        .padding(top = iconTopPadding, end = 4.dp)
                        .size(20.dp)
                        .align(Alignment.TopEnd),
                    placeholder = if (visibleIcon is ImageSource.Drawable) visibleIcon.resId else R.drawable.ic_flag_greece
                )
            }

            // Aligned to the bottom edge, so the gradient's opaque end meets the tile's lower
            // border.
            GameTileGradientContent(
                title = title,
                subtitle = subtitle,
                image = badge,
                gradientColorHex = gradientColorHex,
                lastWinningNumbers = lastWinningNumbers,
                availableSeats = availableSeats,
                totalSeats = totalSeats,
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }
    }
}
