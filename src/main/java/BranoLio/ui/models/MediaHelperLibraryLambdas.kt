package BranoLio.ui.models

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import androidx.camera.camera2.internal.b1
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.k0
import androidx.compose.ui.text.input.VisualTransformation as l0
import androidx.compose.ui.text.input.OffsetMapping as w
import androidx.media3.exoplayer.source.s
import androidx.media3.extractor.ExtractorsFactory as r
import com.google.android.gms.internal.measurement.zzada
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.mac.AesCmacKey
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import java.security.GeneralSecurityException

// R8-merged library lambdas that stood in MediaHelper (moved unchanged; the served library jars hold them).
class MediaHelperLibraryLambdas(val variant: Int) : b1.f.a_2, androidx.compose.ui.graphics.colorspace.i, l0, androidx.media3.common.util.l.b_2<Any?>,
    androidx.media3.common.util.l.a_2<Any?>, r, PrimitiveConstructor.PrimitiveConstructionFunction<Key, Any>, LibraryVersionComponent.VersionExtractor<Any?> {

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, loadEventInfo: androidx.media3.exoplayer.source.p, mediaLoadData: s) : this(11)

    companion object {
        @JvmStatic
        fun buildWithDate(a: String, b: String?, c: String?, date: ExactDate?, e: String?): StringBuilder =
            StringBuilder(a).append(b).append(c).append(date).append(e)

        @JvmStatic
        fun hashFourInts(a: Int, b: Int, c: Int, d: Int): Int {
            return zzada.zzE(a) + b + c + d
        }
    }

    override fun b(closing_declaration: Any?, closing_declaration_1: androidx.media3.common.m?) {
        closing_declaration as androidx.media3.exoplayer.analytics.b_2
    }

    override fun c(string: AnnotatedString): k0 = k0(string, w.a_2.a)

    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(key: Key): Any = ChunkedAesCmacImpl((key as AesCmacKey))

    override fun d(result: TotalCaptureResult): Boolean = b1.b(result, false)

    override fun e(): Array<androidx.media3.extractor.n> {
        // Variant 12 yields a FLAC extractor and every other variant, including the constructor
        // default of 11, yields WAV.
        return when(variant) {
            12 -> arrayOf<androidx.media3.extractor.n>(androidx.media3.extractor.flac.b_2())
            else -> arrayOf<androidx.media3.extractor.n>(androidx.media3.extractor.wav.a_2())
        }
    }

    override fun extract(closing_declaration: Any?): String = FirebaseCommonRegistrar.b(closing_declaration as Context)

    /**
     * Delegates to a shared transfer function; table is read but not used.
     */
    override fun g(value: Double): Double {
        val table = androidx.compose.ui.graphics.colorspace.e.a
        return androidx.compose.ui.graphics.colorspace.e.b(androidx.compose.ui.graphics.colorspace.e.c, value)
    }

    override fun invoke(closing_declaration: Any?) {
        closing_declaration as androidx.media3.exoplayer.analytics.b_2
    }
}
