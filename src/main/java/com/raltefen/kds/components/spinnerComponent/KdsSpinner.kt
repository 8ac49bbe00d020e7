/*
 * Draws a loading ring by rotating a CircularProgressIndicator that shows a fixed quarter arc,
 * spinning it through an infinite linear 0 to 360 degree animation that makes one turn per second.
 * The size enum sets both the diameter, taken from theme sizes, and a stroke width, taken from a
 * fixed nominal table. Semantics are cleared and replaced with only the resolved accessible name.
 * A non-decorative spinner without a name is logged when that condition first holds.
 */
package com.raltefen.kds.components.spinnerComponent

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.util.AnimationUtilsKt
import com.raltefen.kds.ui.models.KdsSpinnerSize
import com.raltefen.kds.ui.models.KdsSpinnerUiModel
import com.raltefen.kds.ui.models.Logger

@Composable
@JvmName("KdsSpinner")
public fun KdsSpinner(
    uiModel: KdsSpinnerUiModel,
    modifier: Modifier = Modifier,
    primaryColor: Color = KdsTheme.colors.content.accent.primary,
    // Track colour and gap as KdsSpinnerView (the view version) sets them: overlayGrayInvertedLow, no gap.
    secondaryColor: Color = Color(KdsTheme.colors.overlay.gray.inverted.low.toULong()),
) {
    val size = uiModel.size
    val decorative = uiModel.isDecorative
    // A decorative spinner doesn't need a label; a standalone spinner without one is logged.
    val resolvedName = uiModel.accessibleName.takeUnless { it.isNullOrBlank() || decorative }
    // This is true only for a non-decorative spinner whose name is null or blank, because
    // resolvedName is already null in the decorative case.
    val missesAccessibleName = !decorative && resolvedName == null
    // The effect is keyed on the boolean, so the log runs on first composition and again only when
    // the value flips, not on every recomposition.
    LaunchedEffect(missesAccessibleName) {
        if (missesAccessibleName) {
            Logger.log(
                "KdsSpinner",
                "Standalone KdsSpinner without an accessibleName; TalkBack reads no label.",
            )
        }
    }
    // A null rotation makes graphicsLayer fall back to 0 degrees, so a still spinner shows the
    // quarter arc at its default start angle.
    val rotation: State<Float>? =
        // Under reduced motion or in inspection mode the ring stays still.
        if (AnimationUtilsKt.isAnimationDisabled(currentComposer) || LocalInspectionMode.current) {
            null
        } else {
            val transition = rememberInfiniteTransition("kds_spinner")
            // The value climbs linearly from 0 to 360 over 1000 ms and then restarts at 0. Since 0
            // and 360 degrees look the same, the restart shows no jump.
            transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec =
                    infiniteRepeatable(
                        animation =
                            tween(
                                durationMillis = 1000,
                                easing = LinearEasing,
                            ),
                    ),
                label = "kds_spinner_rotation",
            )
        }

    // The spinner is announced by its name only; a decorative spinner exposes nothing.
    val accessibilityModifier =
        modifier.clearAndSetSemantics {
            if (!uiModel.isDecorative && resolvedName != null) {
                contentDescription = resolvedName
            }
        }

    Box(modifier = accessibilityModifier) {
        // The lambda is remembered, so each recomposition passes the same instance. A fixed 0.25
        // fills a quarter of the circle in primaryColor, and the rest is drawn as track.
        val progress: () -> Float = remember { { 0.25f } }
        val diameter =
            when (size) {
                KdsSpinnerSize.Xs -> KdsTheme.sizes.xs
                KdsSpinnerSize.Sm -> KdsTheme.sizes.sm
                KdsSpinnerSize.Md -> KdsTheme.sizes.md
                KdsSpinnerSize.Lg -> KdsTheme.sizes.lg
            }

        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier.size(diameter).graphicsLayer { rotationZ = rotation?.value ?: 0f },
            color = primaryColor,
            strokeWidth = strokeWidth(size),
            trackColor = secondaryColor,
            strokeCap = StrokeCap.Butt,
            gapSize = KdsTheme.spacing.spacing0,
        )
    }
}

// The stroke is an eighth of the size's nominal diameter.
private fun strokeWidth(size: KdsSpinnerSize): Dp {
    val nominal =
        when (size) {
            KdsSpinnerSize.Xs -> 16
            KdsSpinnerSize.Sm -> 20
            KdsSpinnerSize.Md -> 24
            KdsSpinnerSize.Lg -> 32
        }
    // For example, Md gives 24 / 8 = 3.dp, Sm gives 2.5.dp and Lg gives 4.dp. The table is fixed,
    // so the stroke does not follow changes to the theme's size values.
    return (nominal / 8f).dp
}
