/*
 * Renders one jackpot lobby card. An outer full-width Box draws four fixed-size corner images and
 * then, on top of them, a padded content column. The column stacks a title row and the pools, then
 * either join and winners buttons or a games strip, depending on the UI model's participation
 * state. Colors, radii and spacing come from the theme, and the border and background brushes
 * built from them are remembered for each set of colors. The outer composable owns a flag that
 * turns true on first layout and passes it down as the pools' enabled input, while every click
 * callback is passed through unchanged.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.ShadowSemantics
import com.raltefen.kds.utils.applyShadow
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGameUiModel
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsLobbyUiModel
import com.selrinix.casino.betanojackpots.presentation.uimodels.LobbyParticipation
import com.selrinix.casino.ui.composables.common.insideBorder
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfigFactory
import com.selrinix.casino.ui.composables.slots.helpers.IntroController
import java.math.BigDecimal

/**
 * Maximum card width in dp. It is applied with widthIn after fillMaxWidth, so the card fills
 * narrow containers but stops growing at 500dp.
 */
private const val CardMaxWidth = 500f
/**
 * Width and height in dp of each corner image, converted with .dp in LobbyDecoration.
 */
private const val DecorationWidth = 189f
private const val DecorationHeight = 130f

@Composable
fun BetanoJackpotsLobbyItem(
    uiModel: BetanoJackpotsLobbyUiModel,
    formatAmount: (BigDecimal) -> String,
    introController: IntroController,
    onInfoClicked: () -> Unit,
    onJoinNowClicked: () -> Unit,
    onWinnersClicked: () -> Unit,
    onGameClicked: (BetanoJackpotsGameUiModel, Int) -> Unit,
    onDisplayMoreInfo: (BetanoJackpotsGameUiModel, Int, Int) -> Unit,
    onViewAllGamesClicked: () -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = true
) {
    // Amount display config built from formatAmount and handed down unchanged to the pools layout.
    val slotAmountUiConfig = SlotAmountUiConfigFactory.rememberSlotAmountUiConfig(formatAmount, true)
    // Starts false on first composition and is set to true in onGloballyPositioned once the Box
    // has been laid out. The pools therefore first compose with enabled = false and then recompose
    // with true. Later layout passes write the same value again, which mutableStateOf's default
    // equality check treats as no change.
    var isOptedIn by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .onGloballyPositioned { isOptedIn = true }
            .testTag("betano_jackpots_lobby_item")
    ) {
        // The decorations are composed before the content, so the content column draws above them
        // in the same Box.
        TopDecorations()

        // The horizontal margin comes from a dimension resource, and the top and bottom margins
        // come from the theme's text vertical spacing. LobbyContent puts this modifier first in
        // its chain, so this padding lies outside the card's shadow, border and background.
        LobbyContent(
            uiModel = uiModel,
            slotAmountUiConfig = slotAmountUiConfig,
            introController = introController,
            enabled = isOptedIn,
            onInfoClick = onInfoClicked,
            onJoinNowClick = onJoinNowClicked,
            onWinnersClick = onWinnersClicked,
            onGameClick = onGameClicked,
            onGameInfoClick = onDisplayMoreInfo,
            onViewAllClick = onViewAllGamesClicked,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.casino__lobby_components_horizontal_margin),
                top = KdsTheme.textSemantics.verticalSpacing,
                end = dimensionResource(R.dimen.casino__lobby_components_horizontal_margin),
                bottom = KdsTheme.textSemantics.verticalSpacing
            )
        )
    }
}

/**
 * Places the four corner images, each aligned to its own corner of the enclosing Box, beneath the
 * card content.
 */
@Composable
private fun BoxScope.TopDecorations() {
    LobbyDecoration(R.drawable.ic_betano_jackpots_lobby_widget_top_start_decoration, Alignment.TopStart)
    LobbyDecoration(R.drawable.ic_betano_jackpots_lobby_widget_top_end_decoration, Alignment.TopEnd)
    LobbyDecoration(R.drawable.ic_betano_jackpots_lobby_widget_bottom_start_decoration, Alignment.BottomStart)
    LobbyDecoration(R.drawable.ic_betano_jackpots_lobby_widget_bottom_end_decoration, Alignment.BottomEnd)
}

/**
 * Draws one decorative image at a fixed 189 by 130 dp and aligns it inside the parent Box. The
 * null content description leaves it out of accessibility.
 */
@Composable
private fun BoxScope.LobbyDecoration(@DrawableRes iconRes: Int, alignment: Alignment) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            .align(alignment)
            .size(width = DecorationWidth.dp, height = DecorationHeight.dp)
    )
}

/**
 * Builds the card body, where modifier order sets the layering. The caller's padding acts as an
 * outer margin, and the width is then filled and capped at 500dp. Shadow, gradient inside border
 * and gradient background follow, and the inner padding comes last, so the border and background
 * cover the capped card but not the margin.
 */
