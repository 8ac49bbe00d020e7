package gr.valdelor.sportsbook.viewModels

import java.util.Locale

suspend fun HomeFragmentViewModel.subscribeBetOfDayClock() {
    betOfDayUseCase.timers.collect { map ->
        // Remove keys from sessionStateMap that are not present in the new data
        val keysToRemove = sessionStateMap.keys - map.keys
        // Keys missing from the latest emission are dropped, so ended timers stop showing.
        keysToRemove.forEach { sessionStateMap.remove(it) }

        // A negative value gives an empty string; for example, 125 seconds becomes "02:05".
        map.forEach { (key, second) ->
            val formattedValue = if (second < 0) "" else String.format(
                Locale.getDefault(),
                "%02d:%02d", second / 60, second % 60
            )
            sessionStateMap[key] = formattedValue
        }
    }
}
