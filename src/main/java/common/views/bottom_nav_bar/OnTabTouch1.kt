package common.views.bottom_nav_bar

import android.os.SystemClock

/**
 * Uptime clock provider exposed through a single shared instance.
 */
private class OnTabTouchClock : () -> Long {

    /**
     * Uptime stops during deep sleep, so only differences between readings are meaningful.
     */
    override fun invoke(): Long {
        return SystemClock.uptimeMillis()
    }

    companion object {

        val instance = OnTabTouchClock()
    }
}
