/*
 * Collects standalone static helpers that share no state. Some do plain integer arithmetic or
 * measure a protobuf varint. Some append to caller-owned StringBuilders or build new ones. Others
 * return fixed platform constants, a one-entry map, or a KClass after null checks. The Compose
 * helpers either open a source marker and read a key hash, or close a fixed sequence of groups,
 * nodes and markers. Several names forward to the same two closing sequences, so callers under
 * different names share one closing order.
 */
package BranoLio.ui

import android.hardware.camera2.CaptureRequest
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import java.nio.file.StandardCopyOption
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

class MultiTypeCallback {

    companion object {

        @JvmStatic
        fun sumModTimes(first: Int, second: Int, divisor: Int, factor: Int): Int {
            // % and * bind equally and run left to right. For example, 7, 5, 5 and 3 give (12 % 5)
            // * 3 = 6. A divisor of 0 throws ArithmeticException, and a negative sum gives a
            // negative remainder.
            return (first + second) % divisor * factor
        }

        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @JvmStatic
        fun startMarkerAndKeyHash(key: Int, composer: Composer, keyComposer: Composer, sourceInformation: String): Int {
            // The marker opens on one composer while the hash is read from another. The caller
            // must end this marker on composer.
            sourceInformationMarkerStart(composer, key, sourceInformation)
            // hashCode() turns the key hash into an Int, so it can be used directly as an Int key.
            return keyComposer.compositeKeyHashCode.hashCode()
        }

        @JvmStatic
        fun flashStrengthLevelKey(): CaptureRequest.Key<*> {
            return CaptureRequest.FLASH_STRENGTH_LEVEL
        }

        @JvmStatic
        fun appendBooleanAndBuild(builder: StringBuilder, prefix: String, flag: Boolean, suffix: String): String {
            builder.append(prefix)
            // The Boolean is appended as "true" or "false". For example, "on=", true and ";"
            // append "on=true;" after any existing content.
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(first: String, second: String, third: String): StringBuilder {
            // This returns the builder, not a string, so the caller can keep appending.
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun replaceExistingOption(): StandardCopyOption {
            return StandardCopyOption.REPLACE_EXISTING
        }

        @JvmStatic
        fun singletonMap(key: String, value: String): Map<String, String> {
            // The result is read-only and holds exactly one entry.
            return mapOf(Pair(key, value))
        }

        @JvmStatic
        fun checkedKotlinClass(type: Class<*>, firstName: String, secondName: String): KClass<*> {
            val kClass = type.kotlin
            // Each name only appears in the exception message if the check fails.
            Intrinsics.checkNotNullParameter(kClass, firstName)
            Intrinsics.checkNotNullParameter(kClass, secondName)
            return kClass
        }

        @JvmStatic
        fun appendTwoInts(first: Int, second: Int, firstLabel: String, secondLabel: String, builder: StringBuilder) {
            // Each label precedes its number. For example, 3, 4, "w=" and "h=" append "w=3h=4".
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
            // The order matters: the replace group closes first, then two markers, then the node,
            // then two more markers. The caller must have opened them in the reverse order.
            composer.endReplaceGroup()
            sourceInformationMarkerEnd(first)
            sourceInformationMarkerEnd(second)
            composer.endNode()
            sourceInformationMarkerEnd(third)
            sourceInformationMarkerEnd(fourth)
        }

        /** The same closing steps as [endGroupsAndMarkers], under the names other layouts call them by. */
        @JvmStatic
        fun endComposerMarkers(composer: Composer, first: Composer, second: Composer, third: Composer, fourth: Composer) =
            endGroupsAndMarkers(composer, first, second, third, fourth)

        /**
         * This forwards the arguments unchanged, so any change to endGroupsAndMarkers also changes
         * this.
         */
        @JvmStatic
        fun endLayoutGroups(composer: Composer, first: Composer, second: Composer, third: Composer, fourth: Composer) =
            endGroupsAndMarkers(composer, first, second, third, fourth)

        /**
         * This is another forwarder with the same argument order as endGroupsAndMarkers.
         */
        @JvmStatic
        fun endGroups(composer: Composer, first: Composer, second: Composer, third: Composer, fourth: Composer) =
            endGroupsAndMarkers(composer, first, second, third, fourth)

        /** The closing steps of [InsetsPaddingListener.endSourceMarkers] (no replace group), under the names other layouts call them by. */
        @JvmStatic
        fun endLayoutMarkers(composer: Composer, first: Composer, second: Composer, third: Composer, fourth: Composer) =
            InsetsPaddingListener.endSourceMarkers(composer, first, second, third, fourth)

        /**
         * This forwards the arguments in order, just as endLayoutMarkers does.
         */
        @JvmStatic
        fun endSourceMarkers(composer: Composer, first: Composer, second: Composer, third: Composer, fourth: Composer) =
            InsetsPaddingListener.endSourceMarkers(composer, first, second, third, fourth)

        @JvmStatic
        fun differenceTimesPlus(first: Int, second: Int, factor: Int, addend: Int): Int {
            // For example, 10, 4, 2 and 1 give (10 - 4) * 2 + 1 = 13. Each step wraps on overflow.
            return (first - second) * factor + addend
        }

        @JvmStatic
        fun uInt32SizePlus(value: Int, first: Int, second: Int, third: Int): Int {
            // The varint size is 1 to 5 bytes, and negative values count as 5. For example, value
            // 300 takes 2 bytes, and the three addends follow.
            return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
        }
    }
}
