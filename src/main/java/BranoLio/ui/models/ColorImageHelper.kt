package BranoLio.ui.models

import BranoLio.ui.UiStringUtils
import android.app.NotificationChannel
import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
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
import common.activities.AppComponent
import common.helpers.analytics.virtualStadium.VirtualStadiumAnalytics
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import kotlin.math.absoluteValue
import kotlin.math.pow

class ColorImageHelper : androidx.compose.ui.graphics.colorspace.i, LibraryVersionComponent.VersionExtractor<Any?>, Transformer<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy {

    companion object {
        @JvmStatic
        fun combineHash(h: Int, i: Int, j: Int) = zzada.zzE(h) + i + j

        @JvmStatic
        fun chainedModulo(a: Int, b: Int, c: Int, d: Int) = a % b % c % d

        @JvmStatic
        fun hashDateScaled(date: ExactDate, h: Int, scale: Int) = (date.hashCode() + h) * scale

        @JvmStatic
        fun toNotificationChannel(obj: Any?): NotificationChannel = obj as NotificationChannel

        @JvmStatic
        fun getRgbaF16Config(): Bitmap.Config = Bitmap.Config.RGBA_F16

        @JvmStatic
        fun createVirtualStadiumAnalytics(flipper: String?, screen: String): VirtualStadiumAnalytics {
            val x = VirtualStadiumAnalytics()
            Intrinsics.checkNotNullParameter(flipper, screen)
            return x
        }

        @JvmStatic
        fun createProvider(module: AppComponent, b: Int): dagger.internal.e<Any> {
            val instance = AppComponent.IndexedProvider<Any>(module, b)
            return dagger.internal.b_2.b(instance)
        }

        @JvmStatic
        fun appendExceptionLabel(adapter: RecyclerView, sb: StringBuilder): String {
            sb.append(adapter.exceptionLabel())
            return sb.toString()
        }

        @JvmStatic
        fun concatTwo(left: String, right: String?): String =
            StringBuilder(left).append(right).toString()

        @JvmStatic
        fun concatFive(a: String, b: String?, c: String?, d: String?, e: String?): String =
            StringBuilder(a).append(b).append(c).append(d).append(e).toString()

        @JvmStatic
        fun appendWithBoolean(
            first: String?,
            second: String?,
            third: String?,
            sb: StringBuilder,
            flag: Boolean
        ): String {
            sb.append(first)
            sb.append(second)
            sb.append(flag)
            sb.append(third)
            return sb.toString()
        }

        @JvmStatic
        fun appendThree(sb: StringBuilder, a: String?, b: String?, c: String?): String {
            sb.append(a)
            sb.append(b)
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun newBuilderWithLong(text1: Long?, start: String, mid: String?, text2: String?, end: String?): StringBuilder =
            StringBuilder(start).append(text1).append(mid).append(text2).append(end)

        @JvmStatic
        fun newBuilderWithBoolean(start: String, mid: String?, text: String?, end: String?, flag: Boolean): StringBuilder =
            StringBuilder(start).append(flag).append(mid).append(text).append(end)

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

        @JvmStatic
        fun writeIntPair(dest: Parcel, a: Int, b: Int?) {
            dest.writeInt(a)
            // A null b throws NullPointerException only after a has already been written, so the
            // parcel is left holding one int.
            dest.writeInt(b!!)
        }

        @JvmStatic
        fun endAndStartGroups(c: Composer, end: Composer, changed: Composer, key: Int, source: String) {
            // Both open markers are ended before a new group is started on changed; reversing the
            // order would nest the new group inside them.
            sourceInformationMarkerEnd(c)
            sourceInformationMarkerEnd(end)
            sourceInformationMarkerStart(changed, key, source)
        }

        @JvmStatic
        fun scaleAndOffset(value: Int, scale: Int, base: Int, offset: Int): Int {
            // Multiplication happens before integer division, so value * scale may overflow Int;
            // base of 0 throws. Example: 10 * 3 / 4 + 1 = 8.
            return (value * scale / base) + offset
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
