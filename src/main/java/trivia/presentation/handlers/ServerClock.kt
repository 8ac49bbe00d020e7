/*
 * Estimates server time from the last accepted server timestamp plus monotonic time elapsed since
 * it arrived, and uses the device wall clock until the first sync. syncServerTime sets or advances
 * that anchor, and secondsUntil measures ISO-8601 instants against the estimate.
 */
package trivia.presentation.handlers

import android.os.SystemClock
import java.time.Instant

class ServerClock {
    @Volatile
    var anchor: ServerClockAnchor? = null

    data class ServerClockAnchor(
        val serverEpochMillis: Long,
        val elapsedRealtimeMillis: Long,
    )

    // The device's monotonic clock: it keeps counting when the wall clock is changed.
    val elapsedRealtimeClock: () -> Any = { SystemClock.elapsedRealtime() }

    fun syncServerTime(serverTs: String) {
        runCatching {
            if (serverTs.isBlank()) return
            val serverEpochMillis = Instant.parse(serverTs).toEpochMilli()
            val now = estimatedServerTimeMillis()
            val nowElapsedRealtime = (elapsedRealtimeClock.invoke() as Number).toLong()
            // The anchor is replaced only when there is none yet or the server is ahead of the
            // estimate. For example, with an anchor of 1,000,000 at elapsed 500 and elapsed now
            // 2,500, the estimate is 1,002,000, so 1,001,500 is ignored.
            if (anchor == null || serverEpochMillis > now) {
                anchor = ServerClockAnchor(
                    serverEpochMillis = serverEpochMillis,
                    elapsedRealtimeMillis = nowElapsedRealtime,
                )
            }
        }
    }

    fun secondsUntil(dateString: String): Long {
        return runCatching {
            // Blank or unparsable input gives 0. The division truncates toward zero, so 1,500 ms
            // left reads as 1 and -1,500 ms reads as -1.
            if (dateString.isBlank()) return 0L
            Instant.parse(dateString).toEpochMilli()
                .minus(estimatedServerTimeMillis())
                .div(1_000L)
        }.getOrDefault(0L)
    }

    private fun estimatedServerTimeMillis(): Long {
        val anchor = anchor ?: return System.currentTimeMillis()
        val nowElapsedRealtime = (elapsedRealtimeClock.invoke() as Number).toLong()
        return anchor.serverEpochMillis + (nowElapsedRealtime - anchor.elapsedRealtimeMillis)
    }
}
