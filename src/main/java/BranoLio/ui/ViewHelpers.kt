/*
 * Static view and Compose helpers that share no state: wrapped index arithmetic, inflating a
 * layout, reading a binder wrapper out of a Parcel, theme text colors, string building, file open
 * options and the display cutout mode. getTextStyle opens a source-information marker that a later
 * sourceInformationMarkerEnd on the same composer must close.
 */
package BranoLio.ui

import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart

import com.google.android.gms.dynamic.IObjectWrapper
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.TextColors

import java.nio.file.StandardOpenOption

class ViewHelpers {

    companion object {

        /**
         * 13, 5, 4, 6 gives 13%5=3, then 3+4=7, then 7%6=1. A negative a can give a negative
         * result.
         */
        @JvmStatic
        fun computeWrappedIndex(a: Int, h: Int, b: Int, c: Int): Int =
            ((a % h) + b) % c

        /**
         * The inflater comes from parent's context, while the view is inflated against root. With
         * attachToRoot true the call returns root, otherwise the new view.
         */
        @JvmStatic
        fun inflateView(layoutRes: Int, parent: ViewGroup, root: ViewGroup, callName: String, attachToRoot: Boolean): View =
            LayoutInflater.from(parent.context).inflate(layoutRes, root, attachToRoot)

        @JvmStatic
        fun readWrapper(s: Parcel): IObjectWrapper? {
            val result = IObjectWrapper.Stub.asInterface(s.readStrongBinder())
            // The Parcel is recycled right after the read, so callers must not touch it again.
            s.recycle()
            return result
        }

        @JvmStatic
        fun getTextStyle(
            key: Int,
            composer: Composer,
            themeComposer: Composer,
            sourceInformation: String,
        ): TextColors {
            sourceInformationMarkerStart(composer, key, sourceInformation)
            return KdsTheme.getColorScheme(themeComposer)
                .text
        }

        /**
         * Writes h, a, i, m in that order: 3, 4, "x", "!" gives "3x4!".
         */
        @JvmStatic
        fun appendIntsAndStrings(
            h: Int,
            i: Int,
            a: String,
            m: String,
            sb: StringBuilder,
        ): String {
            sb.append(h).append(a).append(i).append(m)
            return sb.toString()
        }

        @JvmStatic
        fun concatIntToString(i: Int, p: String): String =
            StringBuilder(p).append(i).toString()

        /**
         * The number goes last: 7, "a", "b" gives "ab7".
         */
        @JvmStatic
        fun concatStrings(i: Int, m: String, s: String): String =
            m + s + i

        @JvmStatic
        fun appendObjectAndChar(builder: StringBuilder, h: Any?, a: Char): String {
            builder.append(h)
            builder.append(a)
            return builder.toString()
        }

        /**
         * A null p appends "null".
         */
        @JvmStatic
        fun buildIntegerString(
            pkg: String,
            p: Int?,
            s: String,
            m: String,
            c: String,
        ): StringBuilder =
            StringBuilder(pkg)
                .append(p)
                .append(s)
                .append(m)
                .append(c)

        @JvmStatic
        fun getCreateOption(): StandardOpenOption =
            StandardOpenOption.CREATE

        /**
         * Only changes the params object; the window sees the new mode once these params are
         * applied to it.
         */
        @JvmStatic
        fun setCutoutMode(w: WindowManager.LayoutParams, mode: Int) {
            w.layoutInDisplayCutoutMode = mode
        }

    }

}
