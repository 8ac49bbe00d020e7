/*
 * Draws the background layers for trivia answer buttons in several states: plain outline, static
 * textured border, selected with a rotating image and a moving glow, revealed with a gradient,
 * pill border, tick and percentage, and a blurred highlight that fades with selection. Most
 * variants stack layers in a 60dp-high box with horizontal padding, then a 48dp band clipped to
 * the shape, and draw the caller's content on top, centred. The animated variants read values from
 * an infinite transition or from Animatable values started in LaunchedEffect. revealedButton
 * passes a scaling modifier into its content and uses drawRoundBorder behind its children.
 */
@file:JvmName("TriviaButtonVariants")

package trivia.presentation.components.button.backgroundVariants

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.modifier.overlayEffect
import com.selrinix.sportsbook.modifier.glowShadow
import kotlinx.coroutines.delay

// Soft glow that travels across the button as [progress] goes from 0 to 1
@Composable
fun glow(
    progress: Float,
    modifier: Modifier,
    radiusDp: Float,
    color: Color,
    blurRadiusDp: Float,
    maxAlpha: Float,
) {
    Canvas(modifier = modifier) {
        // The radius is the sum of both inputs, so selectedButton's call (30 and 15) fades the
        // gradient to transparent 45dp from its centre.
        val radius = radiusDp.dp.toPx() + blurRadiusDp.dp.toPx()
        // The centre slides along the horizontal midline: progress 0 puts it on the left edge, 0.5
        // in the middle and 1 on the right edge.
        val center = Offset(size.width * progress, size.height / 2f)
        drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(color.copy(alpha = maxAlpha), Color.Transparent),
                center = center,
                radius = radius,
            ),
            radius = radius,
            center = center,
        )
    }
}

/**
 * Selected state: a rotating textured image, a moving glow, an inset black fill and a tint are
 * stacked inside the 48dp band and clipped to the shape.
 */
@Composable
fun selectedButton(
    shape: Shape,
    borderWidth: Float,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both values come from this one transition with the same 2000ms reversing tween, so they stay
    // in step: at 1000ms rotation is 90 and the glow is centred.
    val transition = rememberInfiniteTransition(label = "selected_animation")

    // Rotating animation
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 180f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "rotation"
    )

    // This value is passed to glow as its progress, so it moves the glow from the left edge to the
    // right edge and back rather than changing any alpha.
    val borderAlpha by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "border_progress"
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = KdsTheme.getSpacing().large),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(shape)
        ) {
            // aspectRatio(1f) makes the image a square as wide as the band, which is taller than
            // 48dp; the parent clip trims whatever lies outside the shape.
            Image(
                painter = painterResource(R.drawable.img_trivia_button),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .graphicsLayer { rotationZ = rotation },
            )

            glow(borderAlpha, Modifier.fillMaxSize(), 30f, Color.White, 15f, 0.6f)

            // The padding leaves a borderWidth-wide ring where the image and glow stay visible,
            // and the black fill covers the rest, so that ring reads as an animated border.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(borderWidth.dp)
                    .drawWithContent {
                        // The outline is built from the padded size, so the black fill is the
                        // button shape inset by borderWidth.
                        drawOutline(
                            outline = shape.createOutline(size, layoutDirection, this),
                            color = Color.Black,
                        )
                        drawContent()
                    }
            )

            // The tint is drawn last in the band, so it covers the image, the glow and the black
            // fill alike.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .overlayEffect()
                    .background(ColorPalette.glowColor.copy(alpha = 0.3f), RectangleShape)
            )
        }

        // Content is a sibling of the clipped band, so the shape does not clip it, and the outer
        // box centres it.
        content()
    }
}

/**
 * Plain state: only a borderWidth outline in the border colour around the 48dp band, with no fill
 * behind the content.
 */
@Composable
fun plainButton(
    shape: Shape,
    borderWidth: Float,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = KdsTheme.getSpacing().large),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(borderWidth.dp, ColorPalette.borderColor, shape)
        )

        content()
    }
}

/**
 * Revealed state: a gradient band with a glow and a pill border fades in after a delay that grows
 * with answerIndex, and the tick and percentage row fades in after it.
 */
