package BranoLio.ui

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// R8-merged library lambdas that stood in InsetsPaddingListener (moved unchanged; the served library jars hold them).
/**
 * kind chooses behaviour in e, invoke and onApplyWindowInsets; extra constructor arguments are
 * discarded.
 */
class InsetsPaddingListenerLibraryLambdas(@JvmField val kind: Int) :
    androidx.media3.common.util.l.a_2<Any>, androidx.media3.extractor.r, OnApplyWindowInsetsListener {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        value: Any?,
        kind: Int,
    ) : this(kind)

    companion object {
        @JvmStatic
        fun logIntMessage(value: Int, prefix: String) {
            androidx.media3.common.util.m.f(
                StringBuilder(prefix).append(value).toString()
            )
        }
    }

    override fun e(): Array<androidx.media3.extractor.n> {
        // Kind 16 yields an mp4 extractor with flag 16; every other kind falls back to a ts
        // extractor built with 0.
        return when (kind) {
            16 -> arrayOf<androidx.media3.extractor.n>(
                androidx.media3.extractor.mp4.i(
                    androidx.media3.extractor.text.o.a_2.a,
                    16
                )
            )
            else -> arrayOf<androidx.media3.extractor.n>(androidx.media3.extractor.ts.e(0))
        }
    }

    override fun invoke(listener: Any) {
        when (kind) {
            13 -> (listener as androidx.media3.common.u.c).f0()
            14 -> {
                listener as androidx.media3.exoplayer.analytics.b_2
            }
            else -> {
                listener as androidx.media3.exoplayer.analytics.b_2
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Kind 20 watches for the IME and posts a runnable 200 ms later, passing insets on
        // untouched; any other kind pads the view and consumes the insets so children get none.
        return when (kind) {
            20 -> {
                // 8 is the IME inset type
                if (insets.a.u(8)) {
                    v.postDelayed(androidx.appcompat.widget.g0(v, 11), 200L)
                }
                insets
            }
            else -> {
                val impl = insets.a
                // 519 masks the system bars, 8 the IME
                val systemBars = impl.i(519)
                val ime = impl.i(8)
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    Math.max(systemBars.bottom, ime.bottom)
                )
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
