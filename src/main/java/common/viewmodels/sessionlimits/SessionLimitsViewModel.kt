/*
 * Runs the session limits screen: each SessionLimitsEvent updates the state held by CoreViewModel,
 * sends the Close effect, passes a link to the deep-link bridge or starts submission. At
 * construction the footer text is copied into state and a page-view analytics event is sent. Typed
 * amounts are checked here, and failed checks are reported through trackFormError. Submission
 * hands the current state to the use case on the default dispatcher.
 */
package common.viewmodels.sessionlimits

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.analyticsEventBuilder
import common.viewmodels.sessionlimits.analytics.SessionLimitsAnalyticsFunction
import common.viewmodels.sessionlimits.domain.SubmitSessionLimitsUseCase
import common.viewmodels.sessionlimits.mapper.SessionLimitsUiMapper
import common.viewmodels.sessionlimits.SessionLimitsState as SessionLimitsUiState
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class SessionLimitsViewModel(
    internal val footerText: String,
    private val dispatcher: DispatcherProvider,
    private val submitSessionLimitsUseCase: SubmitSessionLimitsUseCase,
    internal val uiMapper: SessionLimitsUiMapper,
    private val deepLinkJavascript: DeepLinkBridge,
    val analyticsEngine: AnalyticsEventListener,
) : CoreViewModel<SessionLimitsEvent, SessionLimitsUiState, SessionLimitsEffect>(
    SessionLimitsUiState(0),
) {

    /**
     * Takes only the footer text, so whoever implements it must supply the other constructor
     * arguments.
     */
    fun interface Factory {
        fun create(footerText: String): SessionLimitsViewModel
    }

    init {
        updateState { copy(footerText = footerText) }
        // The warning flag is true only for non-blank footer text, and it adds the "recent
        // activity warning" label to the page view.
        analyticsEngine.onEvent(SessionLimitsAnalyticsFunction(footerText.isNotBlank()))
    }

    override suspend fun onEvent(event: SessionLimitsEvent) {
        when (event) {
            is SessionLimitsEvent.Amount -> {
                val formValidation = event.value.toDoubleOrNull()
                // "12.5" passes, while "0", "-3", "abc" and "" fail. "1e400" parses to Infinity
                // and fails the MAX_VALUE check, and NaN fails because every comparison with NaN
                // is false.
                val isFormValid = formValidation?.let { it.absoluteValue <= Double.MAX_VALUE && it > 0.0 } ?: false
                val errorRes = if (isFormValid) {
                    null
                } else {
                    R.string.session_limits___form_error_loss_limit_invalid_amount
                }
                // Only report the error when it differs from the one already shown
                if (errorRes != null && errorRes != getState().dialogType.value) {
                    trackFormError(errorRes)
                }
                // The raw text is kept even when it is invalid, so the field shows what was typed.
                // A null error clears any earlier one.
                updateState { copy(amount = event.value, amountError = errorRes) }
            }

            SessionLimitsEvent.Start -> startSessionWithNewLimits()
            SessionLimitsEvent.Cancel -> updateState { copy(dialogType = SessionLimitsDialogType.None) }
            is SessionLimitsEvent.Select -> updateState {
                copy(dialogType = event.value)
            }

            SessionLimitsEvent.Close -> sendEffect { SessionLimitsEffect.Close }
            is SessionLimitsEvent.Link -> deepLinkJavascript.navigateTo(event.value)

            is SessionLimitsEvent.Submit -> updateState { copy(isDialogOpen = true) }
            is SessionLimitsEvent.Toggle -> updateState { copy(isChecked = !isChecked) }
            is SessionLimitsEvent.Reset -> updateState { copy(version = version + 1) }
            // Flips isChecked just as Toggle does, but also reports the new value as "true" or
            // "false" in itemListName.
            SessionLimitsEvent.Confirm -> {
                // The value is computed once, so the state and the analytics event carry the same
                // value.
                val isChecked = !getState().isChecked
                updateState { copy(isChecked = isChecked) }
                val analytics = analyticsEventBuilder(null) {
                    appBar(
                        actionId = "verified_limits",
                        contentType = "global_menu|sessionlimits",
                        itemListName = isChecked.toString(),
                    )
                }.event
                analyticsEngine.onEvent(analytics)
            }
        }
    }

    private fun startSessionWithNewLimits() {
        // Runs in viewModelScope, so clearing the view model cancels it. The use case result is
        // not read here.
        viewModelScope.launch(dispatcher.defaultDispatcher) {
            submitSessionLimitsUseCase(getState())
        }
    }

    /**
     * Only three known error strings map to a category. Any other id gives null, and no event is
     * sent.
     */
    fun trackFormError(@StringRes errorRes: Int) {
        val errorCategory = when (errorRes) {
            R.string.session_limits___form_error_loss_limit_invalid_amount -> "Validation"
            R.string.session_limits___form_error_loss_limit_adjust_amount -> "Balance"
            R.string.session_limits___form_error_generic -> "Generic"
            else -> null
        }
        val analytics = errorCategory?.let { category ->
            analyticsEventBuilder(null) {
                appBar(
                    actionId = "ValidationError",
                    contentType = category,
                    itemListName = "",
                )
            }.event
        }
        analytics?.let { analyticsEngine.onEvent(it) }
    }
}
