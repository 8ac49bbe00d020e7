/*
 * Builds the spotlight card UI. RoundedContainer gives a clipped, bordered 3:4 box that is
 * clickable when a callback is given and whose content runs in a BoxWithConstraintsScope.
 * SpotlightCard and GameImage are extensions on that scope and size themselves from its maxHeight
 * and maxWidth, so they are called inside such a box. SpotlightCard paints a gradient background,
 * then stacks a title, a subtitle and either one call-to-action button or a row of game tiles.
 * DrawBackground fills a rounded area with a colour read at draw time.
 */
@file:JvmName("SpotlightComposablesKt")

package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.o1
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.modifier.clickable
import com.selrinix.ui.image.ImageSource

@Composable
internal fun BoxWithConstraintsScope.GameImage(
    imageSource: ImageSource.Url,
    dimmed: Boolean,
    modifier: Modifier,
    fallbackImageSource: ImageSource? = null
) {
    // Despite its name, this value scales the image height, not its opacity. With a maxHeight of
    // 400.dp, a dimmed image is 352.dp tall and an undimmed one uses the full 400.dp; either way
    // it is anchored at the top centre.
    val imageAlpha = if (dimmed) 0.88f else 1f

    CasinoImage(
        imageSource = imageSource,
        modifier = modifier
            .align(Alignment.TopCenter)
            .width(maxWidth)
            .height(maxHeight * imageAlpha),
        fallbackImageSource = fallbackImageSource,
        fallbackPainter = R.drawable.img_casino_game
    )
}

@Composable
internal fun BoxWithConstraintsScope.SpotlightCard(
    spotlightCard: SpotlightCard,
    games: List<CasinoPixelPlusGameUiModel>,
    onGameClick: (GameCardModel, Int, SpotlightGameClickOrigin) -> Unit,
    onDisplayMoreInfo: (GameCardModel, Int, SpotlightGameClickOrigin) -> Unit,
    modifier: Modifier,
    selectedGameIndex: Int? = null,
    forceThemeGradient: Boolean = false
) {
    // The content column starts below the top 18.75% of the available height. For example, a
    // 400.dp-tall box leaves a 75.dp band above the title.
    val contentHeight = maxHeight * 0.1875f
    Column(
        modifier = modifier.background(
            brush = when {
                // Background priority: forceThemeGradient wins, then the selected game's gradient,
                // then the secondary gradient. getOrNull makes an out-of-range index fall back
                // too; for example, index 5 with three games uses the secondary gradient.
                forceThemeGradient -> themeGradient()
                selectedGameIndex != null -> {
                    val selectedGame = selectedGameIndex.let { games.getOrNull(index = it) }
                    if (selectedGame != null) selectedGame.gameGradient()
                    else secondaryGradient()
                }
                else -> secondaryGradient()
            }
        )
    ) {
        Column(
            modifier = Modifier.padding(
                start = 12.dp,
                top = contentHeight,
                end = 12.dp,
                bottom = 12.dp
            )
        ) {
            // The title is always forced to a single uppercased line.
            UppercaseText(value = spotlightCard.title)
            Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
            spotlightCard.subTitle.SpotlightLabel()
            Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
            // A card with exactly one game shows a full-width vertical button in place of a tile
            // row. Zero or several games take the tile-row branch.
            if (games.size == 1) {
                // remember is keyed on games and onGameClick, so the same click lambda is reused
                // across recompositions until either of them changes.
                spotlightCard.ctaText.SpotlightButton(
                    variant = SpotlightButtonVariant.Vertical,
                    onClick = remember(games, onGameClick) { o1(games, onGameClick, 7) },
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp)
                )
            } else {
                // selectedGameIndex feeds both this row and the background choice above, so the
                // highlighted game and the card gradient come from the same index.
                GameTileRow(
                    games = games,
                    displayCount = 3,
                    spacing = KdsTheme.spacing.small,
                    aspectRatio = 1.05f,
                    onGameClick = onGameClick,
                    onDisplayMoreInfo = onDisplayMoreInfo,
                    modifier = Modifier.padding(horizontal = KdsTheme.spacing.medium),
                    selectedGameIndex = selectedGameIndex,
                    true
                )
            }
        }
    }
}

@Composable
internal fun RoundedContainer(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    // One shape object serves both clip and border, so the border follows the same corners that
    // clip the content.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // matchHeightConstraintsFirst = false makes the height follow the width. For example, a
    // 300.dp-wide container becomes 400.dp tall.
    BoxWithConstraints(
        modifier = modifier
            .clip(shape = shape)
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colorScheme.border.card.regular,
                shape = shape
            )
            .aspectRatio(ratio = 0.75f, matchHeightConstraintsFirst = false)
            .let {
                // The click modifier is added only for a non-null onClick; otherwise the chain is
                // left unchanged and the container is not clickable.
                if (onClick != null)
                    it then Modifier.clickable(onClick = onClick)
                else
                    it
            },
        content = content
    )
}

/**
 * Draws a rounded background whose color is read at draw time.
 */
@Composable
fun DrawBackground(modifier: Modifier, color: () -> Color) {
    // The Int overload of RoundedCornerShape takes a percentage, giving 12% corners. The color
    // lambda is read inside drawBehind, so a change there triggers a redraw rather than a
    // recomposition.
    Box(
        modifier = modifier.clip(RoundedCornerShape(12))
            .aspectRatio(ratio = 0.75f)
            .drawBehind { drawRect(color()) }
    )
}
