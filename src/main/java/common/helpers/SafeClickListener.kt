package common.helpers

import android.os.SystemClock
import android.view.View

/**
 * A click listener that prevents accidental double/rapid clicks by enforcing
 * a minimum time interval between consecutive clicks.
 *
 * @param debounceIntervalMs The minimum time in milliseconds between clicks.
 * @param onSafeClick The action to perform when a safe click is detected.
 */
class SafeClickListener(
    private val debounceIntervalMs: Int, private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    /**
     * Example with a 500 ms interval: clicks at 1000 and 1300 ms run once; a click at 1600 ms runs
     * again. The first click always passes because lastClickTime starts at 0.
     */
    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()

        if (currentTime - lastClickTime < debounceIntervalMs) {
            return // Ignore click if within the threshold interval
        }

        // Update the time ONLY before performing the action
        lastClickTime = SystemClock.elapsedRealtime()

        // The time is stored before the action runs, so a click triggered from inside onSafeClick
        // is ignored.
        onSafeClick(v)
    }
}
