/*
 * Draws a frosted-glass panel over a live background. GlassContainer draws the parent and, when a
 * capture is pending and the throttle allows, draws it again into an offscreen bitmap kept in
 * FrostedState. A clipped, aligned content box records its root bounds and size into that state
 * and shows the bitmap at that size through Modifier.glass. On API 33 and above, Modifier.glass
 * sets a layer effect that blurs first and then runs an AGSL distortion and tint shader. lerpColor
 * and rememberFrostedState are separate helpers.
 */
package common.composables.glass

import android.graphics.RenderEffect
import android.graphics.RuntimeShader
import android.graphics.Shader
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

/**
 * Offscreen compositing makes the render effect act on the layer's content as one buffer, and
 * RuntimeShader needs API 33. The shader scales each pixel's offset from the centre by 0.92, adds
 * a barrel term and two sine/cosine waves, clamps the sample point to the unit square, tints it,
 * mixes in a white fresnel highlight, and darkens the edges by up to 10% through the vignette.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun applyGlassLayer(blurRadius: Dp, size: MutableState<IntSize>, graphicsLayer: GraphicsLayerScope) {
    graphicsLayer.compositingStrategy = CompositingStrategy.Offscreen
    val blurRadiusPx = with(graphicsLayer) { blurRadius.toPx() }

    // Blur effect
    val effects = RenderEffect.createBlurEffect(
        blurRadiusPx,
        blurRadiusPx,
        Shader.TileMode.DECAL
    )

    // enhanced glass AGSL shader with more glass effects
    val shader = RuntimeShader("""
        uniform shader u_Texture;
        uniform float u_Distortion;
        uniform float u_Opacity;
        uniform float2 u_Resolution;

        half4 main(float2 coord) {
            float2 center = float2(0.5, 0.5);
            float2 texCoord = coord / u_Resolution;
            float2 offset = texCoord - center;
            float dist = length(offset);
            
            // Enhanced glass effects with more distortion
            offset *= 0.92; // Increased zoom for floating effect
            
            // Enhanced barrel distortion for more pronounced glass curvature
            float baseDistortion = 1.0 + 0.035 * u_Distortion * dist * dist;
            
            // Add liquid wave distortion for organic glass effect
            float waveX1 = sin(offset.x * 15.0 + offset.y * 8.0) * 0.010 * u_Distortion;
            float waveY1 = cos(offset.y * 12.0 + offset.x * 6.0) * 0.010 * u_Distortion;
            float waveX2 = sin(offset.x * 25.0 - offset.y * 10.0) * 0.005 * u_Distortion;
            float waveY2 = cos(offset.y * 20.0 - offset.x * 8.0) * 0.005 * u_Distortion;
            
            // Apply combined distortions
            offset.x = offset.x * baseDistortion + waveX1 + waveX2;
            offset.y = offset.y * baseDistortion + waveY1 + waveY2;
            
            float2 base = offset + center;
            base = clamp(base, 0.0, 1.0);
            
            // Convert back to pixel coordinates
            float2 sampleCoord = base * u_Resolution;
            
            // Sample texture with distortion
            half4 blurred = u_Texture.eval(sampleCoord);
            
            // Cool glass tint - enhanced blue/cyan
            half3 coolGlassTint = half3(0.88, 0.92, 1.08);
            blurred.rgb *= coolGlassTint;
            
            // Fresnel effect
            float fresnel = pow(1.0 - dist * 0.7, 2.0);
            float fresnelIntensity = fresnel * 0.03 * u_Opacity;
            
            // Cool glow color - cyan/blue tinted
            half3 coolGlow = half3(0.8, 0.92, 1.0);
            
            // Apply fresnel (white reflection)
            blurred.rgb = mix(blurred.rgb, half3(1.0), fresnelIntensity);
            
            // Vignette for depth
            float vignette = 1.0 - smoothstep(0.5, 1.0, dist);
            blurred.rgb *= (0.9 + 0.1 * vignette);
            
            return blurred;
        }
        """.trimIndent())

    // Before the first size is measured, both sides are 0, and the shader's coord / u_Resolution
    // would divide by zero, so each side is floored at 1.
    val (width, height) = size.value.let {
        Pair(
            if (it.width < 1) 1f else it.width.toFloat(),
            if (it.height < 1) 1f else it.height.toFloat()
        )
    }

    // With 0.55, the barrel factor is 1 + 0.01925·dist², about 1.0096 at a corner where dist² is
    // 0.5. The two wave pairs shift the sample by at most 0.0055 + 0.00275 = 0.00825 in unit
    // coordinates.
    shader.setFloatUniform("u_Distortion", 0.55f)
    // At the centre, where dist is 0, the fresnel term is 1, so the white mix is 1 × 0.03 × 0.30 =
    // 0.009.
    shader.setFloatUniform("u_Opacity", 0.30f)
    shader.setFloatUniform("u_Resolution", width, height)

    val shaderEffect = RenderEffect.createRuntimeShaderEffect(
        shader,
        "u_Texture"
    )

    // Apply the effect
    val combinedEffect = RenderEffect.createChainEffect(
        shaderEffect,
        effects
    )

    // createChainEffect applies the inner blur first and passes its output to the shader as
    // u_Texture, so the distortion samples already blurred pixels.
    graphicsLayer.renderEffect = combinedEffect.asComposeRenderEffect()
}

/**
 * Draws the content it is applied to through the frosted glass shader, blurred by [radius]
 */
