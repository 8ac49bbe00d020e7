/*
 * Turns the login-state and casino session-info flows into TopBannerEffect emissions, and ends a
 * session on request. Each handler launches a coroutine in scope and collects with collectLatest,
 * so a new value cancels work still running for the previous one. When logged in, the banner,
 * session-time and time-zone states are resolved in that order, then self-exclusion visibility is
 * set, and updateHeaderState runs for either login value. endSession maps the use case's Result2
 * to SessionEnded or EndSessionFailed.
 */
package common.services.responsible_gaming.top_banner.service

import common.services.responsible_gaming.top_banner.ui.TopBannerEffect
import common.services.responsible_gaming.top_banner.use_case.LoginBannerUseCase
import common.services.responsible_gaming.top_banner.use_case.LoginLabelUseCase
import common.services.responsible_gaming.top_banner.use_case.TimeZoneUseCase
import common.viewmodels.sessionlimits.domain.model.SubmitResult

import com.selrinix.utils.Result2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TopBannerServiceImpl : TopBannerService {

    private fun handleLoginState() {
        scope.launch {
            // If loggedIn changes while this block is suspended, the block is cancelled, so
            // effects for the stale value stop being emitted.
            loginStateProvider.loggedInFlow.collectLatest { loggedIn ->
                if (loggedIn) {
                    // Each resolved state yields exactly one show or hide effect for its label.
                    when (val state = getAvailableBettingTimeUseCase.resolveState()) {
                        LoginBannerUseCase.LoginBannerState.LoggedOut -> emitEffect {
                            TopBannerEffect.HideLoggedInLabel
                        }
                        is LoginBannerUseCase.LoginBannerState.LoggedIn -> emitEffect {
                            TopBannerEffect.ShowLoggedInLabel(state.text)
                        }
                    }
                    // Holding the value in sessionLabel lets the LoggedInLabel branch smart-cast
                    // it to read formattedElapsed.
                    val sessionLabel = getLoginSessionTimeUseCase.resolveState()
                    when (sessionLabel) {
                        LoginLabelUseCase.LoginLabelState.NoLabel -> emitEffect {
                            TopBannerEffect.HideSessionTimeLabel
                        }
                        is LoginLabelUseCase.LoginLabelState.LoggedInLabel -> emitEffect {
                            TopBannerEffect.ShowSessionTimeLabel(sessionLabel.formattedElapsed)
                        }
                    }
                    when (val tzState = getRealTimeClockUseCase.resolveState()) {
                        TimeZoneUseCase.TimeZoneState.UnknownTimeZone -> emitEffect {
                            TopBannerEffect.HideTimestamp
                        }
                        is TimeZoneUseCase.TimeZoneState.KnownTimeZone -> emitEffect {
                            TopBannerEffect.UpdateTimestamp(tzState.timeZone)
                        }
                    }
                } else {
                    // When logged out, a single HideLoginInfo stands in for the three separate
                    // label effects.
                    emitEffect { TopBannerEffect.HideLoginInfo }
                }
                // Self-exclusion is decided after the labels; when logged out, the invisible
                // variant is shown instead of a hide effect.
                if (loggedIn) {
                    if (responsibleGamingSelfExclusionService.isEnabled()) {
                        emitEffect { TopBannerEffect.ShowSelfExclusion }
                    } else {
                        emitEffect { TopBannerEffect.HideSelfExclusion }
                    }
                } else {
                    emitEffect { TopBannerEffect.ShowInvisibleSelfExclusion }
                }
                // Runs after every emission above, for both logged-in and logged-out values.
                updateHeaderState()
            }
        }
    }

    private fun handleRealityCheckState() {
        scope.launch {
            casinoSessionInfoProvider.sessionInfoFlow.collectLatest { info ->
                if (info?.sessionDurationInSeconds != null) {
                    emitEffect { TopBannerEffect.UpdateSessionTimer(info.sessionDurationInSeconds, registry) }
                } else {
                    // HideSessionTimer is told whether the login session-time state currently
                    // resolves to a label.
                    val hasLabel = getLoginSessionTimeUseCase.resolveState() is LoginLabelUseCase.LoginLabelState.LoggedInLabel
                    emitEffect { TopBannerEffect.HideSessionTimer(hasLabel) }
                }
            }
        }
    }

    override fun endSession() {
        scope.launch {
            when (val result = endSessionUseCase()) {
                is Result2.Success -> if (result.value !is SubmitResult.Failure) {
                    emitEffect { TopBannerEffect.SessionEnded }
                }
                is Result2.Failure -> emitEffect { TopBannerEffect.EndSessionFailed }
            }
        }
    }
}
