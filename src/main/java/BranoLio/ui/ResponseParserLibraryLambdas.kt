@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package BranoLio.ui

import android.graphics.ColorSpace
import android.graphics.RectF

import androidx.compose.foundation.layout.LayoutWeightElement as q1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.ui.Modifier

import com.google.android.material.shape.CornerSize
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.ui.image.ImageSource

import gr.valdelor.sportsbook.models.danae.DanaeMessage

import java.util.Objects

import kotlin.KotlinNothingValueException

import org.json.JSONException
import org.json.JSONObject

// R8-merged library lambdas that stood in ResponseParser (moved unchanged; the served library jars hold them).
/**
 * One object acts as function, listener, constructor, response parser and corner size, each with
 * fixed behaviour.
 */
class ResponseParserLibraryLambdas : androidx.arch.core.util.Function<Any?, Any?>, androidx.media3.common.util.l.a_2<Any>,
    ObjectConstructor<Any?>, com.lanmetix.network.services.j.a_2,
    CornerSize {

    override fun apply(input: Any?): Any? {
        // True only if the list holds the Boolean true itself; throws ClassCastException for
        // non-list input.
        return (input as List<*>).contains(true)
    }

    override fun construct(): Any? {
        return ConstructorConstructor.c()
    }

    override fun invoke(listener: Any) {
        listener as androidx.media3.exoplayer.analytics.b_2
    }

    @Throws(JSONException::class)
    override fun g(response: com.lanmetix.network.f): Any {
        // 304 Not Modified: no new data to parse
        if (Objects.equals(
                response.b,
                304
            )
        ) {
            return com.lanmetix.network.services.f(null, null)
        } else {
            val responseHeaders = response.d
            var lastModified: String? = null
            // Only the first Last-Modified value is used; a missing or empty header list leaves
            // lastModified null.
            if (responseHeaders?.get("Last-Modified") != null &&
                !responseHeaders["Last-Modified"]!!.isEmpty()
            ) {
                lastModified = responseHeaders["Last-Modified"]!![0]
            }
            return com.lanmetix.network.services.f(lastModified, JSONObject(response.c))
        }
    }

    override fun getCornerSize(rect: RectF)
            : Float {
        // Every corner is square regardless of rect.
        return 0.0f
    }
}
