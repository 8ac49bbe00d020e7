/*
 * Formats the remaining time as zero-padded minutes and seconds, stores it in snackBarMessage and
 * launches displayCountDownView.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope

import java.util.Locale

import kotlinx.coroutines.launch

internal suspend fun MasterDetailsViewModel.updateCountDownTime(remainingTimeMillis: Long) {
    val seconds = (remainingTimeMillis / 1000) % 60
    // Example: 125000 ms gives 02:05, and the modulo drops hours, so 3725000 ms also shows 02:05.
    val minutes = (remainingTimeMillis / (1000 * 60)) % 60
    val formattedTime = String.format(
        locale = Locale.getDefault(),
        format = "%02d:%02d",
        minutes, seconds
    )
    snackBarMessage.value = formattedTime
    viewModelScope.launch {
        displayCountDownView()
    }
}
