/*
 * Draws a comment's like row: a tappable like label, then a tappable group holding a circular
 * badge with the like icon and the formatted reaction total. Three colors come from
 * AnimatedColors, each given reaction and the same 400 ms standard tween, while five remembered
 * values drive motion: the icon pop, the icon fade, and the count's opacity and scale. One
 * LaunchedEffect, re-run whenever reaction or the likes-above-zero flag changes, animates these
 * values, and the graphicsLayer blocks read them at draw time. Taps only call onLikeClick and
 * onCommentLikes, so the caller must pass new likes or reaction for anything to animate.
 */
@file:JvmName("CommentLikeSectionKt")

package social.ui.components.comments

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.appClickable

import kotlinx.coroutines.launch

import social.core.presentation.models.reaction.ReactionUiModel
import social.ui.helpers.colors.AnimatedColors

/**
 * Control points (0.35, 1.0) and (0.5, 1.0) reach full output early and then flatten, giving a
 * fast ease-out with no overshoot; used by the color tweens, the count animations and the icon
 * fade.
 */
private val likeEasingStandard = CubicBezierEasing(0.35f, 1.0f, 0.5f, 1.0f)

/**
 * The first control point's y of 1.85 lies above 1, so a value on this curve runs past its target
 * before settling back to it.
 */
internal val likeEasingBounce = CubicBezierEasing(0.35f, 1.85f, 0.5f, 1.0f)

/**
 * Eases both in and out; used for the icon's return from 1.3 to 1.
 */
internal val likeEasingSoft = CubicBezierEasing(0.5f, 0.45f, 0.5f, 1.0f)

/**
 * The low first control point (0.4, 0.15) gives a slow start that speeds up; used for the icon's
 * growth to 1.3.
 */
internal val likeEasingSharp = CubicBezierEasing(0.4f, 0.15f, 0.7f, 1.0f)

