/*
 * Gathers stateless JVM-static helpers on a companion object: integer arithmetic, casts to
 * platform types, bitmap config lookups, StringBuilder concatenation in fixed orders, parcel
 * writing and Compose source-marker calls. No state is held between calls, so the helpers can be
 * called in any order. Other models chain them to build text, such as
 * InsightParticipantUiModel.toString.
 */
package BranoLio.ui.models

import android.app.NotificationChannel
import android.graphics.Bitmap
import android.os.Parcel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import common.helpers.analytics.virtualStadium.VirtualStadiumAnalytics
import kotlin.jvm.internal.Intrinsics

class ColorImageHelper {

    companion object {
        /**
         * Evaluates left to right as ((a % b) % c) % d. For example, 100, 30, 7, 2 gives 10, then
         * 3, then 1. Any zero divisor throws ArithmeticException.
         */
        @JvmStatic
        fun chainedModulo(a: Int, b: Int, c: Int, d: Int) = a % b % c % d

        /**
         * Throws when obj is null or is not a NotificationChannel.
         */
        @JvmStatic
        fun toNotificationChannel(obj: Any?): NotificationChannel = obj as NotificationChannel

        @JvmStatic
        fun getRgbaF16Config(): Bitmap.Config = Bitmap.Config.RGBA_F16

        /**
         * Returns the new instance only if the null check passes. A null flipper throws, with
         * screen used as the parameter name in the message.
         */
        @JvmStatic
        fun createVirtualStadiumAnalytics(flipper: String?, screen: String): VirtualStadiumAnalytics {
            val x = VirtualStadiumAnalytics()
            Intrinsics.checkNotNullParameter(flipper, screen)
            return x
        }

        @JvmStatic
        fun concatTwo(left: String, right: String?): String =
            StringBuilder(left).append(right).toString()

        @JvmStatic
        fun concatFive(a: String, b: String?, c: String?, d: String?, e: String?): String =
            StringBuilder(a).append(b).append(c).append(d).append(e).toString()

        /**
         * Appends flag between second and third, so the result reads first, second, flag, third.
         * Null strings append as the text null.
         */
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

        /**
         * Writes a before unwrapping b, so a null b throws after a is already in the parcel.
         */
        @JvmStatic
        fun writeIntPair(dest: Parcel, a: Int, b: Int?) {
            dest.writeInt(a)
            dest.writeInt(b!!)
        }

        @JvmStatic
        fun endAndStartGroups(c: Composer, end: Composer, changed: Composer, key: Int, source: String) {
            sourceInformationMarkerEnd(c)
            sourceInformationMarkerEnd(end)
            sourceInformationMarkerStart(changed, key, source)
        }

        /**
         * Multiplies before dividing, so 7, 3, 2, 1 gives 21 / 2 = 10 (truncated) plus 1 = 11. The
         * product can overflow Int.
         */
        @JvmStatic
        fun scaleAndOffset(value: Int, scale: Int, base: Int, offset: Int): Int {
            return (value * scale / base) + offset
        }
    }
}
