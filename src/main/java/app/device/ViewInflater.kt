/*
 * Holds static helpers for layout inflation, Compose spacing, proto field descriptors and string
 * building. It also holds a callback class that implements media extractor lookup, ID3 frame
 * filtering, text-length counting and several no-op listeners. The file-wide suppression allows
 * references to declarations normally invisible from this module. Instances carry only kind; the
 * secondary constructors ignore their arguments and set it to 13 or 12. The extractor lookup uses
 * reflection, so its classes are resolved only when a() runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.device

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.j
import androidx.media3.extractor.Extractor as n
import com.google.android.gms.measurement.internal.zzic
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.raltefen.kds.KdsTheme as Kds
import com.raltefen.kds.semantics.Semantics
import com.raltefen.kds.ui.models.Logger2
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.nio.file.Path
import androidx.compose.foundation.layout.height
import arch.compose.ComposerCalls

class ViewInflater(@JvmField val kind: Int) : Function<Any?, Any?>, ListenerSet.Event<AnalyticsListener>,
    androidx.media3.exoplayer.drm.c.b_2, j.a_2.a_3, androidx.media3.extractor.metadata.id3.a_2.a_3,
    TextInputLayout.LengthCounter, Logger2 {

    constructor(eventTime: AnalyticsListener.EventTime, text: String) : this(13)

    constructor(eventTime: AnalyticsListener.EventTime, flag: Boolean, value: Int) : this(12)

    companion object {
        // Multiplies, takes the remainder, then adds: (4, 5, 6, 1) gives 20 % 6 + 1 = 3. A zero c
        // throws ArithmeticException.
        @JvmStatic
        fun multiplyAddMod(a: Int, b: Int, c: Int, d: Int): Int = a * b % c + d
           
        @JvmStatic
        fun zoomRatioRangeKey(): CameraCharacteristics.Key<*> {
            return CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE
        }

        // When f is true and c is non-null, the view is attached to c and c itself is returned;
        // otherwise the newly inflated view is returned.
        @JvmStatic
        fun inflateLayout(parent: ViewGroup, layout: Int, c: ViewGroup?, f: Boolean): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(layout, c, f)
        }

        // The protobuf tag becomes the field number used when the field is encoded, so tag 3
        // encodes the field as field 3.
        @JvmStatic
        fun buildProtoField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            return builder
                .withProperty(AtProtobuf.builder().tag(tag).build())
                .build()
        }

        // The spacer of the given height is emitted through composer first, then the theme
        // semantics are read through semanticsComposer.
        @JvmStatic
        fun setLayoutModifier(modifier: Modifier.Companion, size: Float, composer: Composer, semanticsComposer: Composer): Semantics {
            ComposerCalls.spacer(composer, modifier.height(size))
            return Kds.semantics(semanticsComposer)
        }

        @JvmStatic
        fun formatLongString(e: Long, c: String): String {
            return StringBuilder(c)
                .append(e)
                .toString()
        }

        // Class.name gives the binary name, so a nested class appears as Outer$Inner. The returned
        // text includes whatever e held before.
        @JvmStatic
        fun appendClassName(c: Class<*>, e: StringBuilder, f: String): String {
            e.append(c.name)
            e.append(f)
            return e.toString()
        }
    
        @JvmStatic
        fun concatStrings(a: String, b: String, c: String, d: String): String {
            return a + b + c + d
        }

        // Each flag precedes its label: f, a, g, b.
        @JvmStatic
        fun buildFlagString(a: String, b: String, e: StringBuilder, f: Boolean, g: Boolean): String {
            e.append(f)
            e.append(a)
            e.append(g)
            e.append(b)
            return e.toString()
        }

        @JvmStatic
        fun appendMapAndString(e: StringBuilder, f: Map<*, *>?, b: String): String {
            e.append(f)
            e.append(b)
            return e.toString()
        }

        // The list's toString output follows a, and a null list appends "null".
        @JvmStatic
        fun buildListString(a: String, b: List<*>?, c: String, d: Boolean, e: String): StringBuilder {
            return StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e)
        }

        @JvmStatic
        fun castToPath(path: Any?): Path? {
            return path as Path?
        }

        // The exception is returned, not thrown, so callers can write throw throwComposerError(s).
        // That throw only happens if ComposerKt.b(s) returns normally.
        @JvmStatic
        fun throwComposerError(s: String): KotlinNothingValueException {
            ComposerKt.b(s)
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun logErrorMessage(analytics: zzic, name: String) {
            analytics.zzaW().zzb().zza(name)
        }
    
        @JvmStatic
        fun appendStringsBool(str: String, a: String, c: String, e: StringBuilder, f: Boolean) {
            e.append(str)
            e.append(a)
            e.append(c)
            e.append(f)
        }

        // Null DTOs append "null"; otherwise each one's toString output is used.
        @JvmStatic
        fun appendDtoPair(b: StringBuilder, f: DanaeScoreDto?, a: String, af: DanaeScoreDto?, c: String) {
            b.append(f)
            b.append(a)
            b.append(af)
            b.append(c)
        }

        // (3, 4, 5, 2) gives 12 + 5 - 2 = 15. Overflow wraps silently.
        @JvmStatic
        fun computeLinearOffset(a: Int, b: Int, c: Int, d: Int): Int = a * b + c - d
    }
    
    // Loads the FLAC extractor only when the native FLAC library is available.
    override fun a(): Constructor<out n>? {
        // A missing FLAC module surfaces as ClassNotFoundException rather than null. Null is
        // returned only when the module is present but reports itself unavailable.
        val flacLibraryClass: Class<*> = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
        val isFlacLibraryAvailable: Method = flacLibraryClass.getMethod("isAvailable")
        // isAvailable is static, hence the null receiver. With TRUE on the left, a null or
        // non-Boolean result counts as unavailable.
        return if (java.lang.Boolean.TRUE == isFlacLibraryAvailable.invoke(null)) {
            // Unlike the no-argument MIDI lookup, this needs the constructor that takes a single
            // int.
            Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(n::class.java)
                .getConstructor(Integer.TYPE)
        } else {
            null
        }
    }
    
    override fun apply(input: Any?): Any? {
        // The cast result is discarded and null is always returned. A non-null input of another
        // type throws ClassCastException first.
        val result = input as TotalCaptureResult?
        return null
    }

    // Accepts the COMM and MLLT frames ("COM"/"MLL" in ID3v2.2).
    override fun b(majorVersion: Int, a: Int, b: Int, c: Int, d: Int): Boolean {
        // Both branches require all three leading bytes to match. The fourth byte is checked only
        // when majorVersion is not 2, since ID3v2.2 frame ids have three characters.
        return (a == 67 && b == 79 && c == 77 && (d == 77 || majorVersion == 2)) || (a == 77 && b == 76 && c == 76 && (d == 84 || majorVersion == 2))
    }

    /**
     * Both the tag and the text are discarded.
     */
    override fun write(tag: String, text: String) {
    }

    override fun countLength(input: Editable?): Int {
        return TextInputLayout.c(input)
    }
    
    // The listener callbacks for these events do nothing.
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            12 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Has no effect, so calling it any number of times is harmless.
     */
    override fun release() {
    }
}
