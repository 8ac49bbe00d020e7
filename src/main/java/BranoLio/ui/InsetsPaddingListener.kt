package BranoLio.ui

import reporting.CrashReporter
import reporting.ErrorLogger
import reporting.MessageFormatter

import android.view.View
import android.view.autofill.AutofillValue

import androidx.compose.foundation.layout.a3
import androidx.compose.foundation.layout.y2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.ui.Modifier
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import common.activities.ActivityComponent2
import common.activities.ActivityComponentImpl

import java.nio.file.StandardOpenOption

/**
 * kind chooses behaviour in e, invoke and onApplyWindowInsets; extra constructor arguments are
 * discarded.
 */
class InsetsPaddingListener(@JvmField val kind: Int) :
    androidx.media3.common.util.l.a_2<Any>, androidx.media3.extractor.r, OnApplyWindowInsetsListener {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        value: Any?,
        kind: Int,
    ) : this(kind)

    companion object {
        @JvmStatic
        fun scaleDelta(v: Float, a: Float, b: Float, c: Float): Float =
            (v - a) * b + c

        @JvmStatic
        fun modThenAdd(i: Int, a: Int, b: Int, c: Int): Int =
            i % a % b + c

        @JvmStatic
        fun hashListScaled(i: Int, p: Int, h: List<*>): Int =
            (i + h.hashCode()) * p

        @JvmStatic
        fun hashMapScaled(i: Int, p: Int, s: Map<*, *>): Int =
            (i + s.hashCode()) * p

        @JvmStatic
        fun castToAutofillValue(value: Any?): AutofillValue? =
            value as AutofillValue?

        @JvmStatic
        fun createActivityProvider(
            k: ActivityComponent2,
            i: ActivityComponentImpl,
            h: Int,
        ) = dagger.internal.b_2.b(ActivityComponentImpl.SwitchingProvider<Any>(k, i, h))

        @JvmStatic
        fun appendFloatAndChar(p: StringBuilder, h: Float, a: Char): String {
            val result = p
                .append(h)
                .append(a)
                .toString()
            return result
        }

        @JvmStatic
        fun getCreateNewOption(): StandardOpenOption =
            StandardOpenOption.CREATE_NEW

        @JvmStatic
        fun logIntMessage(value: Int, prefix: String) {
            androidx.media3.common.util.m.f(
                StringBuilder(prefix).append(value).toString()
            )
        }

        @JvmStatic
        fun endSourceMarkers(
            composer: Composer,
            second: Composer,
            third: Composer,
            fourth: Composer,
            fifth: Composer,
        ) {
            // composer.endNode() runs after the second marker end and before the last three; the order
            // matches the nesting it closes.
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(second)
            composer.endNode()
            sourceInformationMarkerEnd(third)
            sourceInformationMarkerEnd(fourth)
            sourceInformationMarkerEnd(fifth)
        }

        @JvmStatic
        fun applyModifierPadding(w: Modifier.a_2, s: Float, cm: Composer) {
            // Applies the size modifier before cm.r() closes the group.
            a3.a(
                cm,
                y2.g(w, s)
            )
            cm.r()
        }

        @JvmStatic
        fun reportErrors(
            source: String,
            label: String,
            e1: Throwable,
            e2: Throwable,
        ) {
            // The two throwables go to different sinks: e1 is logged with the formatted source, e2
            // is sent to the crash reporter.
            ErrorLogger.log(
                label,
                MessageFormatter.format(source),
                e1
            )
            CrashReporter.getInstance()
                .report(e2)
        }

        @JvmStatic
        fun appendListsAndStrings(
            sb: StringBuilder,
            a: List<*>,
            m: String,
            b: List<*>,
            c: String,
        ) {
            sb.append(a).append(m).append(b).append(c)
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
