/*
 * Builds the welcome offer banner from a title, a subtitle and an optional deadline string, and
 * chooses between a countdown, a formatted date or no timer. The deadline is parsed as UTC, and
 * the banner also records the current time read from TimeRemaining.
 */
package cyroVan.common.ui.mappers

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import cyroVan.common.ui.models.CyroVanBanner
import cyroVan.common.ui.models.CyroVanTimerType

class CyroVanTimeMapper(
    val dateFormatHelper: RelativeDateFormatter,
    val timeWrapper: TimeRemaining
) {

    fun mapDeadline(
        endDateMode: Int?,
        cyroVanSubtitle: String?,
        cyroVanTitle: String?,
        deadlineDate: String?,
        showTimer: Boolean
    ): CyroVanBanner {

        // The deadline is parsed as a UTC timestamp in the pattern yyyy-MM-dd'T'HH:mm:ss. A null
        // input or any parse failure leaves deadlineTime null, which forces NoneType below.
        val deadlineTime: Long? = deadlineDate?.let {
            try {
                val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
                val df = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.getDefault()).apply {
                    setTimeZone(timeZone)
                }
                df.parse(deadlineDate)?.time
            } catch (e:Exception) {
                null
            }
        }

        val title = cyroVanTitle.orEmpty()
        val body = cyroVanSubtitle.orEmpty()

        // The order of checks matters: showTimer wins over endDateMode, so a valid deadline with
        // showTimer true always gives EndsIn. Mode 2 without the timer gives a short date and time
        // string, and every other mode gives no timer.
        val timerType = if (deadlineTime == null) {
            CyroVanTimerType.NoneType
        } else if (showTimer) {
            CyroVanTimerType.EndsIn(expirationDate = deadlineTime)
        } else  if (endDateMode == DATE_MODE) {
                val deadlineString = dateFormatHelper.formatMillis(
                    deadlineTime,
                    dateFormatHelper.dateFormatConfig.shortYearShortDateAndShortTime,
                    false
                )
                CyroVanTimerType.FullDate(time = deadlineString)
        } else {
          CyroVanTimerType.NoneType
        }


        // Arguments are positional: title, body, a string resource, a drawable resource, the timer
        // type, and the time in millis captured when the banner is built.
        return CyroVanBanner(
            title,
            body,
            R.string.welcome_offer___welcome_offer,
            R.drawable.ic_welcome_offer,
            timerType,
            timeWrapper.currentTimeMillis()
        )
    }

    private companion object {
        const val DATE_MODE = 2
    }
}