@Composable
private fun LobbyContent(
    uiModel: BetanoJackpotsLobbyUiModel,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: IntroController,
    enabled: Boolean,
    onInfoClick: () -> Unit,
    onJoinNowClick: () -> Unit,
    onWinnersClick: () -> Unit,
    onGameClick: (BetanoJackpotsGameUiModel, Int) -> Unit,
    onGameInfoClick: (BetanoJackpotsGameUiModel, Int, Int) -> Unit,
    onViewAllClick: () -> Unit,
    modifier: Modifier
) {
    val cornerRadius = KdsTheme.componentSemantics.cardCornerRadius
    // The shape object is rebuilt only when the theme's corner radius changes.
    val cardShape = remember(cornerRadius) { RoundedCornerShape(cornerRadius) }
    // The bottom padding depends on what closes the card: buttonsBottomPadding under the join and
    // winners buttons when not opted in, and gamesBottomPadding under the games strip otherwise.
    val vPadding = if (uiModel.participation is LobbyParticipation.NotOptedIn) {
        KdsTheme.spacingSemantics.buttonsBottomPadding
    } else {
        KdsTheme.spacingSemantics.gamesBottomPadding
    }

    val borderEdgeColor = KdsTheme.colorScheme.borders().card.shade
    val borderHighlightColor = KdsTheme.colorScheme.borders().jackpot.gradient.start.color
    val borderAccentColor = KdsTheme.colorScheme.borders().accent.color
    // Border stops sit at 0, 0.25, 0.75 and 1. Both ends use the edge color, the highlight sits at
    // a quarter and the accent at three quarters, so the two ends of the diagonal match.
    val borderGradientTransparencyNumber = 0.25f
    val borderGradient = remember(borderEdgeColor, borderHighlightColor, borderAccentColor) {
        // Compose resolves infinite offset coordinates to the drawn width or height. Start (inf,
        // 0) and end (0, inf) therefore run the gradient from the top-right corner to the
        // bottom-left corner at any card size.
        Brush.linearGradient(
            colorStops = arrayOf(
                0f to borderEdgeColor,
                borderGradientTransparencyNumber to borderHighlightColor,
                1f - borderGradientTransparencyNumber to borderAccentColor,
                1f to borderEdgeColor,
            ),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        )
    }

    val backgroundStartColor = KdsTheme.colorScheme.backgrounds().jackpot.card.gradient.start
    val backgroundMiddleColor = KdsTheme.colorScheme.backgrounds().jackpot.card.gradient.middle
    val backgroundEndColor = KdsTheme.colorScheme.backgrounds().base.shade
    // Background stops sit at 0, 0.35 and 1. The start color is at the top-right, the middle color
    // is 35% along the diagonal, and the base shade ends at the bottom-left.
    val backgroundTransparencyNumber = 0.35f

    // Same diagonal as the border brush, recreated only when one of its three colors changes.
    val backgroundGradient = remember(backgroundStartColor, backgroundMiddleColor, backgroundEndColor) {
        Brush.linearGradient(
            colorStops = arrayOf(
                0f to backgroundStartColor,
                backgroundTransparencyNumber to backgroundMiddleColor,
                1f to backgroundEndColor,
            ),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .widthIn(max = CardMaxWidth.dp)
            .applyShadow(cardShape, ShadowSemantics.Card)
            .insideBorder(KdsTheme.componentSemantics.borderWidth, borderGradient, cornerRadius)
            .background(backgroundGradient)
            .padding(
                start = dimensionResource(R.dimen.casino_betano_jackpots__lobby_card_horizontal_padding),
                top = KdsTheme.spacingSemantics.cardTopPadding,
                end = dimensionResource(R.dimen.casino_betano_jackpots__lobby_card_horizontal_padding),
                bottom = vPadding
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacingSemantics.contentSpacing)
    ) {
        TitleWithInfo(
            title = uiModel.title,
            subtitle = uiModel.subtitle,
            onInfoClicked = onInfoClick
        )

        PoolsLayout(
            modifier = Modifier.weight(1f),
            pools = uiModel.pools,
            slotAmountUiConfig = slotAmountUiConfig,
            introController = introController,
            enabled = enabled
        )

        // The NotOptedIn branch shows the join and winners buttons. The OptedInLobby branch uses
        // the smart-cast value to pass its games list and totalGamesCount to the strip.
        when (val participation = uiModel.participation) {
            is LobbyParticipation.NotOptedIn -> {
                LobbyButtons(
                    modifier = Modifier,
                    onJoinNowClicked = onJoinNowClick,
                    onWinnersClicked = onWinnersClick
                )
            }

            is LobbyParticipation.OptedInLobby -> {
                GamesStrip(
                    modifier = Modifier,
                    games = participation.games,
                    totalCount = participation.totalGamesCount,
                    onGameClicked = onGameClick,
                    onDisplayMoreInfo = onGameInfoClick,
                    onViewAllGamesClicked = onViewAllClick
                )
            }
        }
    }
}
