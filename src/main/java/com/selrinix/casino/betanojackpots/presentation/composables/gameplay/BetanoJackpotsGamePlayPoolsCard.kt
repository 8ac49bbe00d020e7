/*
 * Draws a fixed-height jackpot card that shows up to four pools, each on its own tile, over a
 * diagonal gradient background with a gradient border and two decorative icons. The public card
 * picks a layout from the pool count. Three or four pools get compact, centred tiles, and one or
 * two pools get end-aligned tiles with styles chosen by the caller. Every tile goes through
 * PoolContentComposable, which gives it an equal share of the column height, and PoolLevels then
 * draws the amount inside it. PoolLevels shows a static amount when the config has no animation;
 * otherwise it shows an animated, currency-formatted amount and reports the pool id to the shared
 * SeenIdSet once its intro ends.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel
import com.selrinix.casino.ui.composables.jackpots.card.levels.AnimatedCurrencyAmount
import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsAmount
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

/**
 * The card height is fixed, so the padded column splits the same space among however many tiles
 * are shown; four tiles each get a quarter of it, less the gaps.
 */
private val CardHeight = 170.dp
private val IconSize = 42.dp

@Composable
fun BetanoJackpotsGamePlayPoolsCard(
    pools: ArrayList<BetanoJackpotPoolUiModel>,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    modifier: Modifier = Modifier
) {
    val cardCornerRadius = KdsTheme.componentSemantics.cardCornerRadius
    // Keying on the radius keeps one shape instance across recompositions; the background and the
    // border both use it, so their corners match.
    val cardShape = remember(cardCornerRadius) { RoundedCornerShape(cardCornerRadius) }
    // At most four pools are shown on the card
    val shownPools = pools.take(4)
    val gradientUpperDark = KdsTheme.colorScheme.gradient.jackpots.card.upper.dark
    val gradientUpperLight = KdsTheme.colorScheme.gradient.jackpots.card.upper.light
    val gradientLowerDark = KdsTheme.colorScheme.gradient.jackpots.card.lower.dark
    // Infinite offsets resolve to the drawn size, so the gradient runs from the top-right corner
    // to the bottom-left. The upper dark colour sits at that corner, the upper light colour 35% of
    // the way along, and the lower dark colour at the far corner.
    val cardGradient = remember(gradientUpperDark, gradientUpperLight, gradientLowerDark) {
        Brush.linearGradient(
            0.0f to gradientUpperDark,
            0.35f to gradientUpperLight,
            1.0f to gradientLowerDark,
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
        )
    }
    val borderWidth = KdsTheme.componentSemantics.cardBorderWidth
    val borderEdgeColor = KdsTheme.colorScheme.accent.highlight.strong
    val borderFirstColor = KdsTheme.colorScheme.accent.jackpots.border.primary.dark
    val borderSecondColor = KdsTheme.colorScheme.accent.neutral.soft
    // This uses the same diagonal as the background, and the edge colour sits at both ends, so the
    // two opposite corners of the border match while the middle blends through the other two
    // colours.
    val borderGradient = remember(borderEdgeColor, borderFirstColor, borderSecondColor) {
        Brush.linearGradient(
            0.0f to borderEdgeColor,
            0.25f to borderFirstColor,
            0.75f to borderSecondColor,
            1.0f to borderEdgeColor,
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
        )
    }
    // The caller's modifier is applied first, so its size or padding constraints come before the
    // fixed full-width height, the background and the border.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(CardHeight)
            .background(
                brush = cardGradient,
                shape = cardShape
            )
            .border(
                width = borderWidth,
                brush = borderGradient,
                shape = cardShape,
            )
            .testTag("betano_jackpots_game_play_pools_card")
    ) {
        // The icons are declared before the column, so the Box paints the pool tiles on top of
        // them wherever they overlap.
        DecorationIcon(
            resId = R.drawable.ic_betano_jackpots_decoration_star,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = 21.dp)
        )
        DecorationIcon(
            resId = R.drawable.ic_betano_jackpots_decoration_coin,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 34.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(KdsTheme.spacing.cardPadding),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap)
        ) {
            // The order of the branches matters: since shownPools holds at most four items, the
            // first branch covers three or four. An empty list falls through to the else branch,
            // whose loop draws nothing.
            when {
                shownPools.size >= 3 -> {
                    for (pool in shownPools) {
                        PoolItem(
                            pool = pool,
                            slotAmountUiConfig = slotAmountUiConfig,
                            introController = introController
                        )
                    }
                }

                // A single pool gets one tile that fills the whole column height, because it
                // carries the full weight share.
                shownPools.size == 1 -> {
                    val pool = shownPools.first()
                    PoolSlot(
                        pool = pool,
                        slotAmountUiConfig = slotAmountUiConfig,
                        introController = introController,
                        levelStyle = KdsTheme.textSemantics.headline.bold,
                        subStyle = KdsTheme.typography.label.bold,
                        subLineHeights = listOf(
                            KdsTheme.typography.label.bold.fontSize,
                            KdsTheme.typography.title.bold.fontSize,
                        )
                    )
                }

                else -> {
                    // This branch is reached with two pools (or none), and each pool gets half the
                    // height in end-aligned tiles.
                    for (pool in shownPools) {
                        PoolSlot(
                            pool = pool,
                            slotAmountUiConfig = slotAmountUiConfig,
                            introController = introController,
                            levelStyle = KdsTheme.textSemantics.display.bold,
                            subStyle = KdsTheme.typography.title.bold,
                            subLineHeights = listOf(
                                KdsTheme.typography.title.bold.fontSize,
                                KdsTheme.textSemantics.headline.bold.fontSize,
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * The caller places the icon through the modifier, for example with an alignment plus padding,
 * while the size is always IconSize.
 */
@Composable
private fun DecorationIcon(
    resId: Int,
    modifier: Modifier = Modifier
) {
    // Decorative detail; hidden from the accessibility tree.
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = modifier.size(IconSize)
    )
}

/**
 * This is the compact tile used for three or four pools: it centres the amount and fixes the
 * headline style and the label/title line heights, whatever the caller passes.
 */
@Composable
private fun ColumnScope.PoolItem(
    pool: BetanoJackpotPoolUiModel,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
) = PoolContentComposable(
    content = {
        PoolLevels(
            pool = pool,
            slotAmountUiConfig = slotAmountUiConfig,
            introController = introController,
            textStyle = KdsTheme.textSemantics.headline.bold,
            lineHeights = listOf(
                KdsTheme.typography.label.bold.fontSize,
                KdsTheme.typography.title.bold.fontSize
            ),
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
)

/**
 * This is the end-aligned tile for one or two pools: levelStyle becomes the amount's text style
 * and subLineHeights becomes its line-height list.
 */
@Composable
private fun ColumnScope.PoolSlot(
    pool: BetanoJackpotPoolUiModel,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    levelStyle: TextStyle,
    subStyle: TextStyle,
    subLineHeights: List<TextUnit>,
) = PoolContentComposable(
    content = {
        PoolLevels(
            pool = pool,
            slotAmountUiConfig = slotAmountUiConfig,
            introController = introController,
            textStyle = levelStyle,
            lineHeights = subLineHeights,
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        )
    }
)

/**
 * The centre and end flags come from plain equality checks, so any other horizontal alignment sets
 * both to false.
 */
@Composable
internal fun PoolLevels(
    pool: BetanoJackpotPoolUiModel,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    textStyle: TextStyle,
    lineHeights: List<TextUnit>,
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal
) {
    val isCenterAligned = horizontalAlignment == Alignment.CenterHorizontally
    val isEndAligned = horizontalAlignment == Alignment.End
    val animation = slotAmountUiConfig.animation
    val amount = pool.amount
    // The text colour is always replaced with the inverse primary colour, whatever colour the
    // incoming style carries.
    val levelAmountsStyle = textStyle.copy(color = KdsTheme.colorScheme.text.inverse.primary)
    // A null animation selects the static path; the same line-height list is passed as both the
    // proportional and the fixed symbol heights.
    if (animation == null) {
        LevelsAmount(
            amount = amount,
            numberTextStyle = levelAmountsStyle,
            symbolProportionalLineHeights = lineHeights,
            symbolFixedLineHeights = lineHeights,
            symbolNumberBaselineGap = KdsTheme.spacing.itemGap,
            alignmentModifier = modifier,
            centerAligned = isCenterAligned,
            endAligned = isEndAligned
        )
    } else {
        val formatNumeric = slotAmountUiConfig.formatNumeric
        val currency = amount.currency
        val isPrefix = amount.isPrefix
        val hasSpace = amount.hasSpace
        // The lambda is remembered on all four inputs, so the animated amount receives the same
        // formatter instance until one of them changes. For example, currency "€", isPrefix false
        // and hasSpace true with formatNumeric giving "12.50" yield "12.50 €"; with isPrefix true
        // and hasSpace false the result is "€12.50".
        val formatter = remember(formatNumeric, currency, isPrefix, hasSpace) {
            // Places the currency before or after the number, optionally separated by a space
            { value: Double ->
                val number = formatNumeric(value)
                val separator = if (hasSpace) " " else ""
                if (isPrefix) "$currency$separator$number" else "$number$separator$currency"
            }
        }
        // The target comes from amountFor with the animateDecimals flag, and only this animated
        // path clears the style's line height to Unspecified. isUnseen is read from the shared
        // controller for this pool id, and recompositions are always throttled here.
        AnimatedCurrencyAmount(
            poolId = pool.poolId,
            target = amount.amountFor(slotAmountUiConfig.animateDecimals),
            formatter = formatter,
            introBehavior = animation.introBehavior,
            increaseBehavior = animation.increaseBehavior,
            decreaseBehavior = animation.decreaseBehavior,
            digitTiming = animation.digitTiming,
            numberTextStyle = levelAmountsStyle.copy(lineHeight = TextUnit.Unspecified),
            symbolProportionalLineHeights = lineHeights,
            symbolFixedLineHeights = lineHeights,
            alignmentModifier = modifier,
            centerAligned = isCenterAligned,
            endAligned = isEndAligned,
            snapVisual = animation.snapVisual,
            snapDirectFlipMs = animation.snapDirectFlipMs,
            animateDecimals = slotAmountUiConfig.animateDecimals,
            minorUnitFactor = slotAmountUiConfig.minorUnitFactor,
            isUnseen = introController.isUnseen(pool.poolId),
            shouldThrottleRecompositions = true,
            onIntroFinished = remember(introController, pool) {
                { introController.markSeen(pool.poolId) }
            },
            initialAmountValueProvider = animation.initialAmountValueProvider
        )
    }
}

/**
 * weight(1f) inside the parent column makes every tile take an equal share of the space left after
 * padding and gaps; the shape uses the theme's tile radius and is not remembered, unlike the card
 * shape.
 */
@Composable
private fun ColumnScope.PoolContentComposable(
    content: @Composable () -> Unit
) = Surface(
    modifier = Modifier
        .fillMaxWidth()
        .weight(1f),
    shape = RoundedCornerShape(KdsTheme.componentSemantics.tileCornerRadius),
    color = KdsTheme.colorScheme.surface.overlay.muted,
    content = content,
)
