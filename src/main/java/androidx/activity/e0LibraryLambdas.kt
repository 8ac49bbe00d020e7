package androidx.activity

import android.graphics.Bitmap
import android.graphics.Movie
import android.hardware.camera2.CameraCharacteristics

import androidx.camera.camera2.internal.v3
import androidx.camera.core.p0
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode as g
import androidx.compose.foundation.text.modifiers.j
import androidx.compose.foundation.text.TextFieldScrollerPosition as p2
import androidx.compose.material3.SheetState as v8
import androidx.compose.runtime.Recomposer
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController



import coil.transform.PixelOpacity




import okio.Okio

// R8-merged library lambdas that stood in e0 (moved unchanged; the served library jars hold them).
class e0LibraryLambdas(
    val receiver: Any?,
    val arity: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (arity) {
        0 -> (receiver as h0).a_2()
        // capability 9: REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO
        1 -> (receiver as v3).a.a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)?.let { it.any { it == 9 } } ?: false
        // True when the first value is below the second.
        3 -> { val p = receiver as p2; p.a.d() < p.b.d() }
        4 -> { (receiver as g).v.h(true); true }
        5 -> (receiver as j).d.a
        6 -> (receiver as v8).c
        8 -> { (receiver as Recomposer).I(); Unit }
        9 -> {
            val controller = receiver as CredentialProviderCreatePublicKeyCredentialController
            controller.g.execute(p0(controller, 3))
            Unit
        }
        10 -> ((((receiver as androidx.navigation.NavDeepLink).j_3 as kotlin.i<*>).value as Pair<*, *>?)?.d() as String?)
        // Decodes a GIF into an animated drawable; a null or zero-sized Movie throws.
        19 -> (receiver as coil.decode.m).let { dm ->
                val source = dm.a
                val request = dm.b
                val result = Okio.a(coil.decode.k(source.n())).use { Movie.decodeStream(it.inputStream()) }
                if (result == null || result.width() <= 0 || result.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val parameters = request.l
                // Opaque images use RGB_565 when allowed; a config that coil.util.d.a flags is
                // replaced by ARGB_8888, else the requested config is kept.
                val config = if (result.isOpaque && request.g) Bitmap.Config.RGB_565
                else if (coil.util.d.a(request.b)) Bitmap.Config.ARGB_8888 else request.b
                val drawable = coil.drawable.b_2(result, config, request.e)
                // The parameter reads have no effect; the drawable gets a fixed repeat count of
                // -1, no transformation and unchanged opacity.
                parameters.a["coil#repeat_count"]
                drawable.q = -1
                parameters.a["coil#animation_start_callback"]
                parameters.a["coil#animation_end_callback"]
                parameters.a["coil#animated_transformation"]
                drawable.r = null
                drawable.s_3 = PixelOpacity.UNCHANGED
                drawable.t = false
                drawable.invalidateSelf()
                // The false flag is passed to the result alongside the drawable.
                coil.decode.c(drawable, false)
            }
        else -> null
        }
    }
}
