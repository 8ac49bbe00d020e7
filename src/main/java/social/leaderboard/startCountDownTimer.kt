package social.leaderboard

import kotlinx.coroutines.flow.collectLatest

suspend fun LeaderboardViewModel.startCountDownTimer(time: Long) {
    // collectLatest cancels a still-running tick handler when a newer remaining time arrives.
    countDownTimer.start(time).collectLatest { remainingTime ->
        onCountDownValue(remainingTime)
    }
}
