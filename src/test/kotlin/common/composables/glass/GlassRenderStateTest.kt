package common.composables.glass

import android.graphics.RuntimeShader
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.BlurEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlassRenderStateTest {

    /** Keeps the four-float uniforms the render state hands to the glass shader. */
    private class RecordingShader : RuntimeShader(GLASS_SKSL) {
        val uniforms = mutableMapOf<String, List<Float>>()

        override fun setFloatUniform(name: String, v1: Float, v2: Float, v3: Float, v4: Float) {
            uniforms[name] = listOf(v1, v2, v3, v4)
        }
    }

    @Test
    fun eachCornerRadiusReachesTheShaderSlotThatRoundsThatCorner() {
        // The glass shader reads cornerRadii as x top-left, y top-right, z bottom-right (p.x >= 0
        // below the centre) and w bottom-left.
        val shader = RecordingShader()
        val state = GlassRenderState().apply { this.shader = shader }

        state.updateUniforms(
            LayerFilter.Glass(shape = RoundedCornerShape(0f)),
            400f,
            300f,
            // top-left, top-right, bottom-right, bottom-left
            GlassCornerRadii(4f, 8f, 16f, 32f)
        )

        assertEquals(listOf(4f, 8f, 16f, 32f), shader.uniforms["cornerRadii"])
    }

    @Test
    fun changedUniformsDropTheCachedShaderEffectSoItIsBuiltAgain() {
        val state = GlassRenderState().apply { shader = RecordingShader() }
        val glass = LayerFilter.Glass(shape = RoundedCornerShape(0f))
        state.updateUniforms(glass, 400f, 300f, GlassCornerRadii(4f, 8f, 16f, 32f))
        state.cachedEffect = BlurEffect(1f, 1f)
        state.effectIsShaderBased = true

        state.updateUniforms(glass, 500f, 300f, GlassCornerRadii(4f, 8f, 16f, 32f))
        assertNull(state.cachedEffect)

        state.cachedEffect = BlurEffect(1f, 1f)
        state.updateUniforms(glass, 500f, 300f, GlassCornerRadii(2f, 8f, 16f, 32f))
        assertNull(state.cachedEffect)
    }

    private companion object {
        const val GLASS_SKSL = "uniform float4 cornerRadii; half4 main(float2 p) { return half4(cornerRadii); }"
    }
}
