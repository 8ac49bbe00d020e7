/*
 * Drives the missions home screen, starting in Loading. handleAction launches coroutines in
 * viewModelScope either to fetch missions or to collect a timer flow. A success is applied through
 * setState with v, and a failure with an ErrorReducer. Side effects go through setEffect.
 * StartTimer and StopTimer share one timerJob reference, so at most one timer collection started
 * here stays active.
 */
package gr.valdelor.sportsbook.viewModels.missions

import androidx.activity.compose.q
import androidx.activity.compose.v
import androidx.compose.material3.h6
import androidx.lifecycle.viewModelScope
import com.android.volley.AuthFailureError
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.Timer
import common.controllers.bonus.BonusApi
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.DefaultValueProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SbMissionsHomeViewModel(
    private val timer: Timer,
    private val bonusServiceController: BonusApi
) : CoreViewModel<HomeAction, HomeState>(HomeState.Loading) {

    /**
     * Only the latest StartTimer job is kept; a second StartTimer cancels the earlier job
     * before overwriting this reference.
     */
    private var timerJob: Job? = null
    override suspend fun handleAction(action: HomeAction) {
        when (action) {
            is HomeAction.OnBecomingVisible -> {
                // Becoming visible passes true for setUpHeader and refresh passes false; each
                // fetch runs in its own coroutine, so handleAction returns before the response
                // arrives.
                viewModelScope.launch {
                    fetchSbMissionsHome(true)
                }
            }

            is HomeAction.OnRefresh -> {
                viewModelScope.launch {
                    fetchSbMissionsHome(false)
                }
            }

            is HomeAction.StartTimer -> {
                // An empty list leaves any running timer job untouched.
                if (action.upcomingMissions.isNotEmpty()) {
                    timerJob?.cancel()
                    timerJob = viewModelScope.launch {
                        // Every timer emission sends the same effect; the emitted value is
                        // ignored.
                        timer.defaultTimerFlow.collect {
                            setEffect(DefaultValueProvider(8))
                        }
                    }
                }
            }
            is HomeAction.StopTimer -> {
                // The reference is not cleared, but cancelling a finished or cancelled job does
                // nothing.
                timerJob?.cancel()
            }
        }
    }

    private suspend fun fetchSbMissionsHome(setUpHeader: Boolean) {
        val response = bonusServiceController.getMissions()
        // Sent after every response, before any state change, whether the call succeeded or
        // failed.
        setEffect(h6(22))
        when (response) {
            is ResultState.SuccessState<*> -> {
                setState(v(setUpHeader, response))
            }

            is ResultState.ErrorState<*> -> {
                val errorModel = when (val exception = response.exception) {
                    is AuthFailureError -> {
                        if (exception.networkResponse?.statusCode == 401) {
                            // This is read before the reducer is applied, because afterwards the
                            // state is always Error. So the effect below fires on a first 401 but
                            // not on a repeated one.
                            val showLoadingScreen = getState() !is HomeState.Error
                            setState(
                                ErrorReducer(
                                    R.string.dashboard___login_to_view_more,
                                    R.string.generic___empty,
                                    R.drawable.ic_logged_out,
                                    MultiActionThunk(this, 14)
                                )
                            )
                            if (showLoadingScreen) {
                                setEffect(q(28))
                            }
                            // Returning skips the shared setState below, so only one reducer is
                            // applied.
                            return
                        } else {
                            // Other status codes, or a missing network response, get the same
                            // generic error as non-auth failures, with no retry.
                            ErrorReducer(
                                R.string.sb_missions___error_title,
                                R.string.sb_missions___error_description,
                                R.drawable.ic_generic_error,
                                null
                            )
                        }
                    }
                    else -> {
                        ErrorReducer(
                            R.string.sb_missions___error_title,
                            R.string.sb_missions___error_description,
                            R.drawable.ic_generic_error,
                            null
                        )
                    }
                }
                setState(errorModel)
            }
        }
    }
}
