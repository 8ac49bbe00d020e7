/*
 * Drives the responsible-gaming top banner: handleEvent routes each incoming TopBannerState event
 * to analytics logging, logout, session ending or a rebuild of the banner state. The rebuild first
 * sets regulatory logos and banner visibility synchronously. It then launches coroutines on scope
 * that fill in login session time, available betting time and the reality-check session. Every
 * state change goes through setEffect with copy, so each step replaces only the fields it names
 * and keeps the rest from DisabledState or earlier updates.
 */
package common.services.responsible_gaming.top_banner.service

import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.interfaces.UserHelperIf
import common.services.responsible_gaming.ResponsibleGamingMVI
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.top_banner.ui.DisabledState
import common.services.responsible_gaming.top_banner.ui.TopBannerState
import common.services.responsible_gaming.top_banner.use_case.BannerDisplayUseCase
import common.services.responsible_gaming.top_banner.use_case.GetRealityCheckSessionUseCase
import common.services.responsible_gaming.top_banner.use_case.LogosUseCase
import common.services.responsible_gaming.top_banner.use_case.LoginBannerUseCase
import common.services.responsible_gaming.top_banner.use_case.LoginLabelUseCase
import common.services.responsible_gaming.top_banner.use_case.SessionLimitsUseCase
import common.services.responsible_gaming.top_banner.use_case.TimeZoneUseCase
import kotlinx.coroutines.launch

class TopBannerServiceImpl(
    dispatcherProvider: DispatcherProvider,
    private val localConfiguration: TerritoryManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val getRegulatoryLogosUseCase: LogosUseCase,
    private val getAvailableBettingTimeUseCase: LoginBannerUseCase,
    private val getLoginSessionTimeUseCase: LoginLabelUseCase,
    private val shouldRenderTopBannerUseCase: BannerDisplayUseCase,
    private val getRealTimeClockUseCase: TimeZoneUseCase,
    private val getRealityCheckSessionUseCase: GetRealityCheckSessionUseCase,
    private val endSessionUseCase: SessionLimitsUseCase,
    private val responsibleGamingSelfExclusionService: ResponsibleGamingSelfExclusionService,
    private val userJourneyTracker: ProductTracker,
    private val analyticsEngine: AnalyticsEventListener,
) :
    TopBannerService,
    ResponsibleGamingMVI<TopBannerState, DisabledState>(
        dispatcherProvider,
        DisabledState()
    ) {

    /**
     * The when is used as an expression body, so it must cover every TopBannerState case, and a
     * new case will not compile until it gets a branch here.
     */
    override fun handleEvent(event: TopBannerState) = when (event) {
        TopBannerState.Failed.INSTANCE -> resolveOptimalHeaderState()
        TopBannerState.Ready.INSTANCE -> analyticsEngine.onEvent(
            AnalyticsTrackerBuilder.buildAnalyticsTracker(null) {
                ShowBannerAnalyticsEvent
            }.model
        )

        is TopBannerState.Idle -> onLogoutPressed()
        // The analytics event is sent before the end-session coroutine is launched, so it is
        // recorded whatever the use case later does.
        TopBannerState.Loading.INSTANCE -> {
            analyticsEngine.onEvent(
                AnalyticsTrackerBuilder.buildAnalyticsTracker(null) {
                    EndSessionAnalyticsEvent(true)
                }.model
            )
            endSession()
        }

        // Dismissal only logs EndSessionAnalyticsEvent with false and, unlike Loading, does not
        // end the session.
        TopBannerState.Dismissed.INSTANCE -> analyticsEngine.onEvent(
            AnalyticsTrackerBuilder.buildAnalyticsTracker(null) {
                EndSessionAnalyticsEvent(false)
            }.model
        )
    }

    private fun onLogoutPressed() {
        // With session expiration bypass enabled the button only updates the state instead of logging out
        if (localConfiguration.configuration.isBypassSessionExpirationEnabled) {
            // The flag is read on every press, and the return is what keeps the bypass path from
            // also logging out.
            setEffect { copy(showLogoutBypassMessage = true) }
            return
        }
        sbCasinoUserHelper.logout(UserHelperIf.LogoutReason.USER_PRESSED_BUTTON)
    }

    private fun resolveOptimalHeaderState() {
        val regulatoryLogo = getRegulatoryLogosUseCase()
        when (regulatoryLogo) {
            LogosUseCase.LogosState.NoLogos -> {
                setEffect { copy(regulatoryLogos = emptyList()) }
                // Login session time is hidden only when there are no logos and the user is logged
                // out; the Logos branch leaves showLoginSessionTime unchanged.
                if (!sbCasinoUserHelper.isLoggedIn) {
                    setEffect { copy(showLoginSessionTime = false) }
                }
            }

            is LogosUseCase.LogosState.Logos -> {
                setEffect { copy(regulatoryLogos = regulatoryLogo.regulatoryLogos) }
            }

        }

        // Visibility is set before the two coroutines start, so the banner shows or hides without
        // waiting for the session data.
        updateHeaderState()
        handleLoginState()
        handleRealityCheckState()
    }

    private fun updateHeaderState() {
        val showTopBanner = shouldRenderTopBannerUseCase()
        when (showTopBanner) {
            BannerDisplayUseCase.BannerDisplayState.Hidden -> setEffect { copy(isTopBannerVisible = false) }
            BannerDisplayUseCase.BannerDisplayState.Shown -> setEffect { copy(isTopBannerVisible = true) }
        }
    }

    private fun handleLoginState() {
        scope.launch {
            // Both use cases run one after the other in the same coroutine and are applied in one
            // setEffect, so the two times never appear with only one of them updated.
            val loginSessionTime = getLoginSessionTimeUseCase()
            val availableBettingTime = getAvailableBettingTimeUseCase()
            setEffect {
                copy(loginSessionTime = loginSessionTime, availableBettingTime = availableBettingTime)
            }
        }
    }

    private fun handleRealityCheckState() {
        // This runs in a separate coroutine from handleLoginState, so the reality-check update may
        // land before or after the login times.
        scope.launch {
            val realityCheckSession = getRealityCheckSessionUseCase()
            setEffect { copy(realityCheckSession = realityCheckSession) }
        }
    }

    private fun endSession() {
        // The call does not wait for this coroutine, so handleEvent returns before the session has
        // ended.
        scope.launch {
            endSessionUseCase()
        }
    }

}
