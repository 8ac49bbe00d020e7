/*
 * Draws an onboarding spotlight over arbitrary content: the content is blurred and covered by a
 * scrim, one target area is cut out and shown sharp, and a tooltip is placed beside it. The
 * content renders into a graphics layer that the scrim canvas draws twice, once blurred and once
 * clipped to the cutout. A registry passed down through a composition local supplies the target
 * bounds, and both the canvas and the tooltip layout read them. The canvas and the tooltip share
 * one fade-in animation, and a tap on the scrim or the back button calls onDismiss.
 */
package com.selrinix.ui.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import kotlin.math.roundToInt

/**
 * Serves as the blur radius, in both axes, for the background behind the scrim.
 */
val spotlightGap = 4.dp

val spotlightShape = RoundedCornerShape(50)

/**
 * Composables outside an OnboardingSpotlight get a fresh, unshared registry by default, so any
 * bounds they report reach no spotlight.
 */
val spotlightLocal = staticCompositionLocalOf { OnboardingBoundsRegistry() }

fun Modifier.spotlightPointer(): Modifier = this.then(SpotlightTargetModifier)

@Composable
fun OnboardingSpotlight(
    visible: Boolean,
    onDismiss: () -> Unit,
    tooltip: @Composable () -> Unit,
    modifier: Modifier,
    arrowSize: Float,
    pointerPosition: OnboardingPointerPosition = OnboardingPointerPosition.Center,
    pointerOffset: Float = Float.POSITIVE_INFINITY,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val scrimColor = KdsTheme.colors.surface().overlay.scrim.color
    val tooltipSpacing = KdsTheme.spacing.small
    val tooltipMargin = KdsTheme.spacing.large
    val pointerSpacing = KdsTheme.spacing.small
    val pointerSize = KdsTheme.sizes.pointer
    val tooltipOffset = KdsTheme.spacing.small
    val contentLayer = rememberGraphicsLayer()
    val spotlightLayer = rememberGraphicsLayer()
    // Distance between the highlighted bounds and the tooltip, leaving room for half of the pointer
    val pointerDistance = pointerSize / 2 + pointerSpacing
    // Keyed on density so the pixel radius is recomputed when density changes.
    val blurEffect = remember(density) {
        val radius = with(density) { spotlightGap.toPx() }
        BlurEffect(radius, radius, TileMode.Clamp)
    }
    val registry = remember { OnboardingBoundsRegistry() }
    val containerOffset = remember { mutableStateOf(Offset.Zero) }
    val closeLabel = stringResource(R.string.generic___close)
    BackHandler(enabled = visible) { onDismiss() }
    // Records this container's position in the root, which is later subtracted from the registry's
    // bounds to draw and place in local coordinates.
    Box(modifier.onGloballyPositioned { containerOffset.value = it.positionInRoot() }) {
        Box(
            (if (visible) Modifier.clearAndSetSemantics { } else Modifier)
                .drawWithContent {
                    if (visible) {
                        // Keep the content in a layer so the spotlight can draw it blurred and cut out
                        contentLayer.record { this@drawWithContent.drawContent() }
                        drawLayer(contentLayer)
                    } else {
                        drawContent()
                    }
                }
        ) {
            // Descendants reading spotlightLocal get this spotlight's own registry, whose
            // targetBounds drive the cutout and the tooltip.
            CompositionLocalProvider(spotlightLocal provides registry, content = content)
        }
        if (visible) {
            // Remembered inside the visible branch, so each time the spotlight appears it starts
            // again at 0 and fades in.
            val spotlightAlpha = remember { Animatable(0f) }
            LaunchedEffect(Unit) { spotlightAlpha.animateTo(1f) }
            Canvas(
                Modifier
                    .matchParentSize()
                    .graphicsLayer { alpha = spotlightAlpha.value }
                    .pointerInput(Unit) { detectDragGestures { change, _ -> change.consume() } }
                    .semantics(mergeDescendants = false) { contentDescription = closeLabel }
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClickLabel = closeLabel,
                        onClick = onDismiss
                    )
            ) {
                // Draws the content blurred and then covers it with the scrim, which gives the
                // dimmed background.
                spotlightLayer.renderEffect = blurEffect
                spotlightLayer.record { drawLayer(contentLayer) }
                drawLayer(spotlightLayer)
                drawRect(scrimColor)
                val target = registry.targetBounds?.translate(-containerOffset.value)
                if (target != null) {
                    val padding = with(density) { arrowSize.dp.toPx() }
                    // arrowSize is read as dp and grows the target on every side, so the cutout
                    // leaves a margin around it.
                    val cutout = target.inflate(padding)
                    // A 50 percent corner radius rounds the short sides fully, giving a pill
                    // shape, or a circle for square bounds.
                    val outline = spotlightShape.createOutline(cutout.size, layoutDirection, density)
                    val path = Path().apply {
                        addOutline(outline)
                        // The outline is built at the origin, so the path is moved to the cutout's
                        // top-left.
                        translate(cutout.topLeft)
                    }
                    // Show the highlighted area without blur and scrim
                    clipPath(path) { drawLayer(contentLayer) }
                }
            }
            Layout(
                content = {
                    Box(
                        Modifier
                            .graphicsLayer {
                                alpha = spotlightAlpha.value
                                // Slides the tooltip upward into place: at alpha 0 it sits
                                // tooltipOffset lower, and at alpha 1 the offset is 0.
                                translationY = (1f - spotlightAlpha.value) * tooltipOffset.toPx()
                            }
                            .pointerInput(Unit) { detectTapGestures { } }
                    ) {
                        tooltip()
                    }
                },
                modifier = Modifier.matchParentSize()
            ) { measurables, constraints ->
                val placeable = measurables.first().measure(constraints.copy(minWidth = 0, minHeight = 0))
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // With no target, nothing is placed, so the tooltip stays hidden.
                    val target = registry.targetBounds?.translate(-containerOffset.value) ?: return@layout
                    val padding = arrowSize.dp.toPx()
                    val margin = tooltipMargin.roundToPx()
                    val anchorX = when {
                        // A finite pointerOffset, in dp from the target's left edge, overrides
                        // pointerPosition. The default infinity means it is unset.
                        pointerOffset.isFinite() -> target.left + pointerOffset.dp.toPx()
                        pointerPosition == OnboardingPointerPosition.Center -> target.center.x
                        // An end-aligned pointer anchors on the opposite edge to a start-aligned one.
                        pointerPosition == OnboardingPointerPosition.End ->
                            if (layoutDirection == LayoutDirection.Ltr) target.right else target.left
                        layoutDirection == LayoutDirection.Ltr -> target.left
                        else -> target.right
                    }
                    // The tooltip is centred on the anchor and then clamped inside the margins.
                    // For example, maxWidth 1000, width 300, margin 48 and anchorX 900 give 750,
                    // clamped to 652. A tooltip wider than the space between the margins is pinned
                    // at x = margin.
                    val x = (anchorX - placeable.width / 2f).roundToInt()
                        .coerceIn(margin, (constraints.maxWidth - placeable.width - margin).coerceAtLeast(margin))
                    val below = target.bottom + padding + pointerDistance.toPx()
                    // The tooltip goes below the target if it fits with tooltipSpacing to spare.
                    // For example, below 1500, height 400 and spacing 16 against maxHeight 1800
                    // give 1916, which does not fit, so the tooltip goes above the target.
                    val y = if (below + placeable.height + tooltipSpacing.toPx() <= constraints.maxHeight) {
                        below
                    } else {
                        target.top - padding - pointerDistance.toPx() - placeable.height
                    }
                    placeable.place(x, y.roundToInt())
                }
            }
        }
    }
}
