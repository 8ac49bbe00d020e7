package gr.valdelor.sportsbook.ui.composables.footer

import android.os.SystemClock
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

// Emits fresh elapsed session time in milliseconds every second.
private suspend fun ProduceStateScope<Long>.updateElapsed(baseElapsedRealtime: Long) {
    while (true) {
        // Clamped at zero so a base timestamp later than now never shows negative time.
        value = (SystemClock.elapsedRealtime() - baseElapsedRealtime).coerceAtLeast(0L)
        // Ticks once a second; seconds are the finest unit that needs refreshing.
        delay(1_000)
    }
}
