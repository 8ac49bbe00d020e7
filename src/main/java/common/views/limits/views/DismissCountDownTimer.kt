/*
 * Counts down a focused banner's lifetime in one-second ticks, passing the whole seconds left to
 * the host's listeners. When it ends, it animates out the host's focused row if there is one.
 */
package common.views.limits.views

import android.os.CountDownTimer

class DismissCountDownTimer(
    private val host : LimitsNotificationView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        if (host.focusedIndex > -1) {
            val focusedChild = host.container.getChildAt(host.focusedIndex)
            if (focusedChild != null) {
                val child = host.container.getChildAt(host.focusedIndex)
                host.animateOut(6, child)
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division, so 4999 ms left reports 4.
        host.listeners.forEach { it.onLimitAccepted((millisUntilFinished / 1000).toInt()) }
    }
}
