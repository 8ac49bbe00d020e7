/*
 * Gathers static helpers in a companion object, so JVM callers reach them as static methods
 * through @JvmStatic. They cover Int arithmetic, reads of platform values, nullable casts, Compose
 * group openings with theme and view-model lookups, StringBuilder text assembly, a null-checked
 * map factory and a Parcel writer. The methods share no state and each one works only on its
 * arguments. Helpers that take a StringBuilder append to that same builder and return its whole
 * content.
 */
package BranoLio.ui.models

import android.content.res.Configuration
import android.os.Build
import android.os.Parcel
import android.view.contentcapture.ContentCaptureSession

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.BackgroundColors
import com.raltefen.kds.utils.Border

import kotlin.jvm.internal.Intrinsics

class CardSurfaceHandler {

    companion object {
        /**
         * Int arithmetic wraps on overflow without error: computeIndex(2, 31, 5, 31) = (62 + 5) *
         * 31 = 2077.
         */
        @JvmStatic
        fun computeIndex(value: Int, factor: Int, addend: Int, multiplier: Int): Int {
            return (value * factor + addend) * multiplier
        }

        /**
         * Configuration.fontWeightAdjustment exists only from Android API 31, so callers on older
         * devices must not reach this.
         */
        @JvmStatic
        fun readFontWeightAdjustment(configuration: Configuration): Int {
            return configuration.fontWeightAdjustment
        }

        /**
         * A null input returns null, and a non-null value of any other type throws
         * ClassCastException.
         */
        @JvmStatic
        fun asContentCaptureSession(value: Any?): ContentCaptureSession? {
            return value as ContentCaptureSession?
        }

        @JvmStatic
        fun viewModelOf(composer: Composer, key: Int, endComposer: Composer): ViewModelStoreOwner? {
            // The source-information marker on composer is closed before the replaceable group
            // keyed by key opens on it; that group stays open, so the caller must end it
            // afterwards.
            sourceInformationMarkerEnd(composer)
            composer.startReplaceableGroup(key)
            val owner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
            // The composable lambda is called as a plain function taking a Composer and an Int, so
            // LocalViewModelStoreOwner is read through endComposer with 0 as the Int argument.
            @Suppress("UNCHECKED_CAST") return (owner as (Composer, Int) -> ViewModelStoreOwner?)(endComposer, 0)
        }

        @JvmStatic
        fun currentKdsColors(composer: Composer, key: Int, endComposer: Composer): BackgroundColors {
            // As in viewModelOf, the caller must close the group opened here, and the color scheme
            // is read through endComposer rather than composer.
            composer.startReplaceGroup(key)
            return KdsTheme.getColorScheme(endComposer).background
        }

        @JvmStatic
        fun currentKdsTheme(composer: Composer, key: Int, endComposer: Composer): Border {
            // Follows the same order as currentKdsColors but returns the border part of the color
            // scheme.
            composer.startReplaceGroup(key)
            return KdsTheme.getColorScheme(endComposer).border
        }

        /**
         * Build.SOC_MODEL exists only from Android API 31.
         */
        @JvmStatic
        fun getSocModel(): String {
            return Build.SOC_MODEL
        }

        @JvmStatic
        fun joinIntWith(value: Int, prefix: String, suffix: String?): String {
            // A null suffix is appended as the text null, so joinIntWith(7, "id=", null) gives
            // "id=7null".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun appendClassTo(type: Class<*>?, prefix: String): String {
            // Appends the Class's toString, so prefix "type: " with String::class.java gives
            // "type: class java.lang.String"; a null type appends null.
            return StringBuilder(prefix).append(type).toString()
        }

        @JvmStatic
        fun appendIntChar(prefix: String, value: Int, suffix: Char): String {
            // appendIntChar("x", 3, ';') gives "x3;".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatenate(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String {
            // Nullable String plus turns each null piece into the text null, so no argument makes
            // this throw.
            return first + second + third + fourth + fifth
        }

        @JvmStatic
        fun appendWithList(first: String?, second: String?, suffix: String?, builder: StringBuilder, list: List<*>?): String {
            // Pieces go in the order first, second, list, suffix, which differs from the parameter
            // order; the list is written through its toString, such as [a, b], and the caller's
            // builder keeps all of it.
            builder.append(first)
            builder.append(second)
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendNullableBoolean(builder: StringBuilder, value: Boolean?, suffix: String?): String {
            // A null value appends null; the result includes whatever the builder held before this
            // call.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringChar(builder: StringBuilder, value: String?, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntWith(builder: StringBuilder, suffix: String?, value: Int): String {
            // The value comes before suffix in the result even though suffix is the earlier
            // parameter.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        // Both arguments are checked for null before the empty map is made; a null throws naming
        // the given parameter. The map is the header map of a request.
        @JvmStatic
        fun newMapAfterChecks(value: String?, valueName: String, type: Class<*>?, typeName: String): LinkedHashMap<String, String> {
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(type, typeName)
            // The returned map is new, empty and ordered by insertion, and neither checked
            // argument is put into it.
            return LinkedHashMap()
        }

        @JvmStatic
        fun writeIntAndFlag(parcel: Parcel, value: Int, flag: Boolean?) {
            // Two ints are written, first the value and then the flag as 1 or 0, so the reading
            // side must read them in that order; a null flag throws at !! after the first int is
            // already in the parcel.
            parcel.writeInt(value)
            parcel.writeInt(if (flag!!) 1 else 0)
        }

        @JvmStatic
        fun wrapOffset(first: Int, second: Int, subtrahend: Int, modulus: Int): Int {
            // Kotlin % keeps the sign of the dividend, so wrapOffset(1, 2, 5, 4) = -2 % 4 = -2,
            // not 2; a modulus of 0 throws ArithmeticException.
            return (first + second - subtrahend) % modulus
        }
    }
}