@Composable
fun revealedButton(
    shape: Shape,
    answerIndex: Int,
    percentage: String,
    content: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier
) {
    // Animation states for borders and ticks
    val revealAnimation = remember { Animatable(0f) }
    val borderAnimation = remember { Animatable(0f) }

    // Keyed on Unit, so the effect runs once when the button enters composition. The steps run one
    // after another because animateTo suspends: answerIndex 2 waits 200ms, reveals for 300ms, then
    // fades the row in for 300ms, 800ms in total.
    LaunchedEffect(Unit) {
        delay(answerIndex * 100L)
        revealAnimation.animateTo(1f, tween(300))
        borderAnimation.animateTo(1f, tween(300))
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = KdsTheme.getSpacing().large)
            .drawWithContent {
                // The pill is drawn before the children, so it sits behind them, and it fades in
                // with the reveal.
                drawRoundBorder(2.dp.toPx(), revealAnimation.value)
                drawContent()
            },
        contentAlignment = Alignment.Center,
    ) {
        // Background with border animation
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    Brush.horizontalGradient(listOf(ColorPalette.glowColor, ColorPalette.gradientEnd)),
                    shape
                )
                .glowShadow(shape, ColorPalette.highlight.copy(alpha = revealAnimation.value), 50.dp)
        )

        // The row's alpha follows borderAnimation, so the tick and the percentage appear only
        // after the reveal has finished.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = KdsTheme.getSpacing().large)
                .graphicsLayer(alpha = borderAnimation.value),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tick mark with fade animation
            Icon(
                painter = painterResource(R.drawable.ic_trivia_tick),
                contentDescription = "Tick",
                modifier = Modifier
                    .height(12.dp)
            )

            // Answer percentage
            if (percentage.isNotEmpty()) {
                // The badge is shown only when the percentage text is non-empty.
                Box(
                    modifier = Modifier
                        .background(ColorPalette.highlight, RoundedCornerShape(50))
                        .padding(
                            horizontal = KdsTheme.getSpacing().small,
                            vertical = KdsTheme.getSpacing().extraSmall,
                        )
                ) {
                    Text(
                        text = percentage,
                        color = KdsTheme.getColorScheme().text.onHighlight.primary,
                        style = KdsTheme.getTypography().presets.smMedium,
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The scale grows from 1.0 to 1.15 with the reveal; at 0.5 it is 1.075. It is passed
            // as a modifier, so the caller decides which element it scales.
            val contentScale = 1 + (revealAnimation.value * 0.15f)
            content(Modifier.scale(contentScale))
        }
    }
}

/**
 * A blurred glow rectangle, clipped to the shape, that fades in or out over 300ms whenever
 * isSelected changes.
 */
@Composable
fun selectedBackground(
    isSelected: Boolean,
    shape: Shape,
    modifier: Modifier,
){
    val alpha = remember { Animatable(0f) }

    // A change of isSelected restarts the effect, which animates from the current value, so
    // toggling during a fade reverses it smoothly.
    LaunchedEffect(isSelected) {
        alpha.animateTo(if (isSelected) 1f else 0f, tween(300))
    }

    // The Paint is created once per composition, so its colour and blur stay fixed and only its
    // alpha changes on each draw.
    val paint =
        remember {
            Paint().apply {
                this.isAntiAlias = true
                isDither = true
                this.color = ColorPalette.glowColor.copy(alpha = 0.6f).toArgb()
                this.maskFilter = BlurMaskFilter(250f, BlurMaskFilter.Blur.NORMAL)
            }
        }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = KdsTheme.getSpacing().large)
            .clip(shape)
    ) {
        // Setting the alpha replaces the 0.6 alpha baked into the colour; when fully selected it
        // is 0.6 × 255 = 153 after truncation.
        drawIntoCanvas { canvas ->
            paint.alpha = (alpha.value * 0.6f * 255).toInt()
            // The rectangle covers the whole canvas, and the clip on the modifier keeps the
            // blurred edges within the shape.
            canvas.nativeCanvas.drawRect(0f, 0f, size.width, size.height, paint)
        }
    }
}

/**
 * Bordered state: the same layers as selectedButton without animation or glow; the image is scaled
 * instead of rotated, and the tint is lighter (0.24 instead of 0.3).
 */
@Composable
fun borderedButton(
    shape: Shape,
    borderWidth: Float,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = KdsTheme.getSpacing().large),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(shape)
        ) {
            // scale(2f) enlarges the drawn image about its centre without changing its layout
            // size, and the band clip trims the overflow.
            Image(
                painter = painterResource(R.drawable.img_trivia_button),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .scale(2f),
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(borderWidth.dp)
                    .drawWithContent {
                        drawOutline(
                            outline = shape.createOutline(size, layoutDirection, this),
                            color = Color.Black,
                        )
                        drawContent()
                    }
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .overlayEffect()
                    .background(ColorPalette.glowColor.copy(alpha = 0.24f), RectangleShape)
            )
        }

        content()
    }
}

// Pill-shaped outline around the (at most 48dp high) button area, centred vertically
// and grown by [borderWidth] on every side.
fun ContentDrawScope.drawRoundBorder(borderWidth: Float, alpha: Float) {
    // The height is capped at 48dp, so a 60dp box gives innerHeight 48dp and top 6dp, while a
    // shorter box uses its own height.
    val innerHeight = minOf(48.dp.toPx(), size.height)
    val top = (size.height - innerHeight) / 2f
    val width = size.width + 2 * borderWidth
    // With a 2dp border the pill is 52dp high, and a corner radius of 26dp makes both ends
    // semicircles.
    val height = innerHeight + 2 * borderWidth

    // Skips drawing when the size is zero or negative, because that would give an empty or
    // inverted rectangle.
    if (width <= 0f || height <= 0f) return

    // The fill is solid, and its topLeft starts borderWidth outside the box, so it extends past
    // the 48dp gradient band drawn above it and shows only as a ring around that band.
    drawRoundRect(
        color = ColorPalette.highlight.copy(alpha = alpha),
        topLeft = Offset(-borderWidth, top - borderWidth),
        size = Size(width, height),
        cornerRadius = CornerRadius(height / 2f, height / 2f),
    )
}
