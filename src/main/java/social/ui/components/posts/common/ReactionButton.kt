/*
 * Draws a rounded pill holding a like icon and, when isSelected, a clickable reaction count.
 * Background, icon tint and text color each animate between an idle and an active color through
 * AnimatedColors, all given reactionType and a 400 ms standardEasing tween. A LaunchedEffect keyed
 * on reactionType scales and tilts the icon through two Animatables that are read inside
 * graphicsLayer. The enabled flag gates both clicks and, when false, makes every active color
 * equal to its idle one.
 */
package social.ui.components.posts.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import social.core.presentation.models.reaction.ReactionUiModel
import social.ui.helpers.colors.AnimatedColors

@Composable
fun ReactionButton(
    isSelected: Boolean,
    reactionsCount: String,
    onClick: () -> Unit,
    onReactionCountClick: () -> Unit,
    modifier: Modifier = Modifier,
    reactionType: ReactionUiModel?,
    enabled: Boolean
) {
    val idleBgColor = KdsTheme.getColorScheme().getSurface().neutral.base.primary
    // When the button is disabled, the active color repeats the idle one, so a reactionType change
    // animates between two equal colors and the pill keeps its neutral look.
    val activeBgColor = if (enabled) {
        KdsTheme.getColorScheme().getSurface().highlight.emphasis
    } else {
        KdsTheme.getColorScheme().getSurface().neutral.base.primary
    }

    val idleIconColor = KdsTheme.getColorScheme().getIcon().muted.secondary
    val activeIconColor = if (enabled) {
        KdsTheme.getColorScheme().getIcon().content.secondary
    } else {
        KdsTheme.getColorScheme().getIcon().muted.secondary
    }

    val idleTextColor = KdsTheme.getColorScheme().getText().content.tertiary
    val activeTextColor = if (enabled) {
        KdsTheme.getColorScheme().getText().accent
    } else {
        KdsTheme.getColorScheme().getText().content.tertiary
    }
    // All three color animations receive the same reactionType and the same 400 ms tween.
    val bgColor = AnimatedColors.rememberAnimatedColor(
        reactionType,
        idleBgColor,
        activeBgColor,
        tween(
            durationMillis = 400,
            easing = standardEasing
        )
    )

    val contentColor = AnimatedColors.rememberAnimatedTint(
        reactionType,
        idleIconColor,
        activeIconColor,
        tween(
            durationMillis = 400,
            easing = standardEasing
        )
    )

    val textColor = AnimatedColors.rememberAnimatedTint(
        reactionType,
        idleTextColor,
        activeTextColor,
        tween(
            durationMillis = 400,
            easing = standardEasing
        )
    )

    // These values are remembered across recompositions, so a running scale or rotation is not
    // reset by recomposing; 1f and 0f are the resting values the effect returns to.
    val scaleAnim = remember { Animatable(1f) }
    val rotationAnim = remember { Animatable(0f) }

    // This flag separates the effect's first run on entering composition from later runs caused by
    // a reactionType change, so the initial reactionType does not pulse the icon.
    val hasComposed = remember { mutableStateOf(false) }

    // Pulse animation when reactionType changes
    LaunchedEffect(reactionType) {
        if (!hasComposed.value) {
            hasComposed.value = true
        } else {
            // This will run every time reactionType changes
            launch {
                // The scale goes from 1 to 2 over 300 ms, then back to 1 over 400 ms, 700 ms in
                // total; overshootEasing dips it briefly below 1 before it settles.
                scaleAnim.animateTo(
                    2f, tween(
                        durationMillis = 300,
                        easing = anticipateEasing
                    )
                )
                scaleAnim.animateTo(
                    1f, tween(
                        durationMillis = 400,
                        easing = overshootEasing,
                    )
                )
            }
            // Both launches are children of the effect, so a new reactionType cancels them and the
            // next run animates from wherever they stopped.
            launch {
                // Starting 100 ms after the scale, the tilt to -15 degrees and back ends at 800
                // ms, 100 ms after the scale has settled.
                delay(100)
                rotationAnim.animateTo(
                    -15f, tween(
                        durationMillis = 300,
                        easing = anticipateEasing
                    )
                )
                rotationAnim.animateTo(
                    0f, tween(
                        durationMillis = 400,
                        easing = overshootEasing
                    )
                )
            }
        }
    }
    val shape = RoundedCornerShape(KdsTheme.radii.cornerRadius)
    Row(
        modifier = modifier
            .background(
                color = bgColor.value,
                shape = shape
            )
            .padding(horizontal = KdsTheme.getSemanticsLocal().horizontalPadding),
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_social_like),
            contentDescription = null,
            tint = contentColor.value,
            modifier = Modifier.Companion
                .size(KdsTheme.getSizes().iconSize)
                .graphicsLayer {
                    // The Animatables are read inside the graphicsLayer block, so each frame only
                    // updates the drawn layer and the icon's layout size in the row stays fixed.
                    scaleX = scaleAnim.value
                    scaleY = scaleAnim.value
                    rotationZ = rotationAnim.value
                }
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                )
                .testTag("likeButton")
        )
        // The spacer and count appear only when isSelected is true; otherwise the pill shrinks to
        // the icon plus its horizontal padding.
        if (isSelected) {
            Spacer(
                modifier = Modifier.Companion.width(
                    KdsTheme.getSemanticsLocal().contentGap
                )
            )
            // The count has its own click target, separate from the icon, which calls
            // onReactionCountClick; both targets are gated by the same enabled flag.
            Text(
                text = reactionsCount,
                color = textColor.value,
                style = KdsTheme.getTextSemantics().body.caption,
                modifier = Modifier
                    .clickable(
                        enabled = enabled,
                        onClick = onReactionCountClick,
                    )
                    .testTag("totalLikes"),
            )
        }
    }
}

/**
 * Cubic bezier easings for the reaction button animations.
 */
val standardEasing = CubicBezierEasing(0.35f, 1.00f, 0.5f, 1.0f)
/**
 * A second control point y of 1.85 pushes progress past the end value before it settles, which
 * produces the overshoot in the return steps.
 */
val overshootEasing = CubicBezierEasing(0.35f, 1.85f, 0.5f, 1.0f)
val anticipateEasing = CubicBezierEasing(0.5f, 0.45f, 0.5f, 1.0f)
val emphasizedEasing = CubicBezierEasing(0.40f, 0.15f, 0.70f, 1.00f)