@Composable
fun CommentLikeSection(
    likes: Int,
    totalReactionsFormatted: String,
    onLikeClick: () -> Unit,
    onCommentLikes: () -> Unit,
    modifier: Modifier = Modifier,
    reaction: ReactionUiModel? = null,
) {
    val explicitAccent = KdsTheme.colorScheme.text.primary.strong
    val defaultUnselectedTint = KdsTheme.colorScheme.text.secondary.base

    val likeTint by AnimatedColors.rememberAnimatedTint(
        reaction = reaction,
        accentColor = explicitAccent,
        defaultColor = defaultUnselectedTint,
        animationSpec = tween(durationMillis = 400, easing = likeEasingStandard),
    )

    val likesCountTint by AnimatedColors.rememberAnimatedTint(
        reaction = reaction,
        accentColor = KdsTheme.colorScheme.icons().active.strong,
        defaultColor = KdsTheme.colorScheme.icons().inactive.medium,
        animationSpec = tween(durationMillis = 400, easing = likeEasingStandard),
    )

    val likeAccentColor by AnimatedColors.rememberAnimatedColor(
        reaction = reaction,
        accentColor = KdsTheme.colorScheme.surfaceColors().highlight.fill.base,
        defaultColor = KdsTheme.colorScheme.surfaceColors().neutral.subtle,
        animationSpec = tween(durationMillis = 400, easing = likeEasingStandard),
    )

    // Only likes decides visibility: totalReactionsFormatted is still composed when likes is zero
    // or below, just faded to alpha 0.
    val shouldShowCount = likes > 0
    val initialAlpha = if (shouldShowCount) 1f else 0f

    val likeIconScale = remember { Animatable(1f) }
    // Fade progress, not alpha: the icon draws at 1 minus this, so 0 means fully visible.
    val likeIconAlpha = remember { Animatable(0f) }
    // Count values start at their settled value for the first likes, so the first effect run
    // animates to where they already are and nothing moves on entry.
    val countOpacity = remember { Animatable(initialAlpha) }
    val countScale = remember { Animatable(initialAlpha) }
    // Set on the first effect run whatever reaction is; after that, any re-run with a non-null
    // reaction plays the icon pop, including one caused only by likes crossing zero.
    val hasInitialized = remember { mutableStateOf(false) }

    // Keyed on reaction and on whether there is a count to show, so the count fades in or out as
    // soon as likes crosses zero, even when the current user's reaction stays the same.
    LaunchedEffect(reaction, shouldShowCount) {
        // Runs as a child job, so the early return below still lets it finish; a key change
        // cancels it and the next run continues from the current value.
        launch {
            if (shouldShowCount) {
                // Opacity then scale, one after the other: the count fades in over 200 ms and only
                // then does the badge content grow, 400 ms in all; hiding likewise fades the text
                // before shrinking.
                countOpacity.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 200,
                        easing = likeEasingStandard,
                    ),
                )
                countScale.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 200,
                        easing = likeEasingStandard,
                    ),
                )
            } else {
                countOpacity.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 200,
                        easing = likeEasingStandard,
                    ),
                )
                countScale.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 200,
                        easing = likeEasingStandard,
                    ),
                )
            }
        }

        when {
            reaction != null -> {
                // The reaction present on first composition is shown without animating.
                if (!hasInitialized.value) {
                    hasInitialized.value = true
                    // Leaves only the effect block; the count job launched above keeps running.
                    return@LaunchedEffect
                }

                // Pop from 1 to 1.3 in 200 ms and back to 1 in 200 ms, alongside the fade job, so
                // both start together.
                launch {
                    likeIconScale.animateTo(
                        targetValue = 1.3f,
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = likeEasingSharp,
                        ),
                    )
                    likeIconScale.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = likeEasingSoft,
                        ),
                    )
                }

                launch {
                    // Rises to 1 over 400 ms, then returns to 0 over 300 ms, so the icon fades out
                    // just as the pop ends and is fully back at 700 ms.
                    likeIconAlpha.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 400,
                            easing = likeEasingStandard,
                        ),
                    )
                    likeIconAlpha.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = likeEasingStandard,
                        ),
                    )
                }
            }

            else -> {
                // A null reaction neither pops nor fades the icon; it only marks the effect as run
                // so a later reaction animates.
                hasInitialized.value = true
            }
        }
    }

    Row(
        modifier = modifier.padding(vertical = KdsTheme.semanticsLocal.small),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val likeIconDesc = stringResource(id = R.string.social___action_like)
        // The like label is itself the like button, tinted by likeTint.
        Text(
            text = likeIconDesc,
            modifier = Modifier
                .clip(
                    shape = RoundedCornerShape(
                        KdsTheme.componentSemantics.cornerRadius,
                    ),
                )
                .padding(vertical = KdsTheme.semanticsLocal.extraSmall)
                .appClickable(onClick = { onLikeClick() }),
            color = likeTint,
            style = KdsTheme.typography.body.bold,
        )

        // Badge and count share one click target that calls onCommentLikes, separate from the like
        // label.
        Row(
            modifier = Modifier.appClickable(onClick = { onCommentLikes() }),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because graphicsLayer follows background and clip in the chain, countScale scales
            // what is drawn inside the circle, not the filled circle itself, and the scaled
            // content stays clipped to it.
            Row(
                modifier = Modifier
                    .size(KdsTheme.sizes.large)
                    .background(
                        color = likeAccentColor,
                        shape = CircleShape,
                    )
                    .clip(
                        shape = CircleShape,
                    )
                    .graphicsLayer {
                        scaleX = countScale.value
                        scaleY = countScale.value
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        R.drawable.ic_social_like,
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(KdsTheme.sizes.sizeMedium)
                        .graphicsLayer {
                            // Multiplies with countScale above: with the count shown, the icon
                            // peaks at 1 × 1.3 during a pop.
                            scaleX = likeIconScale.value
                            scaleY = likeIconScale.value
                            // For example, at likeIconAlpha 0.25 the icon draws at alpha 0.75.
                            alpha = 1f - likeIconAlpha.value
                        },
                    tint = likesCountTint,
                )
            }

            Text(
                text = totalReactionsFormatted,
                style = KdsTheme.typography.body.regular,
                color = KdsTheme.colorScheme.text.primary.strong,
                modifier = Modifier
                    .graphicsLayer {
                        // Only opacity applies here; countScale never scales the text.
                        alpha = countOpacity.value
                    },
            )
        }
    }
}
