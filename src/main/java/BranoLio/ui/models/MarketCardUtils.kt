/*
 * Collects JVM-static helpers for market cards: integer arithmetic, list hash mixing used by
 * InsightCardUiModel.hashCode, Compose spacing and group calls, reflective property lookup, event
 * field setup and fixed-order StringBuilder text. The class itself is a Logger that sends messages
 * to the console target. The helpers keep no state; only the order of appends and composer calls
 * inside each helper matters.
 */
package BranoLio.ui.models

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.ui.models.Logger
import com.selrinix.logging.targets.LoggerType
import common.helpers.CasinoCallbacks
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

class MarketCardUtils(val kind: Int) : Logger {

    companion object {
        /**
         * Computes (a * b + c) % d. For example, 3, 4, 5, 7 gives 17 % 7 = 3. A d of zero throws
         * ArithmeticException.
         */
        @JvmStatic
        fun multiplyAddModulo(a: Int, b: Int, c: Int, d: Int) = (a * b + c) % d

        /**
         * Adds the list's content hash to h before scaling. For example, list hash 5, h 2 and
         * scale 31 give 217.
         */
        @JvmStatic
        fun hashListScaled(list: ArrayList<*>, h: Int, scale: Int) = (list.hashCode() + h) * scale

        /**
         * Invokes the spacer lambda directly with the given composer and a changed value of 0,
         * which emits a Spacer padding dp high. It then returns next filling nextPadding as a
         * width fraction.
         */
        @JvmStatic
        fun applyPaddingModifiers(
            modifier: Modifier.Companion,
            padding: Float,
            composer: Composer,
            next: Modifier.Companion,
            nextPadding: Float
        ): Modifier {
            val spacer: @Composable () -> Unit = { Spacer(modifier.height(padding.dp)) }
            @Suppress("UNCHECKED_CAST") (spacer as (Composer, Int) -> Unit)(composer, 0)
            return next.fillMaxWidth(nextPadding)
        }

        /**
         * Ends the defaults section on c before opening a source marker on changed, then returns
         * what c has remembered at its current slot.
         */
        @JvmStatic
        fun startComposerGroup(key: Int, c: Composer, changed: Composer, source: String): Any? {
            c.endDefaults()
            sourceInformationMarkerStart(changed, key, source)
            return c.rememberedValue()
        }

        @JvmStatic
        fun buildLabel(index: Int, prefix: String?, shared: String?, suffix: String?, sb: StringBuilder): String {
            sb.append(prefix)
            sb.append(shared)
            sb.append(index)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun buildDescription(a: String, b: List<*>?, c: String?, d: Boolean, e: String?) =
            StringBuilder(a).append(b).append(c).append(d).append(e).toString()

        @JvmStatic
        fun appendLists(sb: StringBuilder, list1: List<*>?, between: String?, list2: List<*>?, suffix: String?): String {
            sb.append(list1)
            sb.append(between)
            sb.append(list2)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun buildStringBuilder(b: Int, a: String, c: String?, d: String?, e: String?) =
            StringBuilder(a).append(b).append(c).append(d).append(e)

        /**
         * Interleaves the functions with the strings in the order a, d, b, e, c. A null function
         * appends the text null.
         */
        @JvmStatic
        fun buildFunctionText(a: String, b: String?, c: String?, d: Function0<*>?, e: Function0<*>?) =
            StringBuilder(a).append(d).append(b).append(e).append(c)

        @JvmStatic
        fun buildBooleanText(a: String, b: String?, c: String?, d: Boolean, e: Boolean) =
            StringBuilder(a).append(d).append(b).append(e).append(c)

        @JvmStatic
        fun mutablePropertyOf(owner: Class<*>, prop: String, desc: String, flags: Int, kind: ReflectionFactory): KMutableProperty1<*, *> {
            val cls = owner
            return kind.mutableProperty1(MutablePropertyReference1Impl(cls, prop, desc, flags))
        }

        /**
         * Throws if format is null, using title as the parameter name. Only then are subtitle,
         * body and footer passed to the event name, category and action setters.
         */
        @JvmStatic
        fun fillTexts(format: CasinoCallbacks, title: String, subtitle: String, body: String, footer: String) {
            Intrinsics.checkNotNullParameter(format, title)
            format.setEventName(subtitle)
            format.setEventCategory(body)
            format.setEventAction(footer)
        }

        @JvmStatic
        fun appendIntegerParts(int: Int?, prefix: String?, mid: String?, suffix: String?, sb: StringBuilder) {
            sb.append(int)
            sb.append(prefix)
            sb.append(mid)
            sb.append(suffix)
        }

        /**
         * Integer division truncates toward zero. For example, 10, 4, 4, 1 gives 6 / 4 = 1 plus 1
         * = 2, while 1, 4, 2, 0 gives -3 / 2 = -1.
         */
        @JvmStatic
        fun scaleOffset(value: Int, base: Int, scale: Int, offset: Int): Int {
            return ((value - base) / scale) + offset
        }
    }

    override fun log(tag: String, message: String) {
        com.selrinix.logging.Logger.log(tag, message, LoggerType.CONSOLE)
    }

}
