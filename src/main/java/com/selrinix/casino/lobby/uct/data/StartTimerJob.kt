package com.selrinix.casino.lobby.uct.data

import kotlinx.coroutines.launch

internal inline fun CasinoLobbyUctEventsRepositoryImpl.startTimerJob(firstTickDelay: Long = 0L) {
    timerJob?.cancel()
    timerJob = coroutineScope.launch {
        // Ticks every second, by default starting at once, so the first due check happens on start.
        timer.getTimerFlow(1000L, firstEmitionDelay = firstTickDelay).collect(TimerTickCollector(this@startTimerJob))
    }
}
