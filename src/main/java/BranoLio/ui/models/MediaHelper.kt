/*
 * Groups JVM-static helpers for media and Compose: modular arithmetic, casts to platform types,
 * bitmap config and SoC lookups, remembered Compose state, a width spacer that closes a replace
 * group, and fixed-order StringBuilder appends. Nothing is stored between calls.
 */
package BranoLio.ui.models

import android.app.ApplicationExitInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class MediaHelper {

    companion object {
        /**
         * Remainder and multiplication share precedence and run left to right as ((a % b) * c) %
         * d. For example, 10, 4, 5, 3 gives 2, then 10, then 1.
         */
        @JvmStatic
        fun mulModulo(a: Int, b: Int, c: Int, d: Int) = a % b * c % d

        @JvmStatic
        fun toApplicationExitInfo(obj: Any?): ApplicationExitInfo = obj as ApplicationExitInfo

        @JvmStatic
        fun getHardwareConfig(): Bitmap.Config = Bitmap.Config.HARDWARE

        @JvmStatic
        fun toImageSource(obj: Any?): ImageDecoder.Source = obj as ImageDecoder.Source

        /**
         * Stores the new state in the composer's current remembered slot before returning it.
         */
        @JvmStatic
        fun rememberParcelableState(value: Unit, policy: SnapshotMutationPolicy<Unit>, c: Composer): MutableState<Unit> = mutableStateOf(value, policy).also { c.updateRememberedValue(it) }

        /**
         * Build.SOC_MANUFACTURER exists only from API level 31.
         */
        @JvmStatic
        fun getSocManufacturer(): String = Build.SOC_MANUFACTURER

        @JvmStatic
        fun appendIntAndStrings(
            text: Int?,
            a: String?,
            b: String?,
            c: String?,
            sb: StringBuilder
        ): String {
            sb.append(text)
            sb.append(a)
            sb.append(b)
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun concatStrings(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder =
            StringBuilder(a).append(b).append(c).append(d).append(e)

        /**
         * Records next in the composer's remembered slot, then passes a and the cast block to the
         * composer's apply.
         */
        @JvmStatic
        fun invokeComposable(next: Int, q: Composer, a: Int, f: Function2<*, *, *>) {
            q.updateRememberedValue(next)
            @Suppress("UNCHECKED_CAST") q.apply(a, f as Any?.(Int) -> Unit)
        }

        /**
         * Reads con as a packed Color value and appends that color's toString, followed by c.
         */
        @JvmStatic
        fun appendColor(con: Long, c: String?, sb: StringBuilder) {
            sb.append(Color(con.toULong()).toString())
            sb.append(c)
        }

        /**
         * Emits a Spacer padding dp wide through the composer, then closes a replace group, which
         * the caller must already have started.
         */
        @JvmStatic
        fun applyModifierAndEnd(
            modifier: Modifier.Companion,
            padding: Float,
            composer: Composer
        ) {
            val spacer: @Composable () -> Unit = { Spacer(modifier.width(padding.dp)) }
            @Suppress("UNCHECKED_CAST") (spacer as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceGroup()
        }

        @JvmStatic
        fun appendLong(number: Long?, prefix: String?, mid: String?, suffix: String?, sb: StringBuilder) {
            sb.append(prefix)
            sb.append(mid)
            sb.append(number)
            sb.append(suffix)
        }

        /**
         * Puts flag first, ahead of prefix, mid and suffix. Nothing is returned, so the caller
         * reads the result from sb.
         */
        @JvmStatic
        fun appendBoolean(prefix: String?, mid: String?, suffix: String?, sb: StringBuilder, flag: Boolean) {
            sb.append(flag)
            sb.append(prefix)
            sb.append(mid)
            sb.append(suffix)
        }

    }
}
