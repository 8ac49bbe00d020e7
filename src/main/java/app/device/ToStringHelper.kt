/*
 * Collects stateless static helpers for arithmetic, string building, insets, Compose and logging,
 * plus one field-less object that implements several unrelated callbacks. The file-wide
 * suppression allows references to declarations that would otherwise be invisible from this
 * module. Companion functions share no state. The StringBuilder helpers mutate the builder they
 * are given, and some also return its entire text, including anything it held before. Because the
 * class has no fields, one instance behaves identically for every interface it implements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.device

import common.helpers.CasinoCallbacks
import android.content.Context
import android.graphics.Insets
import android.os.Parcel
import android.view.View
import android.view.WindowInsets
import androidx.compose.animation.core.u1
import androidx.compose.foundation.text.selection.b0
import androidx.compose.foundation.text.selection.t0
import androidx.compose.foundation.text.selection.SelectionAdjustment as y
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.colorspace.DoubleFunction as i
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import common.helpers.AnalyticsTracker
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.analytics.betslip.BetslipEvent
import io.opentelemetry.sdk.metrics.e
import io.opentelemetry.sdk.metrics.j
import java.util.Objects
import social.host.SocialHostFragment
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ToStringHelper : y, i, ListenerSet.Event<AnalyticsListener>, OnApplyWindowInsetsListener,
    LibraryVersionComponent.VersionExtractor<Context>, e.a_2 {
    companion object {
        /**
         * (4, 5, 6, 7) gives 15 % 7 = 1. A zero d throws ArithmeticException, and a negative sum
         * gives a non-positive remainder.
         */
        @JvmStatic
        fun sumModulo(a: Int, b: Int, c: Int, d: Int): Int = (a + b + c) % d

        /**
         * Objects.hashCode maps null to 0, so (3, 2, null) gives 3 * 2 = 6. The product can
         * overflow and wrap.
         */
        @JvmStatic
        fun hashMix(c: Int, d: Int, name: String?): Int = (Objects.hashCode(name) + c) * d
    
        @JvmStatic
        fun getLeftInset(insets: Insets): Int {
            return insets.left
        }

        @JvmStatic
        fun consumedWindowInsets(): WindowInsets {
            return WindowInsets.CONSUMED
        }
    
        /**
         * Stores the new set in the composer's current remembered slot. Every call creates a fresh
         * set rather than reusing the remembered one.
         */
        @JvmStatic
        fun rememberConstraintSet(scope: ConstraintLayoutScope, composer: Composer): ConstraintSetForInlineDsl {
            val constraintSet = ConstraintSetForInlineDsl(scope)
            composer.updateRememberedValue(constraintSet)
            return constraintSet
        }

        /**
         * s, jsonData and the fixed 7 build a u1, which is cast to a CasinoCallbacks configuration
         * block and passed to the tracker builder together with b.
         */
        @JvmStatic
        fun createBetslipHelper(s: String, jsonData: String, b: BetslipEvent): AnalyticsTracker {
            return AnalyticsTrackerBuilder.buildAnalyticsTracker(b, u1(s, jsonData, 7) as CasinoCallbacks.() -> Unit)
        }
    
        /**
         * a counts from the end: 1 gives the last element and list.size gives the first. 0 or
         * anything above the size throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun <E> getFromEnd(a: Int, list: List<E>): E = list[list.size - a]
    
        /**
         * The flag is written first, ahead of a, b and c. The returned text includes whatever e
         * already contained.
         */
        @JvmStatic
        fun buildBooleanPrefixed(a: String, b: String, c: String, e: StringBuilder, f: Boolean): String {
            e.append(f)
            e.append(a)
            e.append(b)
            e.append(c)
            return e.toString()
        }

        @JvmStatic
        fun buildIntString(a: Int, b: String, c: String): StringBuilder {
            return StringBuilder(b)
                .append(a)
                .append(c)
        }

        /**
         * b is appended after c and d rather than next to a; a null b appends "null".
         */
        @JvmStatic
        fun buildIntegerString(a: String, b: Int?, c: String, d: String, e: String): StringBuilder {
            return StringBuilder(a)
                .append(c)
                .append(d)
                .append(b)
                .append(e)
        }

        /**
         * c lands right after a, before b; a null c appends "null".
         */
        @JvmStatic
        fun buildFlaggedString(a: String, b: String, c: Boolean?, d: String, e: String): StringBuilder {
            return StringBuilder(a)
                .append(c)
                .append(b)
                .append(d)
                .append(e)
        }
    
        @JvmStatic
        fun appendIntParts(a: Int, b: String, c: String, d: String, e: StringBuilder) {
            e.append(a)
            e.append(b)
            e.append(c)
            e.append(d)
        }
    
        /**
         * The int is written before the double, so readers must read in that order. A null c
         * throws NullPointerException after b has already been written.
         */
        @JvmStatic
        fun writeDoubleParcel(a: Parcel, b: Int, c: Double?) {
            a.writeInt(b)
            a.writeDouble(c!!)
        }

        @JvmStatic
        fun applyDrawContext(a: DrawContext, b: Long) {
            a.canvas.p()
            a.e(b)
        }
    
        @JvmStatic
        fun appendListParts(a: Boolean?, b: String, c: String, e: StringBuilder, f: List<*>?) {
            e.append(a)
            e.append(b)
            e.append(f)
            e.append(c)
        }
    
        /**
         * a and tag are joined with no separator, and b is passed as the first argument.
         */
        @JvmStatic
        fun logOTMessage(a: String, tag: String, b: String) {
            OTLogger.f(b, StringBuilder(a).append(tag).toString())
        }
    

        /**
         * Each flag follows its label: a, f, b, c.
         */
        @JvmStatic
        fun appendBooleanPair(a: String, b: String, e: StringBuilder, f: Boolean, c: Boolean) {
            e.append(a)
            e.append(f)
            e.append(b)
            e.append(c)
        }

        @JvmStatic
        fun appendListAndBool(e: StringBuilder, f: List<*>?, a: String, c: Boolean, b: String) {
            e.append(f)
            e.append(a)
            e.append(c)
            e.append(b)
        }

        /**
         * Ends the source-information group on composer, then starts one keyed by c with text d on
         * nextComposer. It then reports whether socialHostFragment differs by identity from the
         * instance last recorded in composer's slot, and records it.
         */
        @JvmStatic
        fun markSourceAndCheckFragment(composer: Composer, nextComposer: Composer, c: Int, d: String, socialHostFragment: SocialHostFragment): Boolean {
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(nextComposer, c, d)
            return composer.changedInstance(socialHostFragment)
        }

        /**
         * Integer division truncates first: (7, 2, 3, 1) gives 3 * 3 + 1 = 10. A zero b throws
         * ArithmeticException.
         */
        @JvmStatic
        fun divideMultiplyAdd(a: Int, b: Int, c: Int, d: Int): Int = (a / b) * c + d
    }

    override fun c(t: t0): androidx.compose.foundation.text.selection.x {
        return b0.a(t, y.a_2.b.a)
    }

    /**
     * aggregation is not consulted; the result is built from descriptor and state only.
     */
    override fun d(descriptor: io.opentelemetry.sdk.metrics.internal.descriptor.c, aggregation: j,
        state: io.opentelemetry.sdk.metrics.internal.state.j): io.opentelemetry.sdk.metrics.a_2 {
        return io.opentelemetry.sdk.metrics.g(descriptor, state)
    }

    override fun extract(applicationContext: Context): String {
        return FirebaseCommonRegistrar.a(applicationContext)
    }

    override fun g(v: Double): Double {
        return androidx.compose.ui.graphics.colorspace.e.d(androidx.compose.ui.graphics.colorspace.e.d, v)
    }

    // The listener callback for this event does nothing.
    override fun invoke(listener: AnalyticsListener) {
    }

    /**
     * The padding on v is replaced outright, not added to, so any padding set earlier is lost. The
     * static WindowInsetsCompat.b is returned in place of insets.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 647 is the mask of inset types used as padding
        val systemBars = insets.a.i(647)
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return WindowInsetsCompat.b
    }
}
