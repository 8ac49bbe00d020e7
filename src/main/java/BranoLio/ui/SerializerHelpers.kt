/*
 * Static helpers with no shared state for modular arithmetic, reading a package's signing info,
 * building string Bundles, and composing a spacer then loading a string resource. The rest set and
 * update Compose node values, end Compose groups, apply a theme text color, build strings on
 * builders the caller owns and fill a set. The Compose helpers call into composers the caller
 * already has open, in a fixed order. endLayoutGroups hands its five composers unchanged to
 * InsetsPaddingListener.endSourceMarkers.
 */
package BranoLio.ui

import android.content.pm.PackageInfo
import android.content.pm.SigningInfo
import android.os.Bundle
import android.widget.TextView

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Updater
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose.updaterSet

import com.google.android.material.color.MaterialColors



class SerializerHelpers {

    companion object {

        /**
         * Takes the remainder first, then the offset, then the scale: 17, 5, 1, 4 gives (2+1)*4 =
         * 12. An i2 of zero throws ArithmeticException.
         */
        @JvmStatic
        fun scaleModuloOffset(i1: Int, i2: Int, i3: Int, i4: Int): Int =
            (i1 % i2 + i3) * i4

        /**
         * A Set's hash is the sum of its element hashes, so element order never changes the
         * result.
         */
        @JvmStatic
        fun hashScaled(i1: Int, i2: Int, s1: Set<*>): Int =
            (i1 + s1.hashCode()) * i2

        /**
         * signingInfo is only filled when the PackageInfo was requested with signing certificates,
         * so callers must handle null.
         */
        @JvmStatic
        fun getSigningInfo(pi: PackageInfo): SigningInfo? =
            pi.signingInfo

        @JvmStatic
        fun createSingleStringBundle(k1: String, v1: String): Bundle {
            val b = Bundle()
            b.putString(k1, v1)
            return b
        }

        /**
         * If k1 equals k2, the second putString replaces the first and the Bundle holds one entry
         * with v2.
         */
        @JvmStatic
        fun createPairBundle(k1: String, v1: String, k2: String, v2: String): Bundle {
            val b = Bundle()
            b.putString(k1, v1)
            b.putString(k2, v2)
            return b
        }

        @JvmStatic
        fun loadStringResource(
            modifier: Modifier.Companion,
            size: Float,
            composer: Composer,
            resId: Int,
            resourceComposer: Composer,
        ): String {
            // The spacer composes into composer before the string is read through
            // resourceComposer. Each composable lambda is called as a plain function with a
            // changed mask of 0.
            val spacer: @Composable () -> Unit = { Spacer(modifier.height(size.dp)) }
            @Suppress("UNCHECKED_CAST") (spacer as (Composer, Int) -> Unit)(composer, 0)
            val text: @Composable () -> String = { stringResource(resId) }
            @Suppress("UNCHECKED_CAST") return (text as (Composer, Int) -> String)(resourceComposer, 0)
        }

        @JvmStatic
        fun joinFourStrings(
            sb: StringBuilder,
            first: String,
            second: String,
            third: String,
            fourth: String,
        ): String {
            // Returns the builder's whole text, including anything it held before.
            sb.append(first)
            sb.append(second)
            sb.append(third)
            sb.append(fourth)
            return sb.toString()
        }

        /**
         * Returns the builder rather than a String, so callers can keep appending. The list sits
         * between third and suffix: "a", "b", "c", ")", [1] gives "abc[1])".
         */
        @JvmStatic
        fun buildListString(
            first: String,
            second: String,
            third: String,
            suffix: String,
            list: List<*>,
        ): StringBuilder =
            StringBuilder(first)
                .append(second)
                .append(third)
                .append(list)
                .append(suffix)

        @JvmStatic
        fun setComposeContent(
            key: Int,
            composer: Composer,
            setter: Function2<*, *, *>,
            updateComposer: Composer,
            update: Function1<*, *>,
        ) {
            // The key and setter go to updaterSet on composer first; only then does reconcile on
            // updateComposer hand update over to run against the current node.
            @Suppress("UNCHECKED_CAST") updaterSet(composer, key, setter as Any?.(Int) -> Unit)
            @Suppress("UNCHECKED_CAST") Updater<Any?>(updateComposer).reconcile(update as Any?.() -> Unit)
        }

        /** The closing steps of [InsetsPaddingListener.endSourceMarkers], under the name other layouts call them by. */
        @JvmStatic
        fun endLayoutGroups(composer: Composer, second: Composer, third: Composer, fourth: Composer, fifth: Composer) =
            InsetsPaddingListener.endSourceMarkers(composer, second, third, fourth, fifth)

        /**
         * changed is passed to content as its changed flags, and composer is the one whose node
         * closes last.
         */
        @JvmStatic
        fun invokeWithMarkers(
            changed: Int,
            content: ComposableLambda,
            composer: Composer,
            second: Composer,
            third: Composer,
        ) {
            // Content runs before the two marker ends, and composer.endNode() comes last; reordering
            // breaks the pairing of markers with their starts.
            content.invoke(composer, changed)
            sourceInformationMarkerEnd(second)
            sourceInformationMarkerEnd(third)
            composer.endNode()
        }

        @JvmStatic
        fun applyThemeTextColor(tv: TextView, paramName: String, ctx: TextView, attrRes: Int) {
            // The color is resolved from attrRes against ctx's theme, while tv is the view that
            // receives it.
            tv.setTextColor(MaterialColors.getColor(ctx, attrRes))
        }

        @JvmStatic
        fun appendListParts(
            prefix: String,
            separator: String,
            suffix: String,
            b: StringBuilder,
            list: List<*>,
        ) {
            // Writes prefix, separator, list and suffix in that order, with the list in its
            // toString form.
            b.append(prefix).append(separator).append(list).append(suffix)
        }

        @JvmStatic
        fun appendThreeStrings(sb: StringBuilder, m: String, a: String, s: String) {
            sb.append(m).append(a).append(s)
        }

        @JvmStatic
        fun addFourToSet(
            set: HashSet<String>,
            a: String,
            b: String,
            c: String,
            d: String,
        ) {
            // Duplicates are ignored, so the set grows by zero to four entries.
            set.add(a)
            set.add(b)
            set.add(c)
            set.add(d)
        }

    }
}
