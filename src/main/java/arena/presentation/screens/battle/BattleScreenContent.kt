/*
 * Draws the loading placeholder for a battle screen from skeleton shapes, a tinted player image
 * and theme spacing. BattleScreen creates two pulsing colors, wraps each in a remembered lambda
 * and passes those lambdas down, so every section shares the same two animations. A top bar
 * holding SkeletonRow sits above a scrolling column with TeamsHeader, an optional HypeBar and
 * RenlaFenSection. RenlaFenSection builds its cards from BorderedCard and ContentLayout, and
 * TeamsHeader draws two PlayerAvatar images. Where a color lambda is read inside a draw block, a
 * new color value only causes a redraw of that block.
 */
package arena.presentation.screens.battle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import arena.presentation.components.StarArenaTopBar
import arena.presentation.models.ArenaSide
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.Skeleton
import com.selrinix.ui.utils.animatePulseDefault

/**
 * The caller supplies the modifier and the showHypeBar switch; every other size and color comes
 * from KdsTheme.
 */
@Composable
fun BattleScreen(
    onExit: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
    showHypeBar: Boolean
) {
    // ✅ Colores animados
    val statsLoaderColor = animatePulseDefault(
        from = KdsTheme.colors.surface.loader.primary.color,
        to = KdsTheme.colors.surface.loader.primary.color
            .copy(alpha = 0.5f)
    )

    // The second pulse uses the secondary loader color. It drives the player silhouettes, the "vs"
    // text and most skeleton shapes.
    val predictorLoaderColor = animatePulseDefault(
        from = KdsTheme.colors.surface.loader.secondary.color,
        to = KdsTheme.colors.surface.loader.secondary.color
            .copy(alpha = 0.5f)
    )

    // Both lambdas are keyed on their state object, so the same lambda instance survives
    // recomposition. `.value` is read only when a consumer invokes the lambda, which keeps the
    // read out of this composable.
    val statsColor = remember(statsLoaderColor) { { statsLoaderColor.value } }
    val predictorColor = remember(predictorLoaderColor) { { predictorLoaderColor.value } }

    // The caller's modifier is extended with fillMaxSize and the base surface background.
    Column(
        modifier = modifier.fillMaxSize()
            .background(KdsTheme.colors.surface.base)
    ) {
        StarArenaTopBar(
            onExitClicked = onExit,
            onBackClicked = onBack
        ) {
            // The top bar's content slot gets the same predictor color as the header avatars.
            SkeletonRow(colorProvider = predictorColor)
        }
        // weight(1f) gives this column the height left below the top bar. verticalScroll comes
        // after it, so the column scrolls inside that bounded height instead of measuring
        // unbounded.
        Column(
            modifier = Modifier.fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            TeamsHeader(
                backgroundColor = statsColor,
                playerColor = predictorColor,
                modifier = Modifier.fillMaxWidth().height(TeamsHeaderHeight)
            )

            // When showHypeBar is false, RenlaFenSection follows the header directly, separated
            // only by its own xxl top padding.
            if (showHypeBar) {
                HypeBar(
                    skeletonColor = predictorColor,
                    modifier = Modifier.fillMaxWidth().padding(
                        start = KdsTheme.spacing.s,
                        top = KdsTheme.spacing.m,
                        end = KdsTheme.spacing.s
                    )
                )
            }

            // Cards in this section use the stats color as their fill and the predictor color for
            // the shapes on top.
            RenlaFenSection(
                backgroundColor = statsColor,
                skeletonColor = predictorColor,
                modifier = Modifier.fillMaxWidth().padding(
                    start = KdsTheme.spacing.s,
                    top = KdsTheme.spacing.xxl,
                    end = KdsTheme.spacing.s,
                    bottom = KdsTheme.spacing.m
                )
            )
        }
    }
}


// -------------------------
// Teams Header
// -------------------------
@Composable
fun TeamsHeader(
    backgroundColor: () -> Color,
    playerColor: () -> Color,
    modifier: Modifier
) {
    // The background is drawn in drawBehind, so a pulse step repaints the rectangle without
    // remeasuring the avatars.
    Box(
        modifier = modifier
            .drawBehind { drawRect(backgroundColor()) }
    ) {
        // Equal weights split the header width in half, one avatar per side.
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            PlayerAvatar(
                side = ArenaSide.HOME,
                color = playerColor,
                modifier = Modifier.weight(1f)
            )
            PlayerAvatar(
                side = ArenaSide.AWAY,
                color = playerColor,
                modifier = Modifier.weight(1f)
            )
        }
        // Declared after the Row inside the Box, so the text is placed above both avatars,
        // centered at the top. The color is passed as a lambda and tracks the same pulse.
        BasicText(
            text = stringResource(R.string.arena___vs),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = KdsTheme.spacing.xxl),
            style = KdsTheme.typography.heading.medium,
            color = { playerColor() }
        )
    }
}

