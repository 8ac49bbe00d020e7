/*
 * Gathers static helpers for integer arithmetic, single-field reads from platform objects, string
 * and StringBuilder assembly, logging of joined messages, map filling, and thin wrappers over
 * Compose Composer calls. None keeps state of its own; they change only what is passed in, such as
 * builders, maps, decode options and composers. DeferredAction uses concat to build its card key.
 */
package BranoLio.ui.models

import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Insets
import android.view.autofill.AutofillManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.navigation.NavBackStackEntry
import com.selrinix.logging.Logger
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

class ModelUtils {
    companion object {
        @JvmStatic
        fun multiplySum(i2: Int, i: Int, i3: Int, i4: Int): Int {
            return (i + i2 + i3) * i4
        }

        @JvmStatic
        fun getCategory(applicationInfo: ApplicationInfo): Int {
            return applicationInfo.category
        }

        @JvmStatic
        fun getTop(insets: Insets): Int {
            return insets.top
        }

        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun rememberLayoutWrapper(density: androidx.compose.ui.unit.Density, composer: Composer): Any {
            // Each call creates a new instance, stores it as the composer's remembered value and
            // returns that same object.
            val wrapper = androidx.constraintlayout.compose.Measurer2(density)
            composer.updateRememberedValue(wrapper)
            return wrapper
        }

        @JvmStatic
        fun getAutofillManagerClass(): Class<*> {
            return AutofillManager::class.java
        }

        @JvmStatic
        fun startReplaceGroupWithSource(composer: Composer, i2: Int, composer2: Composer, i: Int, str: String): Any? {
            composer.startReplaceGroup(i2)
            sourceInformationMarkerStart(composer2, i, str)
            return composer.rememberedValue()
        }

        @JvmStatic
        fun getStringResource(composer: Composer, i2: Int, i: Int, composer2: Composer): String {
            composer.startReplaceGroup(i2)
            // The composable lambda is called directly with composer2 and a zero second argument,
            // inside the replace group that is opened and closed on composer, so the group is
            // balanced before returning.
            val text: @androidx.compose.runtime.Composable () -> String = { androidx.compose.ui.res.stringResource(i) }
            @Suppress("UNCHECKED_CAST") val value = (text as (Composer, Int) -> String)(composer2, 0)
            composer.endReplaceGroup()
            return value
        }

        @JvmStatic
        fun concat(str: String?, str2: String?): String {
            // Null arguments become the text null: concat(null, "x") gives "nullx".
            return str + str2
        }

        @JvmStatic
        fun joinWithFlags(str: String, str2: String, str3: String, flag: Boolean, flag2: Boolean): String {
            // Each flag follows the text before it: ("a=", ",b=", ";", true, false) gives
            // "a=true,b=false;".
            return StringBuilder(str).append(flag).append(str2).append(flag2).append(str3).toString()
        }

        @JvmStatic
        fun concatWithBuilder(str: String, sb: StringBuilder): String {
            return StringBuilder(str).append(sb).toString()
        }

        @JvmStatic
        fun appendFlags(sb: StringBuilder, bool: Boolean?, str: String, bool2: Boolean?, str2: String): String {
            // The passed builder is changed in place, and the returned string includes any text it
            // already held.
            sb.append(bool)
            sb.append(str)
            sb.append(bool2)
            sb.append(str2)
            return sb.toString()
        }

        @JvmStatic
        fun appendLong(sb: StringBuilder, l1: Long?, str: String): String {
            sb.append(l1)
            sb.append(str)
            return sb.toString()
        }

        @JvmStatic
        fun logAndCreateBuilder(i: Int, str: String, str2: String, str3: String, str4: String): StringBuilder {
            // The returned builder starts from str4 alone and shares nothing with the logged text.
            OTLogger.a(i, str3, StringBuilder(str).append(str2).toString())
            return StringBuilder(str4)
        }

        @JvmStatic
        fun buildMessage(str: String, str2: String, bool: Boolean?, str3: String, str4: String): StringBuilder {
            // The Boolean is appended after str3, not in parameter order: ("x", "y", true, "z",
            // "!") builds "xyztrue!".
            return StringBuilder(str).append(str2).append(str3).append(bool).append(str4)
        }

        @JvmStatic
        fun appendIntPair(i: Int, i2: Int, str: String, str2: String, sb: StringBuilder) {
            // Changes sb in place: (3, 4, "x", ";", sb) appends "3x4;".
            sb.append(i)
            sb.append(str)
            sb.append(i2)
            sb.append(str2)
        }

        @JvmStatic
        fun logMessage(i: Int, str: String, str2: String?, str3: String) {
            Logger.log(i, str3, StringBuilder(str).append(str2).toString())
        }

        @JvmStatic
        fun putPair(i: Int, map: HashMap<String, Int>, str: String, i2: Int, str2: String) {
            // If str and str2 are equal, the second put wins: putPair(1, map, "k", 2, "k") leaves
            // k mapped to 2.
            map.put(str, i)
            map.put(str2, i2)
        }

        // The same flag read as LayoutHelpers.readBooleanPreference, which the other callers of this read use
        @JvmStatic
        fun checkBooleanPreference(flag: Boolean?, preferences: SharedPreferences, key: String): Boolean {
            return LayoutHelpers.readBooleanPreference(flag, preferences, key)
        }

        @JvmStatic
        fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
            options.inPreferredColorSpace = colorSpace
        }

        @JvmStatic
        fun appendMixed(bool: Boolean?, intValue: Int?, str: String, str2: String, sb: StringBuilder) {
            sb.append(bool)
            sb.append(str)
            sb.append(intValue)
            sb.append(str2)
        }

        @JvmStatic
        fun requireNonNullParams(intValue: Int?, animation: androidx.compose.animation.AnimatedContentScope?, str: String, navigation: NavBackStackEntry?, str2: String) {
            // The checks run in order and stop at the first failure, so a null intValue throws
            // before either parameter check.
            intValue!!
            Intrinsics.checkNotNullParameter(animation, str)
            Intrinsics.checkNotNullParameter(navigation, str2)
        }

        @JvmStatic
        fun appendIntLong(sb: StringBuilder, intValue: Int?, str: String, l1: Long?, str2: String) {
            sb.append(intValue)
            sb.append(str)
            sb.append(l1)
            sb.append(str2)
        }
    }
}
