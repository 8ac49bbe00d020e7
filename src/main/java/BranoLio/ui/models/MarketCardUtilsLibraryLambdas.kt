package BranoLio.ui.models

import android.graphics.RectF
import com.google.android.gms.internal.gtm.zzzi
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto
import androidx.media3.common.util.x
import androidx.media3.extractor.ExtractorsFactory as r
import androidx.media3.extractor.ts.e0
import com.google.android.material.shape.CornerSize
import com.google.common.collect.ImmutableList
import kotlin.math.absoluteValue
import kotlin.math.pow

// R8-merged library lambdas that stood in MarketCardUtils (moved unchanged; the served library jars hold them).
/**
 * Dispatches on kind for the listener callback; the two event-time constructors fix kind to 12 or
 * 11, and the primary constructor passes any value through unchanged.
 */
class MarketCardUtilsLibraryLambdas(val kind: Int) : androidx.compose.ui.graphics.colorspace.i, androidx.media3.common.util.l.a_2<Any?>, r, CornerSize {

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, flag: Boolean) : this(12)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, flag: Boolean, index: Int) : this(11)

    companion object {
        @JvmStatic
        fun combineHash(h: Int, i: Int, j: Int) = zzzi.zzC(h) + i + j

        @JvmStatic
        fun hashUserScaled(user: DownstreamUserDto, h: Int, scale: Int) = (user.hashCode() + h) * scale
    }


    override fun invoke(listener: Any?) {
        listener as androidx.media3.exoplayer.analytics.b_2
        // Neither variant forwards anything to the listener
        when (kind) {
            11 -> {}
            else -> {}
        }
    }

    override fun e(): Array<androidx.media3.extractor.n> {
        val factory = x(0L)
        val formats = ImmutableList.of<androidx.media3.common.n>()
        // Builds a single extractor from a fixed factory and an empty format list, so no preset
        // formats are supplied.
        return arrayOf<androidx.media3.extractor.n>(e0(
            1,
            1,
            androidx.media3.extractor.text.o.a_2.a,
            factory,
            androidx.media3.extractor.ts.g(0, formats),
        ))
    }

    /**
     * Inverse sRGB-style transfer: for |value| >= 0.0031308049535603718 it takes (|value|^(1/2.4)
     * - 0.05213270142180095) / 0.9478672985781991, below that a linear slope. Example: 0.0 maps to
     * 0.0; the sign of value is always kept, so -x maps to -g(x).
     */
    override fun g(value: Double): Double {
        return value.absoluteValue.let {                         // |value|
            val gamma = if (it >= 0.0031308049535603718)   // if (|value| >= 0.0031308049535603718)
                (it.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 // (|value|^(1/2.4) - 0.05213270142180095) / 0.9478672985781991
            else
                it / 0.07739938080495357           // |value| / 0.07739938080495357
            // copySign keeps negative inputs mirrored, so the curve is odd-symmetric rather than
            // undefined for pow on negatives.
            Math.copySign(gamma, value)                  // return copysign(gamma, value);
        }
    }

    /**
     * Always reports a zero corner size, whatever the bounds.
     */
    override fun getCornerSize(it: RectF): Float {
        return 0f
    }
}
