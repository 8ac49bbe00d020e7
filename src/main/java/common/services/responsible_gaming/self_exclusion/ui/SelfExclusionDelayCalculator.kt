package common.services.responsible_gaming.self_exclusion.ui

import android.content.Context
import com.selrinix.android_utils.getRefreshRate
import common.helpers.AppUtils
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import java.util.concurrent.TimeUnit

/**
 * Spreads 10,000 steps over the frames shown during the long-press delay.
 * Returns 0 when that delay spans no frames.
 */
fun SelfExclusionConfiguration.calculateDismissRate(context: Context, layout: Layout.UI): Long {
    val delayMs = when (layout) {
        Layout.UI.Header -> this.longPressDelayInMillis
        Layout.UI.Legacy -> if(AppUtils.getSportName() == "sportsbook") {
            1000L
        } else {
            this.longPressDelayInMillis
        }
        else -> this.longPressDelayInMillis
    }
    val refreshRate = context.getRefreshRate()
    // Delay in milliseconds times refresh rate, divided by 1000, e.g. 2000 ms at 60 Hz gives 120 frames;
    // 500 ms at 60 Hz gives 30 frames.
    val timeMsBetweenFrames = delayMs * refreshRate / TimeUnit.SECONDS.toMillis(1)
    // Guards the division below against zero frames.
    if (timeMsBetweenFrames <= 0) return 0
    // For example, 10,000 steps over 120 frames gives 83 per frame.
    return 10_000 / timeMsBetweenFrames
}
