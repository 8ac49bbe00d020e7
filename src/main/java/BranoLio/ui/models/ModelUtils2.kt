/*
 * Collects unrelated static helpers for arithmetic, hashing, string building, Firebase proto field
 * descriptors, coroutine error delivery, logging and Compose group bookkeeping. The Compose
 * helpers open and close groups and source markers in separate calls, so callers must pair them. A
 * marker opened by markedBackgroundColors has to be closed on the same composer, for example by
 * switchMarkerAndRead or spacerAndEndMarkers. A replace group started by groupedForegroundColors
 * has to be closed by a later endReplaceGroup, such as the one at the end of spacerAndEndMarkers.
 * The string helpers append values through their toString forms, so a null argument becomes the
 * text "null".
 */
package BranoLio.ui.models

import android.content.res.Configuration
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.transition.Transition
import com.android.volley.VolleyError
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.encoders.FieldDescriptor
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.BackgroundColors
import com.raltefen.kds.utils.ForegroundColors
import com.selrinix.network.states.ResultState
import io.getstream.log.Priority
import java.util.Date
import kotlin.NoWhenBranchMatchedException
import org.json.JSONException

class ModelUtils2 {

    companion object {
        @JvmStatic
        fun multiplyMod(first: Int, second: Int, firstModulus: Int, secondModulus: Int): Int {
            // Evaluated left to right as ((first * second) % firstModulus) % secondModulus, e.g.
            // 7, 5, 8, 2 gives 35 % 8 = 3, then 3 % 2 = 1. A product that overflows Int wraps
            // before the remainder is taken, a negative product gives a negative result, and a
            // zero modulus throws ArithmeticException.
            return first * second % firstModulus % secondModulus
        }

        @JvmStatic
        fun hashWithFunction(offset: Int, factor: Int, function: Function2<*, *, *>): Int {
            // For example, a function hash of 10 with offset 3 and factor 31 gives 13 * 31 = 403;
            // the addition and the multiplication both wrap silently on Int overflow.
            return (function.hashCode() + offset) * factor
        }

        @JvmStatic
        fun readColorMode(configuration: Configuration): Int {
            return configuration.colorMode
        }

        @JvmStatic
        fun nowMillis(): Long {
            // Wall-clock time in milliseconds since the Unix epoch, so it can jump if the device
            // clock is changed.
            return Date().time
        }

        @JvmStatic
        fun buildFieldDescriptor(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            val property = AtProtobuf()
            // The tag becomes the protobuf field number carried by the AtProtobuf annotation,
            // which is attached to the descriptor as a property before it is built.
            property.tag(tag)
            return builder.withProperty(property.build()).build()
        }

        @JvmStatic
        fun markedBackgroundColors(
            key: Int,
            composer: Composer,
            themeComposer: Composer,
            sourceInformation: String
        ): BackgroundColors {
            // The marker is left open on composer, while the colors are read from themeComposer.
            sourceInformationMarkerStart(composer, key, sourceInformation)
            return KdsTheme.getColorScheme(themeComposer).background
        }

        @JvmStatic
        fun groupedForegroundColors(composer: Composer, key: Int, themeComposer: Composer): ForegroundColors {
            // The replace group stays open when this returns.
            composer.startReplaceGroup(key)
            return KdsTheme.getColorScheme(themeComposer).foreground
        }

        // Closes the marker on one composer, opens one on the other and reads from the first
        @JvmStatic
        fun switchMarkerAndRead(
            key: Int,
            composer: Composer,
            nextComposer: Composer,
            sourceInformation: String
        ): Any? {
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(nextComposer, key, sourceInformation)
            // If nothing was remembered at this slot, Compose returns its Composer.Empty sentinel
            // rather than null.
            return composer.rememberedValue()
        }

        @JvmStatic
        fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun concatStrings(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun appendListAndBuild(builder: StringBuilder, list: List<*>, suffix: String): String {
            // The caller's builder is mutated, and the list is appended in its toString form, e.g.
            // [1, 2] followed by the suffix.
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun buildWithInt(value: Int, first: String, second: String, third: String, suffix: String): StringBuilder {
            // Returns the builder unfinished so the caller can keep appending; ("a", "b", "c")
            // with value 5 and ")" gives "abc5)".
            return StringBuilder(first).append(second).append(third).append(value).append(suffix)
        }

        @JvmStatic
        fun emptyReplaceGroupNoWhenBranch(composer: Composer, key: Int): NoWhenBranchMatchedException {
            // An empty group is recorded before the exception is created. The exception is
            // returned rather than thrown, so the caller decides whether to throw it.
            composer.startReplaceGroup(key)
            composer.endReplaceGroup()
            return NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun spacerAndEndMarkers(
            modifier: Modifier.Companion,
            size: Float,
            composer: Composer,
            innerComposer: Composer,
            outerComposer: Composer
        ) {
            val spacer: @Composable () -> Unit = { Spacer(modifier.width(size.dp)) }
            // The composable lambda is invoked directly with the composer and a changed-flags
            // value of 0.
            @Suppress("UNCHECKED_CAST") (spacer as (Composer, Int) -> Unit)(composer, 0)
            // Markers are closed innermost first, then the replace group on composer is ended.
            sourceInformationMarkerEnd(innerComposer)
            sourceInformationMarkerEnd(outerComposer)
            composer.endReplaceGroup()
        }

        @JvmStatic
        fun <T> resumeWithError(error: VolleyError, continuation: kotlinx.coroutines.CancellableContinuation<ResultState<T>>) {
            // The failure is delivered as a successful Result wrapping ResultState.ErrorState, so the
            // continuation does not throw.
            continuation.resumeWith(Result.success(ResultState.ErrorState<T>(error)))
        }

        @JvmStatic
        fun appendIntegerAndList(value: Int?, separator: String, suffix: String, builder: StringBuilder, list: List<*>) {
            // A null value appends "null", so null, ", ", "]" and [a] give "null, [a]]".
            builder.append(value)
            builder.append(separator)
            builder.append(list)
            builder.append(suffix)
        }

        @JvmStatic
        fun forwardJsonException(prefix: String, exception: JSONException, value: Int, suffix: String) {
            // A null exception message appears as "null" after the prefix; value and suffix are
            // passed through unchanged to OTLogger.a.
            OTLogger.a(value, suffix, StringBuilder(prefix).append(exception.message).toString())
        }

        @JvmStatic
        fun appendLongPair(builder: StringBuilder, first: Long?, separator: String, second: Long?, suffix: String) {
            // Null Longs append as "null", e.g. 3, "-", null, ")" gives "3-null)".
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }
    }
}
