package BranoLio.ui.models

import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import androidx.camera.camera2.internal.b1
import androidx.compose.foundation.layout.a3
import androidx.compose.foundation.layout.y2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.e0
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.k0
import androidx.compose.ui.text.input.l0
import androidx.compose.ui.text.input.w
import androidx.media3.exoplayer.source.s
import androidx.media3.extractor.r
import com.google.android.gms.internal.measurement.zzada
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.mac.AesCmacKey
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import common.activities.AppComponent
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import java.security.GeneralSecurityException
import kotlin.Unit
import kotlin.jvm.internal.Intrinsics

class MediaHelper(val variant: Int) : b1.f.a_2, androidx.compose.ui.graphics.colorspace.i, l0, androidx.media3.common.util.l.b_2<Any?>,
    androidx.media3.common.util.l.a_2<Any?>, r, PrimitiveConstructor.PrimitiveConstructionFunction<Key, Any>, LibraryVersionComponent.VersionExtractor<Any?> {

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, loadEventInfo: androidx.media3.exoplayer.source.p, mediaLoadData: s) : this(11)

    companion object {
        @JvmStatic
        fun mulModulo(a: Int, b: Int, c: Int, d: Int) = a % b * c % d

        @JvmStatic
        fun toApplicationExitInfo(obj: Any?): ApplicationExitInfo = obj as ApplicationExitInfo

        @JvmStatic
        fun getHardwareConfig(): Bitmap.Config = Bitmap.Config.HARDWARE

        @JvmStatic
        fun toImageSource(obj: Any?): ImageDecoder.Source = obj as ImageDecoder.Source

        // The new state is registered with the composer through H before being returned.
        @JvmStatic
        fun rememberParcelableState(value: Unit, policy: androidx.compose.runtime.m<Unit>, c: Composer): ParcelableSnapshotMutableState<Unit> = ParcelableSnapshotMutableState(value, policy).also { c.H(it) }

        @JvmStatic
        fun createRetrofitService(
            module: AppComponent,
            retrofit: String,
            apiClass: Class<*>,
            target: String
        ): Any {
            // Both the Retrofit instance and the created API are checked for null, with retrofit
            // and target used as the names reported on failure.
            val retrofitImpl = module.getRetrofit()
            Intrinsics.checkNotNullParameter(retrofitImpl, retrofit)
            val api = retrofitImpl.create(apiClass)
            Intrinsics.checkNotNullExpressionValue(api, target)
            return api
        }

        @JvmStatic
        fun getSocManufacturer(): String = Build.SOC_MANUFACTURER

        @JvmStatic
        fun appendIntAndStrings(
            text: Int?,
            a: String?,
            b: String?,
            c: String?,
            sb: StringBuilder
        ): String {
            sb.append(text)
            sb.append(a)
            sb.append(b)
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun buildWithDate(a: String, b: String?, c: String?, date: ExactDate?, e: String?): StringBuilder =
            StringBuilder(a).append(b).append(c).append(date).append(e)

        @JvmStatic
        fun concatStrings(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder =
            StringBuilder(a).append(b).append(c).append(d).append(e)

        @JvmStatic
        fun invokeComposable(next: Int, q: Composer, a: Int, f: Function2<*, *, *>) {
            q.H(next)
            q.a(a, f)
        }

        @JvmStatic
        fun appendColor(con: Long, c: String?, sb: StringBuilder) {
            sb.append(e0.j(con))
            sb.append(c)
        }

        @JvmStatic
        fun applyModifierAndEnd(
            modifier: Modifier.a_2,
            padding: Float,
            composer: Composer
        ) {
            a3.a(composer, y2.t(modifier, padding))
            composer.endReplaceGroup()
        }

        @JvmStatic
        fun appendLong(number: Long?, prefix: String?, mid: String?, suffix: String?, sb: StringBuilder) {
            // The number is placed after prefix and mid, not first, unlike appendIntAndStrings.
            sb.append(prefix)
            sb.append(mid)
            sb.append(number)
            sb.append(suffix)
        }

        @JvmStatic
        fun appendBoolean(prefix: String?, mid: String?, suffix: String?, sb: StringBuilder, flag: Boolean) {
            // The flag is written ahead of the three strings.
            sb.append(flag)
            sb.append(prefix)
            sb.append(mid)
            sb.append(suffix)
        }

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
