/*
 * Caches a runtime shader, the uniform values last pushed into it and one Compose render effect,
 * so repeated draws can reuse them instead of allocating. updateUniforms creates the shader on
 * first use and pushes the glass and corner uniforms only when the glass or corner radii change,
 * and the size uniforms only when the width or height change. Either push clears a shader-based
 * cachedEffect, so the next shaderWithBlur call builds a new one. blurEffect and shaderWithBlur
 * share cachedEffect, and switching between them rebuilds it. reset clears only the per-frame
 * fields.
 */
package common.composables.glass

import android.graphics.RenderEffect
import android.graphics.RuntimeShader
import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.RenderEffect as ComposeRenderEffect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Shape

/**
 * Holds cached rendering state to reduce allocations during draw
 */
class GlassRenderState {
    // Shader-based effects
    var shader: RuntimeShader? = null
    var cachedEffect: ComposeRenderEffect? = null
    /**
     * Tells which builder produced cachedEffect, so blurEffect never returns a shader chain and
     * shaderWithBlur never returns a plain blur.
     */
    var effectIsShaderBased: Boolean = false  // Track whether cachedEffect uses shader

    // Reusable objects - only update when values change
    var lastGlass: LayerFilter.Glass? = null
    var lastCornerRadii: GlassCornerRadii? = null
    var cachedPaint: Shape? = null
    var layoutDirection: LayoutDirection? = null

    // Captured frame waiting to be drawn
    var pendingDraw: BackdropState.CapturedFrame? = null

    var lastOffset: Long = 0L

    // Cached render effect for the layer
    var cachedLayerPaint: ComposeRenderEffect? = null

    /**
     * -1 means nothing cached yet; no real scale or radius compares equal to it, so the first call
     * always misses.
     */
    var lastScale: Float = -1f
    var cachedBlurRadius: Float = -1f  // Cache blur radius to avoid allocations

    var cornerRadii: GlassCornerRadii = GlassCornerRadii.ZERO

    var dirty: Boolean = false

    val parameters: GlassRenderCache = GlassRenderCache()

    // Cache uniform values to avoid redundant native calls
    var lastWidth = -1f
    /**
     * Starting at -1 makes the first updateUniforms call push the resolution, lensCenter and
     * lensSize uniforms.
     */
    var lastHeight = -1f

    var lastSize: Size = Size.Unspecified


    fun updateUniforms(
        glass: LayerFilter.Glass, width: Float, height: Float, cornerRadii: GlassCornerRadii
    ) {
        val shader = shader ?: run {
            val newShader = GlassShaders.createRuntimeShader()
            this.shader = newShader
            newShader
        }

        // Only update glass-related uniforms if values changed
        if (lastGlass != glass || lastCornerRadii != cornerRadii) {
            shader.setFloatUniform(
                "cornerRadii",
                cornerRadii.topLeft,
                cornerRadii.topRight,
                cornerRadii.bottomRight,
                cornerRadii.bottomLeft
            )
            val refractionAmount = glass.refraction
            val tintColor = glass.tint
            val expandedEdge = glass.edge
            shader.setFloatUniform("refraction", refractionAmount)
            shader.setFloatUniform("dispersion", glass.dispersion)
            shader.setFloatUniform("edge", expandedEdge)
            shader.setFloatUniform(
                "tint",
                tintColor.red,
                tintColor.green,
                tintColor.blue,
                tintColor.alpha
            )
            lastGlass = glass
            lastCornerRadii = cornerRadii
            if (effectIsShaderBased) cachedEffect = null
        }

        // Only update dimension-related uniforms if they changed
        if (lastWidth != width || lastHeight != height) {
            shader.setFloatUniform("resolution", width, height)
            // The lens is centred on the area, e.g. 200x100 gives lensCenter (100, 50) and
            // lensSize (200, 100).
            shader.setFloatUniform("lensCenter", width / 2f, height / 2f)
            shader.setFloatUniform("lensSize", width, height)
            lastWidth = width
            lastHeight = height
            if (effectIsShaderBased) cachedEffect = null
        }
    }

    fun blurEffect(radius: Float): ComposeRenderEffect? {
        // A zero or negative radius returns null and leaves the cache untouched.
        if (radius <= 0f) return null

        // Hit only for a plain blur of the same radius; blurEffect(8f) after shaderWithBlur(8f)
        // still builds a new effect.
        if (!effectIsShaderBased && cachedBlurRadius == radius && cachedEffect != null) {
            return cachedEffect
        }

        val newEffect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
        cachedEffect = newEffect.asComposeRenderEffect()
        effectIsShaderBased = false
        cachedBlurRadius = radius
        return cachedEffect
    }

    fun shaderWithBlur(radius: Float): ComposeRenderEffect {
        if (effectIsShaderBased && cachedBlurRadius == radius && cachedEffect != null) {
            return cachedEffect!!
        }

        val src = shader ?: GlassShaders.createRuntimeShader().also { shader = it }

        // The shader's "content" input receives the pixels being drawn.
        val shaderEffect = RenderEffect.createRuntimeShaderEffect(src, "content")
        val newEffect = if (radius > 0f) {
            // createChainEffect applies the inner blur first, then runs the shader on the blurred
            // result.
            RenderEffect.createChainEffect(
                shaderEffect,
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
            ).asComposeRenderEffect()
        } else {
            // With radius 0 the cache stores the bare shader effect, still keyed by that radius.
            shaderEffect.asComposeRenderEffect()
        }

        cachedEffect = newEffect
        effectIsShaderBased = true
        cachedBlurRadius = radius
        return newEffect
    }

    /**
     * Reset per-frame state for reuse.
     */
    fun reset() {
        parameters.reset()
        // Dropping pendingDraw means a frame captured before the reset is not drawn.
        pendingDraw = null
        lastOffset = 0L
        cachedLayerPaint = null
        dirty = false
        // GPU resources (shader, cachedEffect, etc.) are kept across resets
    }
}
