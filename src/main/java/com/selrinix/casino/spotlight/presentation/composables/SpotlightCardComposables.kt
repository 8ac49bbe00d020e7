/*
 * Holds the shared building blocks of a fixed-size spotlight card. SpotlightCardContainer gives a
 * rounded, bordered 360×270 dp box and passes its size limits to content as a
 * BoxWithConstraintsScope. SpotlightCardImage reads those limits to size the artwork.
 * SpotlightCardContent picks a background gradient from the focus inputs, then shows the label,
 * the title and either a single button or a row of games. ColorBadge is a card-sized box filled
 * with a colour that is read when drawing.
 */
@file:JvmName("SpotlightCardComposables")

package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as RaltefenTheme
import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.ui.composables.common.CasinoImage
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.modifier.customClickable
import com.selrinix.ui.image.ImageSource

/**
 * Both SpotlightCardContainer and ColorBadge use these sizes, so a card and its placeholder badge
 * take the same space.
 */
internal val CardWidth = 360.dp
internal val CardHeight = 270.dp

@Composable
internal fun BoxWithConstraintsScope.SpotlightCardImage(
    imageSource: ImageSource.Url,
    modifier: Modifier,
    fallbackSource: ImageSource? = null,
) {
    // The image spans the full width of the enclosing box but only 90% of its height, anchored to
    // the top. Inside a 270 dp SpotlightCardContainer it gets 243 dp, which leaves a 27 dp band
    // uncovered at the bottom.
    CasinoImage(
        imageSource = imageSource,
        modifier = modifier
            .align(Alignment.TopCenter)
            .width(maxWidth)
            .height(maxHeight * 0.9f),
        fallbackSource = fallbackSource,
        placeholderResId = R.drawable.img_casino_game
    )
}

@Composable
internal fun SpotlightCardContent(
    spotlightCard: SpotlightCard,
    games: List<CasinoPixelPlusGameUiModel>,
    onGameClick: (gameUiModel: GameCardModel, listPosition: Int, gameClickOrigin: SpotlightGameClickOrigin) -> Unit,
    onDisplayMoreInfo: (gameUiModel: GameCardModel, listPosition: Int, gameClickOrigin: SpotlightGameClickOrigin) -> Unit,
    modifier: Modifier,
    focusedGameId: Int? = null,
    externallyFocused: Boolean = false
) {
    // The focused game is looked up by its position in the list
    val clickedGame = focusedGameId?.let { position ->
        games.getOrNull(position)
    }

    // External focus overrides everything else. Otherwise a focused game found in the list gives a
    // game gradient, and no focus or an index outside the list falls back to the card gradient.
    // For example, focusedGameId = 2 with two games gives getOrNull(2) = null, so the card
    // gradient is used.
    val gameFocusGradient = if (externallyFocused) {
        rememberSpotlightFocusGradient()
    } else {
        clickedGame?.let { rememberSpotlightGameGradient(it) } ?: rememberSpotlightCardGradient()
    }

    Column(modifier = modifier.background(gameFocusGradient)) {
        Column(
            modifier = Modifier.padding(
                start = RaltefenTheme.spacing.regular,
                top = RaltefenTheme.spacing.topInset,
                end = RaltefenTheme.spacing.regular,
                bottom = RaltefenTheme.spacing.bottomInset
            )
        ) {
            SpotlightCardLabel(spotlightCard.label)
            Spacer(Modifier.height(RaltefenTheme.spacing.small))
            SpotlightCardTitle(spotlightCard.title)
            Spacer(Modifier.height(RaltefenTheme.spacing.regular))
            // With exactly one game, a full-width button opens that game as position 0 with origin
            // Button. Any other count, including an empty list, goes to the games row.
            if (games.size == 1) {
                SpotlightButton(
                    spotlightCard.buttonText,
                    SpotlightButtonVariant.Horizontal,
                    { onGameClick(games.first(), 0, SpotlightGameClickOrigin.Button) },
                    Modifier
                        .fillMaxWidth()
                        .padding(top = RaltefenTheme.spacing.tiny)
                )
            } else {
                // The row gets the same focusedGameId index that chose the gradient above, along
                // with both click callbacks unchanged.
                SpotlightGamesRow(
                    games,
                    5,
                    RaltefenTheme.spacing.gutter,
                    1.1f,
                    onGameClick,
                    onDisplayMoreInfo,
                    Modifier.padding(horizontal = 18.dp),
                    focusedGameId,
                    false
                )
            }
        }
    }
}

@Composable
internal fun SpotlightCardContainer(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    val shape = RoundedCornerShape(RaltefenTheme.dimensions.cardRadius)
    // Clipping comes before the border, so the content and its border are both cut to the rounded
    // corners. The fixed height and width make the box that BoxWithConstraints measures 270 by 360
    // dp.
    val cardModifier = modifier
        .clip(shape)
        .border(
            RaltefenTheme.dimensions.borderWidth,
            RaltefenTheme.colors.stroke().card.subtle,
            shape
        )
        .height(CardHeight)
        .width(CardWidth)
    // Click handling is added only when onClick is non-null, so passing null leaves the card
    // without click handling.
    BoxWithConstraints(
        modifier = if (onClick != null) cardModifier.then(Modifier.customClickable(onClick)) else cardModifier,
        content = content
    )
}


@Composable
internal fun ColorBadge(
    modifier: Modifier = Modifier,
    color: () -> Color,
) {
    val shape = RoundedCornerShape(12.dp)
    // The colour lambda is called inside drawBehind, so a State read in it is read during drawing
    // rather than when this function runs.
    Box(
        modifier = modifier
            .clip(shape)
            .height(CardHeight)
            .width(CardWidth)
            .drawBehind { drawRect(color()) }
    )
}
