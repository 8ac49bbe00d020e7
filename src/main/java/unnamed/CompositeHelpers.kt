package unnamed

import android.hardware.camera2.CaptureRequest
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.a2
import androidx.compose.runtime.a3
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.text.d1
import androidx.media3.common.util.l
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzuc
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.gson.internal.ObjectConstructor
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.Effect
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.betslip.BettingActivityEvent
import common.interfaces.BetSelection
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import io.getstream.result.call.Call
import java.nio.file.Path
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.flow.StateFlowImpl

fun asBackDispatcher(onBackInvokedDispatcher: Any?): OnBackInvokedDispatcher? {
    return onBackInvokedDispatcher as OnBackInvokedDispatcher?
}

fun zoomRatioKey(): CaptureRequest.Key<Float> {
    return CaptureRequest.CONTROL_ZOOM_RATIO
}

fun concatMap(
        prefix: String,
        suffix: String,
        map: Map<*, *>
): String {
    return StringBuilder(prefix).append(map).append(suffix).toString()
}

fun computeSizeSum(value: Int, first: Int, second: Int): Int {
    return zzuc.zzz(value) + first + second
}

fun newSynchronizedList(): MutableList<Any?> {
    // Every call on the list is synchronized, but iterating over it still needs a manual lock on
    // the list.
    val synchronizedList = Collections.synchronizedList(arrayListOf<Any?>())
    return synchronizedList
}

fun rememberMutableState(value: Boolean, composer: Composer): ParcelableSnapshotMutableState {
    val mutableStateOf = a3.f(value)
    // Stores the new state in the composition slot table so that it lives on across
    // recompositions.
    composer.updateRememberedValue(mutableStateOf)
    return mutableStateOf
}

fun setStateFlowValue(boolean: Boolean, stateFlowImpl: StateFlowImpl<Any?>, obj: Any?) {
    stateFlowImpl.j(obj, boolean)
}

fun getThemeColors(composer: Composer, key: Int, composer1: Composer): Effect {
    // Opens a replace group and does not close it here, so the caller must end it.
    composer.startReplaceGroup(key)
    val effect = KdsTheme.getColorScheme(composer1).effect
    return effect
}

fun getPath(): Class<Path> {
    return Path::class.java
}

fun inflateBinding(
    viewGroup: ViewGroup,
    parent: ViewGroup,
    description: String
): GenericComposeViewHolderBinding {
    // The inflater comes from viewGroup's context, not from parent's.
    val from = LayoutInflater.from(viewGroup.context)
    // No attachToParent flag is passed, so the inflated binding is never attached to parent.
    return GenericComposeViewHolderBinding.inflate(from, parent)
}

fun rememberValue(
    composer: Composer,
    key: Int,
    sourceInformation: String,
    local: a2<*>,
    composer1: Composer
): Any? {
    sourceInformationMarkerStart(composer, key, sourceInformation)
    val value = composer.consume(local)
    sourceInformationMarkerEnd(composer1)
    return value
}

fun appendFlags(
    separator: String,
    suffix: String,
    stringBuilder: StringBuilder,
    boolean: Boolean,
    boolean2: Boolean
) {
    stringBuilder.append(boolean).append(separator).append(boolean2).append(suffix)
}

fun concatWithFlag(
    prefix: String,
    first: String,
    second: String,
    suffix: String,
    boolean: Boolean
): String {
    return StringBuilder(prefix).append(first).append(second).append(boolean).append(suffix).toString()
}

fun hashLong(hash: Int, multiplier: Int, value: Long): Int {
    // Follows the usual running-hash pattern: for example, value 5, hash 1, multiplier 31 gives (5
    // + 1) * 31 = 186.
    return (value.hashCode() + hash) * multiplier
}

fun concatBooleans(
        boolean: Boolean?,
        boolean2: Boolean?,
        prefix: String,
        middle: String,
        suffix: String
): String {
    return StringBuilder(prefix).append(boolean).append(middle).append(boolean2).append(suffix).toString()
}

fun hashBoolean(hash: Int, multiplier: Int, boolean: Boolean): Int {
    return (boolean.hashCode() + hash) * multiplier
}

fun readListItem(
    creator: Parcelable.Creator<*>,
    parcel: Parcel,
    list: ArrayList<Any?>,
    index: Int,
    step: Int
): Int {
    val any = creator.createFromParcel(parcel)
    list.add(any)
    // Returns the next loop index so the caller can step through the items in the parcel.
    return index + step
}

fun hashTextStyle(textStyle: d1, hash: Int, multiplier: Int): Int {
    return (textStyle.hashCode() + hash) * multiplier
}

fun concatArrayList(prefix: String, suffix: String, list: ArrayList<*>): String {
    return StringBuilder(prefix).append(list).append(suffix).toString()
}

class CompositeHelpers(val `$id`: Int) : androidx.arch.core.util.a_2<Any?, Any?>, l.a_2<Any?>, SuccessContinuation<Any?, Any?>, ObjectConstructor<Any>, BaseSelectionAdapter.AnalyticsMapper, Call.a_2<Any> {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?,
        counters: androidx.media3.exoplayer.e?
    ) : this(12)

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?,
        flag: Boolean
    ) : this(13)

    override fun a(it: io.getstream.result.c<Any>) {
    }

    override fun construct(): Any {
        // Gives Gson an empty sorted map that can be used concurrently.
        return java.util.concurrent.ConcurrentSkipListMap<Any, Any>()
    }

    override fun then(any: Any?): Task<Any?> {
        // Throws ClassCastException if the continuation result is not a ConfigContainer.
        return FirebaseRemoteConfig.d(any as ConfigContainer)
    }

    override fun mapAnalytics(addToBetSlipAnalytics: BetSelection): AnalyticsEvent {
        // The event label and page type are always the competition-winner ones, whatever the
        // selection is.
        return BettingActivityEvent.create(BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_COMPETITION_WINNERS.eventLabel, addToBetSlipAnalytics.category, addToBetSlipAnalytics.eventName, addToBetSlipAnalytics.marketType, addToBetSlipAnalytics.selectionName, AnalyticsPageType.COMPETITION_WINNER.fragmentName)
    }

    override fun invoke(listener: Any?) {
        val listener = listener as androidx.media3.exoplayer.analytics.b_2
        when (`$id`) {
            12 -> listener.javaClass
            else -> listener.javaClass
        }
    }

    override fun apply_2(t: Any?): Any? {
        return null
    }

}
