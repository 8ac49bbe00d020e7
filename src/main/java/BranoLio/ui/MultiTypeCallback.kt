package BranoLio.ui

import android.hardware.camera2.CaptureRequest
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.b1
import androidx.camera.core.impl.j2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.gson.internal.ObjectConstructor
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.betslip.BettingActivityEvent
import common.interfaces.BetSelection
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import io.getstream.chat.android.models.User
import java.nio.file.StandardCopyOption
import java.util.TreeSet
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import reporting.CrashReporter
import reporting.ErrorLog

/**
 * One object serving several single-method interfaces. Each override has one fixed behaviour, and
 * caseIndex only matters in invoke.
 */
class MultiTypeCallback(val caseIndex: Int) : Function<Any?, Any?>, ListenerSet.Event<Any?>, Consumer<Any?>,
    ObjectConstructor<Any>, BaseSelectionAdapter.AnalyticsProvider {

    /**
     * These constructors ignore their arguments and only pick a case index.
     */
    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, value: Int) : this(19)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, value: Long) : this(17)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, error: Exception) : this(18)

    /**
     * Releases the held resource; calling it twice for the same value releases twice.
     */
    override fun accept(value: Any?) {
        (value as androidx.media3.exoplayer.source.g0.b_2).b.release()
    }

    override fun apply(input: Any?): Any? {
        // The captured capture state is always null here, so this read throws.
        (null as b1.h?)!!.h
        return false
    }

    override fun construct(): Any {
        // Each call returns a new empty set. Its elements must be mutually comparable or inserts
        // throw.
        return TreeSet<Any>()
    }

    /**
     * Every branch only reads the listener's class, so no listener is notified whatever caseIndex
     * is.
     */
    override fun invoke(listener: Any?) {
        val analyticsListener = listener as androidx.media3.exoplayer.analytics.b_2
        when (caseIndex) {
            17 -> analyticsListener.javaClass
            18 -> analyticsListener.javaClass
            else -> analyticsListener.javaClass
        }
    }

    /**
     * Label and page type are fixed to specials; only category, name, action and value come from
     * the selection.
     */
    override fun createAddToBetSlipEvent(addToBetSlipAnalytics: BetSelection): AnalyticsEvent {
        val eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_SPECIALS.eventLabel
        val eventCategory = addToBetSlipAnalytics.eventCategory
        val eventName = addToBetSlipAnalytics.eventName
        val eventAction = addToBetSlipAnalytics.eventAction
        val eventValue = addToBetSlipAnalytics.eventValue
        val fragmentName = AnalyticsPageType.SPECIAL.fragmentName
        return BettingActivityEvent.create(eventLabel, eventCategory, eventName, eventAction, eventValue, fragmentName)
    }

    companion object {

        @JvmStatic
        fun sumModTimes(first: Int, second: Int, divisor: Int, factor: Int): Int {
            // % and * bind equally and run left to right, so this is ((first + second) % divisor)
            // * factor. Example: (5 + 4) % 4 * 3 = 3. A zero divisor throws ArithmeticException.
            return (first + second) % divisor * factor
        }

        @JvmStatic
        fun startMarkerAndKeyHash(key: Int, composer: Composer, keyComposer: Composer, sourceInformation: String): Int {
            sourceInformationMarkerStart(composer, key, sourceInformation)
            return androidx.compose.runtime.g.c(keyComposer).hashCode()
        }

        @JvmStatic
        fun userHashStep(user: User, offset: Int, factor: Int): Int {
            // Int arithmetic wraps on overflow, so the result can be negative.
            return (user.hashCode() + offset) * factor
        }

        @JvmStatic
        fun flashStrengthLevelKey(): CaptureRequest.Key<*> {
            return CaptureRequest.FLASH_STRENGTH_LEVEL
        }

        @JvmStatic
        fun addAndCreateNext(list: ArrayList<Any?>, combination: j2): j2 {
            // The filled combination goes into the list, and a new empty one is returned for the
            // caller to fill next.
            list.add(combination)
            return j2()
        }

        @JvmStatic
        fun appendBooleanAndBuild(builder: StringBuilder, prefix: String, flag: Boolean, suffix: String): String {
            builder.append(prefix)
            // The flag is written as "true" or "false".
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(first: String, second: String, third: String): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun replaceExistingOption(): StandardCopyOption {
            return StandardCopyOption.REPLACE_EXISTING
        }

        @JvmStatic
        fun singletonMap(key: String, value: String): Map<String, String> {
            return mapOf(Pair(key, value))
        }

        @JvmStatic
        fun checkedKotlinClass(type: Class<*>, firstName: String, secondName: String): KClass<*> {
            val kClass = type.kotlin
            Intrinsics.checkNotNullParameter(kClass, firstName)
            Intrinsics.checkNotNullParameter(kClass, secondName)
            return kClass
        }

        @JvmStatic
        fun appendTwoInts(first: Int, second: Int, firstLabel: String, secondLabel: String, builder: StringBuilder) {
            builder.append(firstLabel)
            builder.append(first)
            builder.append(secondLabel)
            builder.append(second)
        }

        @JvmStatic
        fun endGroupsAndMarkers(
            composer: Composer,
            first: Composer,
            second: Composer,
            third: Composer,
            fourth: Composer,
        ) {
            // Ends must match the order in which groups and markers were opened; reordering them
            // corrupts the composer's group stack.
            composer.endReplaceGroup()
            sourceInformationMarkerEnd(first)
            sourceInformationMarkerEnd(second)
            composer.endNode()
            sourceInformationMarkerEnd(third)
            sourceInformationMarkerEnd(fourth)
        }

        @JvmStatic
        fun logAndRecord(error: Exception, tag: String, recorded: Exception) {
            // The logged text comes from error, while the exception recorded is recorded; they may
            // differ.
            ErrorLog.log(tag, error.toString())
            CrashReporter.getInstance().recordException(recorded)
        }

        @JvmStatic
        fun differenceTimesPlus(first: Int, second: Int, factor: Int, addend: Int): Int {
            // Example: (7 - 3) * 2 + 1 = 9. Overflow wraps silently.
            return (first - second) * factor + addend
        }

        @JvmStatic
        fun uInt32SizePlus(value: Int, first: Int, second: Int, third: Int): Int {
            // The varint size is 1 to 5 bytes; a negative value always counts as 5.
            return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
        }
    }
}