// -------------------------
// Hype Bar
// -------------------------
@Composable
fun HypeBar(skeletonColor: () -> Color, modifier: Modifier) {
    // A 50 percent corner radius gives every shape using it fully rounded ends, and a circle when
    // width equals height.
    val circleShape = RoundedCornerShape(50)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fraction is taken from the width the Row offers this child, so this title bar
            // takes 40 percent of it.
            Skeleton(
                modifier = Modifier.fillMaxWidth(0.4f),
                height = KdsTheme.sizes.titleHeight,
                shape = RoundedCornerShape(KdsTheme.radius.extraSmall),
                color = skeletonColor
            )
            Skeleton(
                width = KdsTheme.sizes.tabWidthLarge,
                height = KdsTheme.sizes.iconSize,
                shape = circleShape,
                color = skeletonColor
            )
        }

        Skeleton(
            modifier = Modifier.fillMaxWidth(),
            height = KdsTheme.sizes.barHeight,
            shape = RoundedCornerShape(KdsTheme.radius.medium),
            color = skeletonColor
        )

        Skeleton(
            modifier = Modifier.fillMaxWidth(),
            height = KdsTheme.sizes.titleHeight,
            shape = circleShape,
            color = skeletonColor
        )

        // SpaceBetween pins the two statWidth chips to the edges and leaves the wider middle chip
        // in the gap between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Skeleton(
                width = KdsTheme.sizes.statWidth,
                height = KdsTheme.sizes.chipHeight,
                shape = circleShape,
                color = skeletonColor
            )
            Skeleton(
                width = KdsTheme.sizes.blockMedium,
                height = KdsTheme.sizes.chipHeight,
                shape = circleShape,
                color = skeletonColor
            )
            Skeleton(
                width = KdsTheme.sizes.statWidth,
                height = KdsTheme.sizes.chipHeight,
                shape = circleShape,
                color = skeletonColor
            )
        }
    }
}

// -------------------------
// Content Layout
// -------------------------
@Composable
fun ContentLayout(
    skeletonColor: () -> Color,
    leftContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
) {
    // The Spacer's weight(1f) takes all leftover width, which pushes the badge and both right
    // items to the end of the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // leftContent is measured at its own width before the weighted Spacer receives what
        // remains.
        leftContent()

        Spacer(modifier = Modifier.weight(1f))

        Skeleton(
            width = KdsTheme.sizes.badgeWidth,
            height = KdsTheme.sizes.chipHeight,
            shape = RoundedCornerShape(KdsTheme.borders.radiusXl),
            color = skeletonColor
        )

        Spacer(modifier = Modifier.width(KdsTheme.spacing.xl))

        // rightContent is invoked twice, so each call site renders two copies of its content side
        // by side.
        rightContent()

        // Only xs separates the two right copies, while xl separates them from the badge.
        Spacer(modifier = Modifier.width(KdsTheme.spacing.xs))

        rightContent()
    }
}

