/*
 * Submits the form. It builds a domain model from the form data, records an analytics event and
 * calls the submit use case. It then turns the outcome into state changes and tracked form errors,
 * or into an effect on success.
 */
package common.viewmodels.sessionlimits

import com.betano.sportsbook.R
import com.selrinix.logging.Logger3
import com.selrinix.utils.Result
import common.viewmodels.sessionlimits.domain.model.SessionLimits
import common.viewmodels.sessionlimits.domain.model.SubmitResult
import kotlin.time.Duration

internal suspend fun SessionLimitsViewModel.submitNewSessionLimits() {
    // Snapshot taken once, before the suspending submit; the error branches below copy the
    // current state's form data instead.
    val sessionData = this.currentState().sessionData

    // An empty or non-numeric loss limit becomes 0.0, so "12.5" gives 12.5 and "" gives 0.0; a
    // missing session duration becomes zero, while the reminder and cool-off stay null.
    val domainModel = SessionLimits(
        lossLimit = sessionData.lossLimit.toDoubleOrNull() ?: 0.0,
        sessionDuration = sessionData.sessionDuration?.value ?: Duration.ZERO,
        activityReminder = sessionData.activityReminder?.value,
        coolOffPeriod = sessionData.coolOffPeriod?.value
    )

    // The event is sent before the submit, so it fires whatever the outcome.
    val trackerPayload = buildAnalyticsTracker(domainModel)
    this.analyticsEngine.onEvent(trackerPayload.event)

    when (val result = this.submitSessionLimitsUseCase(domainModel)) {
        is Result.Failure -> {
            // Priority 4 is the info log level
            Logger3.log(4, SessionLimitsViewModel.LOG_TAG, "Error submitting session limits")
            Logger3.logException(result.exception)
            // A failed call sets the screen-wide error flag rather than a field error.
            this.updateState { copy(isShowingError = true) }
            this.trackFormError(R.string.session_limits___form_error_generic)
        }
        is Result.Success -> {
            when (result.value) {
                SubmitResult.InvalidLossLimit.instance -> {
                    // Only the loss limit error is set; the other error fields keep their earlier
                    // values.
                    this.updateState { copy(sessionData = this.sessionData.copy(lossLimitErrorRes = R.string.session_limits___form_error_loss_limit_adjust_amount)) }
                    this.trackFormError(R.string.session_limits___form_error_loss_limit_adjust_amount)
                }
                SubmitResult.GenericError.instance -> {
                    this.updateState { copy(sessionData = this.sessionData.copy(genericErrorRes = R.string.session_limits___form_error_generic)) }
                    this.trackFormError(R.string.session_limits___form_error_generic)
                }
                SubmitResult.Success.instance -> {
                    this.sendEffect { setIsMuted(true) }
                }
            }
        }
    }
}
