package BranoLio.ui.models

import BranoLio.ui.UiStringUtils
import android.content.Context
import android.graphics.Bitmap
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException
import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.measurement.zzada
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import kotlin.math.absoluteValue
import kotlin.math.pow

// R8-merged library lambdas that stood in ColorImageHelper (moved unchanged; the served library jars hold them).
class ColorImageHelperLibraryLambdas : androidx.compose.ui.graphics.colorspace.i, LibraryVersionComponent.VersionExtractor<Any?>, Transformer<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy {

    companion object {
        @JvmStatic
        fun combineHash(h: Int, i: Int, j: Int) = zzada.zzE(h) + i + j

        @JvmStatic
        fun hashDateScaled(date: ExactDate, h: Int, scale: Int) = (date.hashCode() + h) * scale

        @JvmStatic
        fun appendExceptionLabel(adapter: RecyclerView, sb: StringBuilder): String {
            sb.append(adapter.exceptionLabel())
            return sb.toString()
        }

        @JvmStatic
        fun getShortClassName(
            fqName: kotlin.reflect.jvm.internal.impl.name.c?,
            msg: String,
            name: kotlin.reflect.jvm.internal.impl.name.c,
            field: String
        ): kotlin.reflect.jvm.internal.impl.name.f {
            Intrinsics.checkNotNullExpressionValue(fqName, msg)
            val res = name.f()
            Intrinsics.checkNotNullExpressionValue(res, field)
            return res
        }
    }

    @Throws(ImageDecoderException::class)
    fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
        try {
            return androidx.media3.datasource.b_2.a(length, data)
        } catch (e: ParserException) {
            val builder = StringBuilder("Could not decode image data with BitmapFactory. (data.length = ")
            val message = UiStringUtils.appendInts(data.size, length, ", input length = ", ")", builder)
            throw ImageDecoderException(message, e)
        } catch (e: IOException) {
            throw ImageDecoderException(e)
        }
    }

    /**
     * Only PerfMetric input is accepted; any other type throws ClassCastException.
     */
    override fun apply(closing_declaration: Any?): Any? {
        val message = closing_declaration as PerfMetric
        return message.toByteArray()
    }

    override fun extract(o: Any?): String {
        val context = o as Context
        return FirebaseCommonRegistrar.c(context)
    }

    /**
     * Forward sRGB-style transfer, the inverse of the curve in MarketCardUtils: |value| >= 0.04045
     * uses (0.9478672985781991 * |value| + 0.05213270142180095)^2.4, otherwise |value| *
     * 0.07739938080495357. Example: 1.0 maps to 1.0, and the sign of value is kept.
     */
    override fun g(value: Double): Double {
        return value.absoluteValue.let { // |value|
            Math.copySign(
                if (it >= 0.04045)       // if |value| >= 0.04045
                    (0.9478672985781991 * it + 0.05213270142180095).pow(2.4) // (0.9478672985781991 * |value| + 0.05213270142180095)^2.4
                else
                    it * 0.07739938080495357, // |value| * 0.07739938080495357
                value
            )
        }
    }

    /**
     * Leaves every tab unchanged, so tab text and icons come from elsewhere.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}