fun Modifier.glass(radius: Dp): Modifier = composed {
    // The layer block reads this state, so Compose runs it again when onSizeChanged stores a new
    // size, and the shader resolution follows the node's size.
    val layerSize = remember { mutableStateOf(IntSize.Zero) }
    this
        .onSizeChanged { layerSize.value = it }
        .graphicsLayer {
            // Below API 33 the block does nothing, so the image draws without blur or shader.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applyGlassLayer(radius, layerSize, this)
            }
        }
}

/**
 * Composable container that creates a frosted glass effect around the specified content using
 * the given parent as a background
 *
 * @param state The frosted state tracking blur and capture parameters
 * @param modifier Modifier to be applied to the container
 * @param content The composable content to be displayed within the glass container
 */
@Composable
internal fun GlassContainer(
    parent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: FrostedState,
    radiusDp: Dp = 6.dp,
    alignment: Alignment = Alignment.BottomCenter,
    contentPadding: PaddingValues = PaddingValues(),
    shape: RoundedCornerShape,
    content: @Composable BoxScope.() -> Unit
) {
    val density = LocalDensity.current
    Box(
        modifier = modifier
    ) {
        // Keyed on state, so draw passes reuse one lambda. Stamping lastCaptureTime and clearing
        // the flag stops further captures until a new request arrives and 32 ms have passed.
        val onCaptured = remember(state) {
            { image: ImageBitmap ->
                state.captureImage.value = image
                state.painter.value = image
                state.capturePending.value = false
                state.lastCaptureTime = System.currentTimeMillis()
            }
        }
        // Evaluated in the draw phase on each pass, so it sees the latest flag and time without
        // recomposition.
        val shouldCapture = remember(state) {
            { state.capturePending.value && FrostedState.canCapture(state) }
        }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .drawWithContent {
                    drawContent()
                    // The first drawContent has already painted the screen. A capture repeats the
                    // same drawing into a new bitmap, floored at 1×1 because a bitmap needs
                    // positive sides.
                    if (shouldCapture()) {
                        // Redraw the content into an offscreen bitmap that backs the glass
                        val image = ImageBitmap(
                            size.width.toInt().coerceAtLeast(1),
                            size.height.toInt().coerceAtLeast(1)
                        )
                        val screenCanvas = drawContext.canvas
                        // Swapping drawContext.canvas sends the second drawContent into the
                        // bitmap. It must be restored before onCaptured, or later drawing in this
                        // pass would land in the bitmap too.
                        drawContext.canvas = Canvas(image)
                        drawContent()
                        drawContext.canvas = screenCanvas
                        onCaptured(image)
                    }
                }
        ) {
            // Scrollables inside the parent get no overscroll effect, because the overscroll
            // factory is provided as null.
            CompositionLocalProvider(LocalOverscrollFactory provides null) {
                parent()
            }
        }

        // Writes root bounds and pixel size into the shared state. The Image below reads that
        // size, converted to dp, to match the box.
        val onPositioned = remember(state) {
            { coordinates: LayoutCoordinates ->
                state.bounds.value = coordinates.boundsInRoot()
                state.size.value = coordinates.size.toSize()
            }
        }
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .align(alignment)
                .wrapContentSize()
                .clip(shape)
                .onGloballyPositioned(onPositioned)
        ) {
            // Reading painter in composition recomposes this box when onCaptured stores a new
            // bitmap.
            val captured = state.painter.value

            if (captured != null) {
                // Crop scales the whole captured parent to fill the box and centres it. The
                // content then draws on top of the frosted image.
                Image(
                    bitmap = captured,
                    contentDescription = "",
                    modifier = Modifier
                        .size(
                            with(density) { state.size.value.width.toDp() },
                            with(density) { state.size.value.height.toDp() }
                        )
                        .glass(radiusDp),
                    contentScale = ContentScale.Crop
                )
            }

            content()
        }
    }
}

/**
 * Interpolates each ARGB channel separately and truncates toward zero. For example, at 0.5 from
 * 0xFF000000 to 0xFFFFFFFF, alpha stays 255 and each colour channel becomes 127, giving
 * 0xFF7F7F7F. fraction is not clamped, and the results are shifted back without masking.
 */
fun lerpColor(fraction: Float, start: Int, end: Int): Int {
    // shr keeps the sign, so the 0xFF mask is what keeps alpha within 0..255 when the top bit is
    // set.
    val startA = (start shr 24) and 0xFF
    val startR = (start shr 16) and 0xFF
    val startG = (start shr 8) and 0xFF
    val startB = start and 0xFF

    val endA = (end shr 24) and 0xFF
    val endR = (end shr 16) and 0xFF
    val endG = (end shr 8) and 0xFF
    val endB = end and 0xFF

    val a = (startA + (endA - startA) * fraction).toInt()
    val r = (startR + (endR - startR) * fraction).toInt()
    val g = (startG + (endG - startG) * fraction).toInt()
    val b = (startB + (endB - startB) * fraction).toInt()

    return (a shl 24) or (r shl 16) or (g shl 8) or b
}

@Composable
fun rememberFrostedState(enabled: Boolean = false): FrostedState {
    val adjustedBlurRadius = 0.3f.coerceIn(0.1f, 1f)
    // Both the radius, always 0.3 here, and 32L are constants, so a new state is created only when
    // enabled changes.
    return remember(adjustedBlurRadius, enabled, 32L) {
        FrostedState(
            blurRadius = adjustedBlurRadius,
            enabled = enabled
        )
    }
}
