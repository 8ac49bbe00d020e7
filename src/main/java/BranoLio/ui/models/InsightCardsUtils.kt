/*
 * Collects stateless static helpers: hash and modulo arithmetic, Insets and system-object casts,
 * Compose source-marker and change-tracking calls, StringBuilder and map assembly, and a
 * SharedPreferences lookup. Several helpers take two Composer arguments and put the start and end
 * of a marker on different ones, so it is the caller's arguments that decide whether markers pair
 * up. Builder and map helpers change the objects passed in rather than working on copies.
 */
package BranoLio.ui.models

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Insets
import android.hardware.camera2.params.DynamicRangeProfiles
import android.view.autofill.AutofillManager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart

import com.google.firebase.encoders.FieldDescriptor



import kotlin.jvm.internal.ReflectionFactory


class InsightCardsUtils {

    companion object {
        @JvmStatic
        fun hashFloatWithInts(value: Float, addend: Int, multiplier: Int): Int = (value.hashCode() + addend) * multiplier

        /**
         * The offset is added after the remainder, so (5 + 6) % 4 + 1 = 4 and the result can reach
         * or pass modulus.
         */
        @JvmStatic
        fun modAddWithOffset(first: Int, second: Int, modulus: Int, offset: Int): Int = (first + second) % modulus + offset

        @JvmStatic
        fun getInsetsRight(insets: Insets): Int = insets.right

        /**
         * Null passes through as null, and any other type throws ClassCastException.
         */
        @JvmStatic
        fun asDynamicRangeProfiles(value: Any?): DynamicRangeProfiles? = value as DynamicRangeProfiles?

        @JvmStatic
        fun asAutofillManager(value: Any?): AutofillManager? = value as AutofillManager?

        @JvmStatic
        @JvmName("dpWithSourceInfo")
        fun dpWithSourceInfo(value: Float, key: Int, composer: Composer, sourceInfo: String): androidx.compose.ui.unit.Dp? {
            // The Dp is built before the marker starts, and the start marker opened on composer
            // with key and sourceInfo is left for the caller to end.
            val dp = androidx.compose.ui.unit.Dp(value)
            sourceInformationMarkerStart(composer, key, sourceInfo)
            return dp
        }

        @JvmStatic
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        fun readCompositionLocal(composer: Composer, key: Int, sourceInfo: String, local: ProvidableCompositionLocal<*>, endComposer: Composer): Any? {
            // The start marker goes on composer and the end marker on endComposer, so they pair
            // only when both arguments are the same composer; the local's current value is read
            // between them.
            sourceInformationMarkerStart(composer, key, sourceInfo)
            val value = composer.consume(local)
            sourceInformationMarkerEnd(endComposer)
            return value
        }

        @JvmStatic
        fun appendLongWith(value: Long, suffix: String?, builder: StringBuilder): String {
            // Appends to the caller's builder and returns its whole content, and a null suffix
            // appends null.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanWith(builder: StringBuilder, value: Boolean, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendKClassName(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): String {
            // Appends the KClass that the factory returns for type, whose text form differs from
            // the plain Class's.
            builder.append(factory.getOrCreateKotlinClass(type))
            return builder.toString()
        }

        /**
         * Returns the builder itself so more text can follow: buildBooleanPair(true, null, "(",
         * ",", ")") builds "(true,null)".
         */
        @JvmStatic
        fun buildBooleanPair(first: Boolean?, second: Boolean?, prefix: String, middle: String?, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: String?): ArrayList<Any?> {
            // Any value already stored under key is replaced, and the returned list is the stored
            // one, so items added to it show up in the map.
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        @JvmStatic
        fun putIntoMap(count: Int, boxed: Int?, firstKey: String?, secondKey: String?, map: HashMap<Any?, Any?>) {
            // If firstKey equals secondKey, the second put wins and count is the value kept.
            map.put(firstKey, boxed)
            map.put(secondKey, count)
        }

        @JvmStatic
        fun appendLongParts(value: Long?, first: String?, second: String?, third: String?, builder: StringBuilder) {
            // Nothing is returned; the builder is changed in place in the order value, first,
            // second, third.
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun openPreferences(builder: StringBuilder, suffix: String?, context: Context, mode: Int, preferences: SharedPreferences) {
            // The preferences name is the builder's whole text after suffix is appended, so the
            // builder must already hold the rest of that name.
            builder.append(suffix)
            val sharedPreferences = context.getSharedPreferences(builder.toString(), mode)
            preferences.edit()
            sharedPreferences.edit()
        }

        @JvmStatic
        fun hasChangedState(composer: Composer, nextComposer: Composer, key: Int, sourceInfo: String, state: Any?): Boolean {
            // The marker on composer closes before a new one opens on nextComposer with key and
            // sourceInfo, and that new marker is left open.
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(nextComposer, key, sourceInfo)
            // changed compares the value with equals against the one remembered in the slot and
            // stores the new value, so each call moves the composer's slots forward and must come
            // in the same order on every recomposition.
            return composer.changed(state)
        }

        @JvmStatic
        fun hasChangedConstraint(composer: Composer, nextComposer: Composer, key: Int, sourceInfo: String, value: Any?): Boolean {
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(nextComposer, key, sourceInfo)
            // Unlike hasChangedState, changedInstance compares by reference, so an equal but newly
            // created object still counts as changed.
            return composer.changedInstance(value)
        }
    }
}
