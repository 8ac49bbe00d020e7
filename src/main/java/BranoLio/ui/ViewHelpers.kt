package BranoLio.ui

import android.hardware.camera2.TotalCaptureResult
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.camera.camera2.internal.b1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart

import com.google.android.gms.dynamic.IObjectWrapper
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.TextColors

import java.nio.file.StandardOpenOption

/**
 * The constructor chosen sets kind (7, 12, 13 or 14); constructor arguments are not stored.
 */
class ViewHelpers : b1.f.a_2, androidx.media3.common.util.l.b_2<Any>, androidx.media3.common.util.l.a_2<Any> {

    @JvmField
    val kind: Int

    constructor() {
        kind = 7
    }

    constructor(player: androidx.media3.exoplayer.y) {
        kind = 12
    }

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, value: Int) {
        kind = 13
    }

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, value: Int, other: Int) {
        kind = 14
    }

    companion object {

        @JvmStatic
        fun computeWrappedIndex(a: Int, h: Int, b: Int, c: Int): Int =
            ((a % h) + b) % c

        @JvmStatic
        fun inflateView(layoutRes: Int, parent: ViewGroup, root: ViewGroup, callName: String, attachToRoot: Boolean): View =
            LayoutInflater.from(parent.context).inflate(layoutRes, root, attachToRoot)

        @JvmStatic
        fun readWrapper(s: Parcel): IObjectWrapper? {
            // Reads the binder before recycling the parcel; the parcel must not be used after this
            // call.
            val result = IObjectWrapper.Stub.asInterface(s.readStrongBinder())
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
            // Opens a source marker that the caller must close with a matching end.
            sourceInformationMarkerStart(composer, key, sourceInformation)
            return KdsTheme.getColorScheme(themeComposer)
                .text
        }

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

        @JvmStatic
        fun concatStrings(i: Int, m: String, s: String): String =
            m + s + i

        @JvmStatic
        fun appendObjectAndChar(builder: StringBuilder, h: Any?, a: Char): String {
            builder.append(h)
            builder.append(a)
            return builder.toString()
        }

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

        @JvmStatic
        fun setCutoutMode(w: WindowManager.LayoutParams, mode: Int) {
            w.layoutInDisplayCutoutMode = mode
        }

    }

    override fun b(
        listener: Any,
        flags: androidx.media3.common.m,
    ) {
        (listener as androidx.media3.common.u.c)
            .v0(
                androidx.media3.common.u.b_2(flags)
            )
    }

    override fun d(value: TotalCaptureResult)
            : Boolean {
        // Delegates with false as the fixed second argument.
        return b1.b(
            value,
            false
        )
    }

    override fun invoke(listener: Any) {
        // The cast is the only effect; a listener of another type throws ClassCastException
        // whatever kind is.
        listener as androidx.media3.exoplayer.analytics.b_2
        when (kind) {
            13 -> {
            }
            else -> {
            }
        }
    }
}
