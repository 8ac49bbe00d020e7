package com.selrinix.casino.lobby.uct.data

import kotlinx.coroutines.launch

internal inline fun CasinoLobbyUctEventsRepositoryImpl.startTimerJob() {
    timerJob = coroutineScope.launch {
        // Ticks every second starting at once, so the first due check happens on start.
        timer.getTimerFlow(1000L, firstEmitionDelay = 0L).collect(TimerTickCollector(this@startTimerJob))
    }
}
