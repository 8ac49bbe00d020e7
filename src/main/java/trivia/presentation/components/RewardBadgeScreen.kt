/*
 * Draws a pill-shaped reward badge that widens from a 68 dp circle to fit its count, and draws
 * that count with a two-layer text renderer. RewardBadge measures the count once per change of its
 * inputs and turns the width into a goal size. LaunchedEffect blocks then drive Animatable values,
 * which custom layout modifiers read while measuring to size the box and the icon. The count text
 * appears only after the grow steps finish, through animateBadgeEnter, and is hidden before the
 * badge shrinks back.
 */
@file:JvmName("RewardBadgeScreen")

package trivia.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KuiBetSemanticsProvider
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.semantics.KuiBetTextStyles
import com.selrinix.ui.rewards.models.RewardType

/**
 * Stacks two BasicText layers centred in one Box. The lower layer is the text in the shadow colour
 * with the shadow; the upper layer is the real style with its shadow removed, so the fill or brush
 * is drawn on top. Both layers share autoSize, so equal text in equal bounds gets the same size.
 */
@Composable
fun StyledTextLayout(
    text: String,
    style: TextStyle,
    autoSize: TextAutoSize,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val shadow = style.shadow
        // Shadow layer, only when the style has a shadow
        if (shadow != null) {
            val shadowStyle = style.copy(color = shadow.color, shadow = shadow)
            // Keyed on the shadow, so the same producer is kept until the shadow changes.
            val shadowColor = remember(shadow) { ColorProducer { shadow.color } }
            BasicText(
                text = text,
                style = shadowStyle,
                color = shadowColor,
                autoSize = autoSize
            )
        }
        // Fill layer (on top), without the shadow
        val fillStyle = style.copy(shadow = null)
        // Color.Unspecified makes BasicText use the style's own colour or brush.
        val fillColor = remember { ColorProducer { Color.Unspecified } }
        BasicText(
            text = text,
            style = fillStyle,
            color = fillColor,
            autoSize = autoSize
        )
    }
}
@Composable
fun RewardBadge(
    isVisible: Boolean,
    count: String,
    rewardType: RewardType,
    modifier: Modifier
) {
    // Minimum badge edge in dp: the start value of width and height, and the floor for the goal
    // width.
    val badgeMinSize = 68f
    val countWidthMultiplier = 1.2f

    // Width in dp; because it starts equal to the height, the badge first draws as a circle.
    val badgeSize = remember { Animatable(badgeMinSize) }
    val badgeHeight = remember { Animatable(badgeMinSize) }
    // Only ever targets 44, so its animateTo on show leaves the value where it is.
    val iconSize = remember { Animatable(44f) }
    // Gates the count text; it turns true only after the width animation completes.
    val animateBadgeEnter = remember { mutableStateOf(false) }

    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()

    val topPadding = KuiBetSemanticsProvider.semantics.topPadding
    val bottomPadding = KuiBetSemanticsProvider.semantics.bottomPadding

    val countBrush = remember {
        Brush.verticalGradient(
            listOf(
                ColorPalette.rewardGradientStart,
                ColorPalette.rewardGradientEnd
            )
        )
    }

    // Built once with no keys, so later palette or style changes are not picked up.
    val countStyles = remember {
        KuiBetTextStyles.rewardCount.copy(
            brush = countBrush,
            fontSize = 20.sp,
            shadow = Shadow(color = ColorPalette.rewardShadow, blurRadius = 10f),
            lineHeight = 20.sp
        )
    }

    // Goal width = text dp × 1.2 + 40 + both paddings. With a 50 dp text and 8 dp paddings: 60 +
    // 40 + 16 = 116. A 10 dp text with zero paddings gives 52, which is clamped up to 68.
    val rewardGoalSize = remember(count, topPadding, bottomPadding, density, textMeasurer) {
        // Measure text width in pixels, convert to Dp, then multiply by multiplier
        val textWidthDp = with(density) {
            // Measured at the fixed 20 sp on one line, even though the shown text uses step-based
            // auto size.
            val size = textMeasurer.measure(count, countStyles, maxLines = 1).size
            size.width.toDp().value
        }
        val calculatedSize = textWidthDp * countWidthMultiplier + 40f + topPadding.value + bottomPadding.value

        if (calculatedSize < badgeMinSize) badgeMinSize else calculatedSize
    }

    // Each animateTo suspends until it finishes, so the steps run in order: icon, height, width,
    // then text reveal. A new isVisible value cancels the running block and starts again. Hiding
    // removes the text first, then shrinks only the width.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            iconSize.animateTo(44f)
            badgeHeight.animateTo(badgeMinSize)
            badgeSize.animateTo(rewardGoalSize)
            animateBadgeEnter.value = true
        } else {
            animateBadgeEnter.value = false
            badgeSize.animateTo(badgeMinSize)
        }
    }

    // While shown, this follows later goal changes; for example, a count going from "9" to "10"
    // re-animates the width.
    LaunchedEffect(rewardGoalSize, isVisible, animateBadgeEnter.value) {
        if (isVisible && animateBadgeEnter.value) badgeSize.animateTo(rewardGoalSize)
    }

    // The Animatable values are read inside the measure block, so their changes cause a relayout.
    // The incoming constraints are ignored, and the child is forced to the animated size.
    Box(
        modifier = modifier.layout { measurable, _ ->
            val width = badgeSize.value.dp.roundToPx()
            val height = badgeHeight.value.dp.roundToPx()
            val placeable = measurable.measure(Constraints.fixed(width, height))
            layout(width, height) {
                placeable.place(0, 0)
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // Badge background
        GlassSurface(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    ColorPalette.badgeBackground.copy(alpha = 0.85f),
                    RoundedCornerShape(50)
                ),
            shape = RoundedCornerShape(50),
            glassType = GlassType.NONE
        )
        // Icon and count sit side by side inside the badge's content padding.
        Row(
            modifier = Modifier.padding(KuiBetSemanticsProvider.semantics.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(rewardType.icon),
                contentDescription = "",
                modifier = Modifier.layout { measurable, _ ->
                    val size = iconSize.value.dp.roundToPx()
                    // The icon is forced to a square of the animated icon size.
                    val placeable = measurable.measure(Constraints.fixed(size, size))
                    layout(size, size) {
                        placeable.place(0, 0)
                    }
                }
            )

            // Reward count animation
            AnimatedVisibility(
                visible = animateBadgeEnter.value,
                enter = fadeIn() + expandHorizontally(
                    animationSpec = spring(
                        dampingRatio = 0.5f,
                        stiffness = 250f
                    )
                ),
                exit = fadeOut() + shrinkHorizontally(
                    animationSpec = spring(
                        dampingRatio = 0.5f,
                        stiffness = 250f
                    )
                )
            ) {
                // The count style carries a shadow, so both layers are drawn: a shadow-coloured
                // copy below the gradient brush text.
                StyledTextLayout(
                    text = count,
                    style = countStyles,
                    autoSize = TextAutoSize.StepBased(),
                    modifier = Modifier.padding(top = topPadding, bottom = bottomPadding)
                )
            }
        }
    }
}
