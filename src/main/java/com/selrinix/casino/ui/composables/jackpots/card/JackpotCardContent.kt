/*
 * Builds a jackpot card by stacking full-size layers inside one Box: an optional flat frame fill,
 * an optional cropped background image, a backdrop brush, a top glow and decorative assets. A
 * content column sits on top of these layers and holds the provider header, the pool logo, the
 * levels and the games row. Every image, level and game shown comes from the single JackpotPool
 * passed in. The caller owns the expansion flag through expandedState, and the header's expand
 * icon only flips it here; isCollapsed is read on its own and only decides whether the flat fill
 * is drawn. Game and level callbacks are passed through unchanged, while the provider click is
 * bound to pool.provider.
 */
package com.selrinix.casino.ui.composables.jackpots.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.JackpotPoolLevel
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.toImageSource
import com.selrinix.casino.ui.composables.jackpots.card.decoration.DecorativeAssetsLayout
import com.selrinix.casino.ui.composables.jackpots.card.decoration.Defaults
import com.selrinix.casino.ui.composables.jackpots.card.decoration.buildDecorativeAssets
import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsContent
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.casino.ui.composables.slots.rememberSlotAmountUiConfig
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.JackpotPool

@Composable
internal fun JackpotCardContent(
    isCollapsed: Boolean,
    hasBackground: Boolean,
    frameBrush: Brush,
    pool: JackpotPool,
    backgroundBrush: Brush,
    contentPadding: PaddingValues,
    isProviderHighlighted: Boolean,
    onProviderClick: (GameProvider) -> Unit,
    onLevelClick: (JackpotPoolLevel) -> Unit,
    isLevelEnabled: Boolean,
    levelState: SeenIdSet,
    isLocked: Boolean,
    gameTileWidth: Dp,
    gameTileHeight: Dp,
    onGameClick: (Int, CasinoMiniGameUiModel, JackpotPool) -> Unit,
    onGameAction: (CasinoMiniGameUiModel, JackpotPool, Int, Boolean) -> Unit,
    expandedState: MutableState<Boolean>,
) {
    // The start/end padding insets the provider header and the levels;
    // the top/bottom padding insets the whole content column.
    val layoutDirection = LocalLayoutDirection.current
    // Start/end are resolved against the current layout direction, so in RTL the header and
    // levels keep the caller's start and end insets on the matching sides.
    val horizontalStart = contentPadding.calculateStartPadding(layoutDirection)
    // These two insets are used only by the header and the levels; the logo is centered across the
    // full width, and the games row applies its own fixed 8.dp horizontal padding instead.
    val horizontalEnd = contentPadding.calculateEndPadding(layoutDirection)

    // Children of a Box are drawn in declaration order, so each later layer paints over the
    // earlier ones; the content Column comes last, so the header, levels and tiles always sit
    // above every background layer.
    Box(modifier = Modifier.fillMaxSize()) {
        // Layer 1 — flat fill across the whole card, drawn when collapsed or when there
        // is no background image.
        if (isCollapsed || !hasBackground) {
            // With a background image and an expanded card this fill is skipped; when the card is
            // collapsed and has an image, both are drawn and the image sits above the fill.
            Box(modifier = Modifier.fillMaxSize().background(frameBrush))
        }

        // Layer 2 — background image filling the card.
        if (hasBackground) {
            // ContentScale.Crop is passed so the image covers the whole card box, trimming any
            // overflow instead of leaving empty bands.
            LoadImage(
                source = pool.media.background.toImageSource(),
                modifier = Modifier
                    .testTag("casinoJackpotCardBackground")
                    .fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                crossfade = true,
            )
        }

        // Layer 3 — backdrop brush over the whole card.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundBrush),
        )

        // Layer 5 — glow, centered at the top and shifted up.
        GlowFrame(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = (-30).dp),
        )

        // Layer 6 — decorative assets built from the pool's media.
        DecorativeAssetsLayout(
            assets = buildDecorativeAssets(pool = pool, spec = Defaults),
            modifier = Modifier.fillMaxSize(),
        )

        // Only the vertical part of contentPadding is applied to the column itself, which leaves
        // each child free to choose its own horizontal inset.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = contentPadding.calculateTopPadding(),
                    bottom = contentPadding.calculateBottomPadding(),
                ),
        ) {
            // Because remember has no keys, the lambda is created once and holds the expandedState
            // given on first composition; each call inverts its Boolean, for example from false to
            // true.
            val toggleExpanded = remember {
                { expandedState.value = !expandedState.value }
            }
            val provider = pool.provider
            // The header receives two separate actions: the expand icon runs the shared toggle,
            // and a click on the text reports this pool's provider to onProviderClick.
            ProviderHeader(
                logo = provider.logo,
                name = provider.name,
                gameCount = pool.numberOfGames,
                isHighlighted = isProviderHighlighted,
                onExpandIconClick = toggleExpanded,
                onTextClick = { onProviderClick(pool.provider) },
                modifier = Modifier
                    .testTag("casinoJackpotProviderHeader")
                    .fillMaxWidth()
                    .padding(start = horizontalStart, end = horizontalEnd),
            )

            // The width is fixed at 224.dp and aspectRatio derives the height from it, 224 /
            // 4.148148 ≈ 54 dp; Fit keeps the whole logo visible inside that box.
            LoadImage(
                source = pool.media.logo.toImageSource(),
                modifier = Modifier
                    .testTag("casinoJackpotCardLogo")
                    .width(224.dp)
                    .aspectRatio(4.148148f)
                    .align(Alignment.CenterHorizontally),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                crossfade = true,
            )

            Spacer(Modifier.height(8.dp))

            // Layer 7 — levels. `weight(1f)` makes them claim the remaining height between
            // the header and the games row; they are inset horizontally by the content padding.
            val levelsUiConfig = rememberSlotAmountUiConfig(
                onInfoClick = onLevelClick,
                isEnabled = isLevelEnabled,
            )
            // In a Column, the unweighted children (header, logo, both spacers and the tiles row)
            // are measured first, and the weighted levels then receive only the height that is
            // left, so tall tiles shrink the levels area.
            LevelsContent(
                levels = pool.levels,
                amount = pool.amount,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = horizontalStart, end = horizontalEnd),
                levelsUiConfig = levelsUiConfig,
                levelState = levelState,
                isLocked = isLocked,
            )

            // This gap separates the levels from the games row and counts toward the fixed height
            // taken before the levels are measured.
            Spacer(Modifier.height(12.dp))

            // Layer 8 — jackpot game tiles row.
            GameTilesRow(
                pool = pool,
                maxTileWidth = gameTileWidth,
                minTileHeight = gameTileHeight,
                onClick = onGameClick,
                onAction = onGameAction,
                modifier = Modifier
                    .testTag("casinoJackpotGamesContainer")
                    .padding(horizontal = 8.dp),
            )
        }
    }
}