// -------------------------
// AI Cards Section
// -------------------------
@Composable
fun RenlaFenSection(
    backgroundColor: () -> Color, skeletonColor: () -> Color, modifier: Modifier
) {
    val chipShape = RoundedCornerShape(KdsTheme.borders.radiusXl)
    val cardShape = RoundedCornerShape(KdsTheme.radius.small)
    // Five chip widths, in display order; the Row below draws one tab-height chip per entry.
    val chipWidths = listOf(
        KdsTheme.sizes.tabWidthSmall,
        KdsTheme.sizes.tabWidthLarge,
        KdsTheme.sizes.tabWidthMedium,
        KdsTheme.sizes.tabWidthSmall,
        KdsTheme.sizes.tabWidthSmall
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs)
    ) {
        Skeleton(
            modifier = Modifier.fillMaxWidth(0.45f),
            height = KdsTheme.sizes.titleHeight,
            shape = RoundedCornerShape(KdsTheme.radius.extraSmall),
            color = skeletonColor
        )

        // horizontalScroll lets the chip row overflow the screen width instead of squeezing the
        // chips.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs)
        ) {
            chipWidths.forEach { chipWidth ->
                Skeleton(
                    width = chipWidth,
                    height = KdsTheme.sizes.tabHeight,
                    shape = chipShape,
                    color = skeletonColor
                )
            }
        }

        // This Spacer adds to the column's xs spacing on both sides, so the gap before the first
        // card is xs + xxs + xs.
        Spacer(modifier = Modifier.height(KdsTheme.spacing.xxs))

        // Both cards share the same layout and differ only in the width of their left chip: small
        // here, medium in the next card.
        BorderedCard(backgroundColor = backgroundColor) {
            ContentLayout(
                skeletonColor = skeletonColor,
                leftContent = {
                    Skeleton(
                        width = KdsTheme.sizes.tabWidthSmall,
                        height = KdsTheme.sizes.tabHeight,
                        shape = chipShape,
                        color = skeletonColor
                    )
                },
                rightContent = {
                    Skeleton(
                        width = KdsTheme.sizes.chipHeight,
                        height = KdsTheme.sizes.chipHeight,
                        shape = cardShape,
                        color = skeletonColor
                    )
                }
            )
        }

        BorderedCard(backgroundColor = backgroundColor) {
            ContentLayout(
                skeletonColor = skeletonColor,
                leftContent = {
                    Skeleton(
                        width = KdsTheme.sizes.tabWidthMedium,
                        height = KdsTheme.sizes.tabHeight,
                        shape = chipShape,
                        color = skeletonColor
                    )
                },
                rightContent = {
                    Skeleton(
                        width = KdsTheme.sizes.chipHeight,
                        height = KdsTheme.sizes.chipHeight,
                        shape = cardShape,
                        color = skeletonColor
                    )
                }
            )
        }

        // Two full-width blocks close the section, stacked with the column's xs spacing.
        repeat(2) {
            Skeleton(
                modifier = Modifier.fillMaxWidth(),
                height = KdsTheme.sizes.blockMedium,
                shape = RoundedCornerShape(KdsTheme.radius.medium),
                color = skeletonColor
            )
        }
    }
}

/**
 * side only decides mirroring. Both sides draw the same drawable, tinted by the color lambda.
 */
@Composable
fun PlayerAvatar(
    side: ArenaSide,
    color: () -> Color,
    modifier: Modifier
) {
    val imageRes = R.drawable.img_arena_player_loader

    val painter = painterResource(id = imageRes)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .fillMaxHeight()
            .padding(top = KdsTheme.spacing.l, bottom = KdsTheme.spacing.xl)
            // The away player is mirrored so both players face each other
            .graphicsLayer {
                // Offscreen makes the layer render into its own buffer. The SrcAtop rectangle
                // below then blends only with the image's pixels, not with the header background
                // already drawn under it.
                compositingStrategy = CompositingStrategy.Offscreen
                if (side == ArenaSide.AWAY) {
                    // With the default transform origin at the layer's center, scaleX = -1 flips
                    // the image in place, without shifting it sideways.
                    scaleX = -1f
                }
            }
            // Tints the silhouette with the animated loader color
            .drawWithContent {
                drawContent()
                // SrcAtop keeps the destination alpha, so the color rectangle appears only where
                // the image is opaque. This turns the picture into a solid silhouette of the
                // current pulse color.
                drawRect(color(), blendMode = BlendMode.SrcAtop)
            },
        contentScale = ContentScale.Fit
    )
}


@Composable
fun BorderedCard(
    backgroundColor: () -> Color,
    content: @Composable () -> Unit
) {
    // The shape object is shared by clip and border so the fill and the outline follow the same
    // rounded corners.
    val shape = RoundedCornerShape(KdsTheme.radius.large)
    // Order matters: clip comes before drawBehind so the fill is cut to the rounded shape. The
    // border is drawn over that fill. padding comes last so it insets only the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .drawBehind { drawRect(backgroundColor()) }
            .border(KdsTheme.componentSemantics.borderWidth, KdsTheme.colors.border.card.color, shape)
            .padding(KdsTheme.spacing.s)
    ) {

        // content is laid out in a Column, so any items emitted by a caller stack vertically
        // inside the card padding.
        content()

    }
}

@Composable
fun SkeletonRow(colorProvider: () -> Color) {
    // Centers a wide title skeleton over a shorter label skeleton, both with extra-large corner
    // radius and one color provider.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Skeleton(
            width = KdsTheme.sizes.titleWidth,
            height = KdsTheme.sizes.iconSize,
            shape = RoundedCornerShape(KdsTheme.borders.radiusXl),
            color = colorProvider
        )

        Spacer(modifier = Modifier.height(KdsTheme.spacing.xxs))

        Skeleton(
            width = KdsTheme.sizes.labelWidth,
            height = KdsTheme.sizes.textLineSmall,
            shape = RoundedCornerShape(KdsTheme.borders.radiusXl),
            color = colorProvider
        )

    }
}
