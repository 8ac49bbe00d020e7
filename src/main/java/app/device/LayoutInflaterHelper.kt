/*
 * Groups stateless static helpers with one object that serves as several unrelated callbacks. The
 * companion functions take all their inputs as parameters and keep no state, so they can be called
 * in any order. The only per-instance state is kind, and only the analytics-listener callback
 * reads it; every branch there is empty. The first secondary constructor ignores its arguments and
 * fixes kind to 14. The second ignores its event time and payload and forwards its value argument
 * as kind.
 */
package app.device

import android.content.SharedPreferences
import android.graphics.BlendMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.j2
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.c1
import androidx.lifecycle.viewmodel.internal.f
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.m
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.j
import androidx.media3.extractor.Extractor as n
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.internal.ObjectConstructor
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.betslip.BettingActivityEvent
import common.interfaces.BetSelection
import gr.valdelor.sportsbook.adapters.AddToBetSlipAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import io.getstream.chat.android.models.User
import java.lang.reflect.Constructor
import java.nio.file.StandardCopyOption
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.jvm.internal.Intrinsics

/**
 * The other overrides behave the same whatever kind holds, so one instance can be handed to any of
 * the implemented interfaces.
 */
class LayoutInflaterHelper(@JvmField val kind: Int) : androidx.compose.foundation.layout.c.j,
    ListenerSet.Event<AnalyticsListener>, j.a_2.a_3, SuccessContinuation<Any?, Any?>, ObjectConstructor<Any>,
    AddToBetSlipAdapter.AnalyticsMapper {

    /**
     * The int argument is dropped, so kind is 14 however this is called.
     */
    constructor(eventTime: AnalyticsListener.EventTime, value: Int) : this(14)

    constructor(eventTime: AnalyticsListener.EventTime, payload: Any?, value: Int) : this(value)

    companion object {
        // Adds, then multiplies, then takes the remainder: (2, 3, 4, 7) gives (5 * 4) % 7 = 6.
        // Overflow wraps silently. A zero d throws ArithmeticException. A negative product gives a
        // non-positive result, because Kotlin's % keeps the dividend's sign.
        @JvmStatic
        fun scaleAndWrap(a: Int, b: Int, c: Int, d: Int): Int = (a + b) * c % d
    
        // The null check runs before inflation and names paramName in its exception, so a null
        // parent from Java fails fast. Parent only supplies the context; the view is attached to
        // root when flag is true, in which case root itself is returned instead of the new view.
        @JvmStatic
        fun inflateView(layout: Int, parent: ViewGroup, root: ViewGroup?, paramName: String, flag: Boolean): View {
            Intrinsics.checkNotNullParameter(parent, paramName)
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(layout, root, flag)
        }

        @JvmStatic
        fun srcAtopBlendMode(): BlendMode = BlendMode.SRC_ATOP

        // Passes a SurfaceConfig built from the type and size to combiner, then appends completed
        // to list. It returns a new j2 rather than combiner or completed.
        @JvmStatic
        fun addSurfaceConfig(inUseConftype: SurfaceConfig.ConfigType, inUseConfigSize: SurfaceConfig.ConfigSize,
         combiner: j2,
          list: ArrayList<j2>, completed: j2): j2 {
            combiner.a(SurfaceConfig.a(inUseConftype, inUseConfigSize))
            list.add(completed)
            return j2()
        }
    
        // The provider is built from store, factory and extras before clazz is checked. A null
        // clazz therefore fails only after construction, with paramName in the message.
        @JvmStatic
        fun createViewModel(store: c1, factory: ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.a_2, clazz: Class<*>, paramName: String): f {
            val provider = f(store, factory, extras)
            Intrinsics.checkNotNullParameter(clazz, paramName)
            return provider
        }

        // Drops start characters from the front and suffix characters from the back: (2, 1,
        // "abcdef") gives substring(1, 4) = "bcd". Throws StringIndexOutOfBoundsException if
        // either count is negative or start exceeds length minus suffix.
        @JvmStatic
        fun trimSuffix(suffix: Int, start: Int, input: String): String {
            return input.substring(start, input.length - suffix)
        }

        // The int goes second, after b: (5, "id=", ",", "n", "!") gives "id=5,n!".
        @JvmStatic
        fun buildStringWithInt(a: Int, b: String, c: String, d: String, e: String): String {
            return StringBuilder(b)
                .append(a)
                .append(c)
                .append(d)
                .append(e)
                .toString()
        }

        @JvmStatic
        fun concatThreeStrings(b: String, c: String, d: String): String {
            return b + c + d
        }

        @JvmStatic
        fun atomicMoveOption(): StandardCopyOption {
            return StandardCopyOption.ATOMIC_MOVE
        }

        // apply() commits in the background and returns at once, so the change is visible to
        // readers of prefs immediately. Removing a key that is absent changes nothing.
        @JvmStatic
        fun removePreference(prefs: SharedPreferences, tag: String) {
            prefs.edit().remove(tag).apply()
        }

        @JvmStatic
        fun logAnalyticsMessage(measurement: zzic, tag: String) {
            measurement.zzaW().zze().zza(tag)
        }

        // The future completes exceptionally with an OperationCanceledException whose message is
        // t. A completer that is already set ignores this.
        @JvmStatic
        fun cancelCompleter(t: String, completer: CallbackToFutureAdapter.Completer<*>) {
            completer.setException(CameraControl.OperationCanceledException(t))
        }

        // Tag and value are joined with no separator before the single string is passed on.
        @JvmStatic
        fun logMessage(tag: String, value: String) {
            m.f(StringBuilder(tag).append(value).toString())
        }
    
        // The append order differs from the parameter order: a, b, the flag as "true" or "false",
        // then c. The builder is mutated in place and nothing is returned.
        @JvmStatic
        fun appendParts(a: String, b: String, c: String, e: StringBuilder, f: Boolean) {
            e.append(a)
            e.append(b)
            e.append(f)
            e.append(c)
        }
    
        // A null a1 appends the text "null"; otherwise its toString output sits between b and c.
        @JvmStatic
        fun appendUser(builder: StringBuilder, a: String, b: String, a1: User?, c: String) {
            builder.append(a)
            builder.append(b)
            builder.append(a1)
            builder.append(c)
        }
    }
    
    // Zero for left-to-right layouts, the full offset otherwise.
    override fun c(offset: Int, layoutDirection: LayoutDirection): Int =
        Math.round((1 + (if (layoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (offset / 2.0f))
           
    /**
     * The class is resolved by name at call time. Throws ClassNotFoundException if it is absent,
     * ClassCastException if it is not an Extractor, and NoSuchMethodException if it has no public
     * no-argument constructor.
     */
    override fun a(): Constructor<out n> {
        return Class
            .forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(n::class.java)
            .getConstructor()
    }
    
    // The listener callbacks for these events do nothing.
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            13 -> {
            }
            14 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Each call returns a new empty set that keeps insertion order, so constructed objects never
     * share one.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any>()
    }

    /**
     * isEachWay alone picks both texts. True gives the enhanced-odds label with the smart-picks
     * header; false gives the top-events label with the top-matches header. The page is always
     * HOME, leagueName is sent as superCategoryId, and the remaining fields are copied through.
     */
    override fun mapAnalytics(addToBetSlipAnalytics: BetSelection): AnalyticsEvent {
        val  eventLabel   = if (addToBetSlipAnalytics.isEachWay ){  
            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_PRELIVE_ENHANCED_ODDS.eventLabel
            } else {
                BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_PRELIVE_TOP_EVENTS.eventLabel
                }
        val  headerTitle  = if (addToBetSlipAnalytics.isEachWay ){  
            BettingActivityEvent.AddToBetSlipHeaderTitle.ADDTOBETSLIP_SMART_PICKS.headerTitle
            } else {
                BettingActivityEvent.AddToBetSlipHeaderTitle.ADDTOBETSLIP_TOP_MATCHES.headerTitle
                }
        return BettingActivityEvent.Builder.create(
            eventLabel  = eventLabel,
            currency = addToBetSlipAnalytics.currency,  
            eventName = addToBetSlipAnalytics.eventName,
            marketType = addToBetSlipAnalytics.marketType,
            selectionName = addToBetSlipAnalytics.selectionName,
            fragmentName = AnalyticsPageType.HOME.fragmentName,  
            superCategoryId = addToBetSlipAnalytics.leagueName,
            headerTitle = headerTitle,  
            position = addToBetSlipAnalytics.position
        )
    }

    /**
     * A non-null value that is not a FetchResponse throws ClassCastException before the
     * remote-config call is reached.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Any?): Task<Any?> {
        return FirebaseRemoteConfig.f(task as ConfigFetchHandler.FetchResponse?) as Task<Any?>
     }  
}
