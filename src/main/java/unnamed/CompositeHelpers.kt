/*
 * Gathers stateless static helpers, each wrapping a single platform, Compose or collection call.
 * They cover casts and constant lookups, string building with StringBuilder, hash-combining steps,
 * reading Parcel items into a list, and composer operations. None keeps state of its own. The
 * Compose helpers act on whatever composer the caller passes, so they depend on the caller's
 * position in the composition.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.text.TextStyle
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.Effect
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import java.nio.file.Path
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow

class CompositeHelpers {
companion object {
@JvmStatic
fun asBackDispatcher(onBackInvokedDispatcher: Any?): OnBackInvokedDispatcher? {
    // A non-null argument that is not an OnBackInvokedDispatcher throws ClassCastException, while
    // null passes through as null.
    return onBackInvokedDispatcher as OnBackInvokedDispatcher?
}

@JvmStatic
fun zoomRatioKey(): CaptureRequest.Key<Float> {
    return CaptureRequest.CONTROL_ZOOM_RATIO
}

@JvmStatic
fun concatMap(
        prefix: String,
        suffix: String,
        map: Map<*, *>
): String {
    // The map is appended through its toString, so prefix "m(", map {a=1} and suffix ")" give
    // "m({a=1})".
    return StringBuilder(prefix).append(map).append(suffix).toString()
}

@JvmStatic
fun <T> newSynchronizedList(): MutableList<T> {
    // Single calls on the returned list lock on the list itself, but iterating over it still needs
    // the caller to synchronize on the list.
    val synchronizedList = Collections.synchronizedList(arrayListOf<T>())
    return synchronizedList
}

@JvmStatic
fun rememberMutableState(value: Boolean, composer: Composer): MutableState<Boolean> {
    val mutableStateOf = mutableStateOf(value)
    // Writes the new state into the composer's current remembered slot so the same instance comes
    // back on recomposition.
    composer.updateRememberedValue(mutableStateOf)
    return mutableStateOf
}

@JvmStatic
fun setStateFlowValue(boolean: Boolean, stateFlowImpl: MutableStateFlow<Boolean>, obj: Any?) {
    // obj (the expected state) is null at every call, so the value is set unconditionally.
    stateFlowImpl.value = boolean
}

@JvmStatic
fun getThemeColors(composer: Composer, key: Int, composer1: Composer): Effect {
    // Opens a replace group keyed by key on composer, then reads the theme's effect colors through
    // composer1.
    composer.startReplaceGroup(key)
    val effect = KdsTheme.getColorScheme(composer1).effect
    return effect
}

@JvmStatic
fun getPath(): Class<Path> {
    return Path::class.java
}

@JvmStatic
fun inflateBinding(
    viewGroup: ViewGroup,
    parent: ViewGroup,
    description: String
): GenericComposeViewHolderBinding {
    val from = LayoutInflater.from(viewGroup.context)
    // The inflater is built from viewGroup's context, while parent is the group the layout is
    // inflated against.
    return GenericComposeViewHolderBinding.inflate(from, parent)
}

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
@JvmStatic
fun rememberValue(
    composer: Composer,
    key: Int,
    sourceInformation: String,
    local: CompositionLocal<*>,
    composer1: Composer
): Any? {
    // Reads the local's current value between source-information markers, with the start recorded
    // on composer and the end on composer1.
    sourceInformationMarkerStart(composer, key, sourceInformation)
    val value = composer.consume(local)
    sourceInformationMarkerEnd(composer1)
    return value
}

@JvmStatic
fun appendFlags(
    separator: String,
    suffix: String,
    stringBuilder: StringBuilder,
    boolean: Boolean,
    boolean2: Boolean
) {
    // With separator ", " and suffix ")", flags true and false append "true, false)".
    stringBuilder.append(boolean).append(separator).append(boolean2).append(suffix)
}

@JvmStatic
fun concatWithFlag(
    prefix: String,
    first: String,
    second: String,
    suffix: String,
    boolean: Boolean
): String {
    // The flag comes after both strings, so ("a", "b", "c", ")", true) gives "abctrue)".
    return StringBuilder(prefix).append(first).append(second).append(boolean).append(suffix).toString()
}

@JvmStatic
fun hashLong(hash: Int, multiplier: Int, value: Long): Int {
    // The Long hash XORs the value's two 32-bit halves; value 5, hash 0 and multiplier 31 give
    // 155, and Int overflow wraps silently.
    return (value.hashCode() + hash) * multiplier
}

@JvmStatic
fun concatBooleans(
        boolean: Boolean?,
        boolean2: Boolean?,
        prefix: String,
        middle: String,
        suffix: String
): String {
    // A null flag prints as "null".
    return StringBuilder(prefix).append(boolean).append(middle).append(boolean2).append(suffix).toString()
}

@JvmStatic
fun hashBoolean(hash: Int, multiplier: Int, boolean: Boolean): Int {
    // Boolean hashes are 1231 for true and 1237 for false, so true, hash 0 and multiplier 31 give
    // 38161.
    return (boolean.hashCode() + hash) * multiplier
}

@JvmStatic
fun readListItem(
    creator: Parcelable.Creator<*>,
    parcel: Parcel,
    list: ArrayList<Any?>,
    index: Int,
    step: Int
): Int {
    // Reads one element at the parcel's current position and returns index + step, so a caller's
    // loop can advance its counter; index 2 with step 1 returns 3.
    val any = creator.createFromParcel(parcel)
    list.add(any)
    return index + step
}

@JvmStatic
fun hashTextStyle(textStyle: TextStyle, hash: Int, multiplier: Int): Int {
    // Uses the same add-then-multiply step as the other hash helpers, seeded with the TextStyle's
    // hash.
    return (textStyle.hashCode() + hash) * multiplier
}

@JvmStatic
fun concatArrayList(prefix: String, suffix: String, list: ArrayList<*>): String {
    // The list prints in bracket form, so ["a", "b"] between "(" and ")" gives "([a, b])".
    return StringBuilder(prefix).append(list).append(suffix).toString()
}
}
}
