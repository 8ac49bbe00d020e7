/*
 * Applies a successful leaderboard fetch to the view model state. A null result or a zero
 * reference date marks a loading error. If the caller's version is known and differs from the
 * fetched one, the leaderboard is reset. Otherwise it restarts the countdown job and stores the
 * new version and tooltip delay. It may also emit an info toast for a recent update and a warning
 * toast for a reported delay.
 */
package social.leaderboard

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.launch
import social.leaderboard.domain.models.LeaderboardInfo

class FetchLeaderboardDataSuccess (private val leaderboardVersion: Long, private val viewModel: LeaderboardViewModel)  {

     suspend operator fun invoke(leaderboardInfo: LeaderboardInfo?) {
        leaderboardInfo?.let { info ->
            viewModel.updateState {
                copy(
                    isLoading = false,
                )
            }
            val version = info.referenceDate
            val expectedUpdate = info.expectedNextUpdateAt
            if (version != 0L) { // if gets a version from BE
                if (leaderboardVersion != 0L && leaderboardVersion != version) viewModel.resetLeaderboard()
                else {  // if (leaderboardVersion == 0L) get data || if (leaderboardVersion == version) display data
                    // Milliseconds until the expected next update, negative if that time has
                    // passed; the same value feeds both the timer and the tooltip delay.
                    val delay = expectedUpdate - System.currentTimeMillis()
                    // Cancels any earlier countdown so a previous timer does not keep running
                    // alongside the new one.
                    viewModel.job?.cancel()
                    viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
                        viewModel.startCountDownTimer(delay) // start timer
                    }
                    // Hides the tooltip and sets its delay to the same countdown value.
                    viewModel.updateState {
                        copy(
                            leaderboardVersion = version,
                            toolTip = false,
                            toolTipDelay = delay,
                        )
                    }
                    //If the last update was less than 30 minutes ago
                    if (
                        System.currentTimeMillis() - info.lastSuccessfulUpdateAt < 30 * 60 * 1000L
                    ) {
                        // get expected next update in hours
                        val expectedNextUpdateH =
                            (expectedUpdate - System.currentTimeMillis()) / (60 * 60 * 1000)
                        // Integer division truncates the hours, and the result is floored at 1:
                        // 150 minutes left gives 2, 90 minutes gives 1, and 20 minutes gives 0,
                        // which becomes 1.
                        val expectedUpdateMsg = UiText.StringResource(
                            R.string.social___leaderboard_toast_leaderboard_updated,
                            if (expectedNextUpdateH < 1) 1.toLong() else expectedNextUpdateH
                        )

                        // show update message
                        viewModel.setEffect {
                            LeaderboardEvent.ShowToast(
                                text = expectedUpdateMsg,
                                toastType = ToastType.INFO
                            )
                        }
                    }

                    // if BE has delay
                    if (info.isDataOutdated && info.delayInMinutes > 0) {
                        // Minutes become milliseconds before formatting, so 90 minutes gives
                        // 5,400,000 ms, passed with a two-field pattern ending in :00.
                        val delayTime =
                            with(viewModel) {
                                dateFormatter.formatLocalized(
                                    millis = info.delayInMinutes * 60 * 1000L,
                                    format = "%02d:%02d:00"
                                )
                            }
                        val delayMsg = UiText.StringResource(
                            R.string.social___leaderboard_toast_delay,
                            delayTime
                        )

                        //display to user
                        viewModel.setEffect {
                            LeaderboardEvent.ShowToast(
                                text = delayMsg,
                                toastType = ToastType.WARNING
                            )
                        }
                    }
                }
            } else viewModel.updateState { copy(isLoadingError = true) } // if BE is not ready
        } ?: run {
            // A null leaderboardInfo is handled like a zero reference date and flags a loading
            // error.
            viewModel.updateState { copy(isLoadingError = true) }
        }
    }
}
