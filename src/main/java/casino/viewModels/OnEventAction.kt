/*
 * Routes one UI event from the game page to the view model. Each event type maps to an analytics
 * call, a shared-preferences write, an effect emission, a deep-link dispatch or a coroutine
 * launched on the view model's scope. Invoking runs the single branch that matches the held event.
 * Navigation and the two return-from-screen refreshes are launched as coroutines, so invoke
 * returns before they finish. The other branches call the model directly.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.viewModels.GenericGameViewModel.Effect
import casino.viewModels.GenericGameViewModel.Event
import casino.viewModels.GenericGameViewModel.ViewState
import com.selrinix.casino.analytics.bonusabuse.BonusAbuseAnalytics
import com.selrinix.casino.analytics.firstdepositnotqualified.FirstDepositNotQualifiedAnalytics
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.casino.model.enums.FirstDepositNotQualifiedAnalyticEvent
import com.selrinix.logging.Logger
import com.selrinix.network.helpers.serviceurl.resolveUrl
import com.selrinix.utils.primitives.isBlankOrEmpty
import kotlinx.coroutines.launch

/**
 * Pairs one event with the view model whose state, effects, analytics engine and services the
 * branches use.
 */
class OnEventAction(
    private val event: Event,
    private val model: GenericGameViewModel
) {
    operator fun invoke() {
        when (event) {
        is Event.NavigationOptionClicked -> model.viewModelScope.launch {
            model.onNavigationOptionClicked(event.navigationOption)
        }
        is Event.SendBonusAbuseAnalyticsEvent -> model.sendBonusAbuseAnalytics(event.bonusAbuseAnalyticEvent)
        is Event.SendFirstDepositNotQualifiedAnalyticsEvent -> when (event.firstDepositNotQualifiedAnalyticEvent) {
            // Each of these three branches sends a fresh FirstDepositNotQualifiedAnalytics whose
            // properties differ only in event_action. POP_UP_VIEWS sends "POP UP VIEWS",
            // BACK_TO_LOBBY sends "BACK TO LOBBY" and OPEN_DEPOSIT sends "DEPOSIT CTA".
            FirstDepositNotQualifiedAnalyticEvent.POP_UP_VIEWS -> model.analyticsEngine.onEvent(FirstDepositNotQualifiedAnalytics().apply {
                eventName = "FirstDepositNotQualified"
                properties.putString("event_category", "FirstDepositNotQualified")
                properties.putString("pageType", "GamePage")
                properties.putString("event_action", "POP UP VIEWS")
            })
            FirstDepositNotQualifiedAnalyticEvent.BACK_TO_LOBBY -> model.analyticsEngine.onEvent(FirstDepositNotQualifiedAnalytics().apply {
                eventName = "FirstDepositNotQualified"
                properties.putString("event_category", "FirstDepositNotQualified")
                properties.putString("pageType", "GamePage")
                properties.putString("event_action", "BACK TO LOBBY")
            })
            FirstDepositNotQualifiedAnalyticEvent.OPEN_DEPOSIT -> model.analyticsEngine.onEvent(FirstDepositNotQualifiedAnalytics().apply {
                eventName = "FirstDepositNotQualified"
                properties.putString("event_category", "FirstDepositNotQualified")
                properties.putString("pageType", "GamePage")
                properties.putString("event_action", "DEPOSIT CTA")
            })
            // An UNDEFINED analytic event sends nothing.
            FirstDepositNotQualifiedAnalyticEvent.UNDEFINED -> Unit
        }
        is Event.GameLaunchAlertAcknowledged -> {
            // UNDEFINED alerts are never persisted. Any other type stores true under a key that
            // ends in the alert type's value, so each alert type keeps its own acknowledged flag.
            if (event.alertType != CasinoLaunchAlertType.UNDEFINED) {
                model.selfDestructingSharedPrefs.putBoolean(
                    "casino_launch_alert_${event.alertType.value}",
                    true
                )
            }
        }
        is Event.HyperLinkClicked -> {
            Logger.log(4, "GenericGameViewModel", "Hyperlink clicked: ${event.hyperLink}")
            // Hyperlinks are handed to the view as an effect rather than handled here.
            model.setEffect(Effect.NavigateToHyperLink(event.hyperLink))
        }
        is Event.DeepLinkClicked -> {
            Logger.log(4, "GenericGameViewModel", "Deep link clicked: ${event.url}")
            // Unlike hyperlinks, deep links are not turned into an effect. The URL goes straight
            // to the deep-link JavaScript dispatcher.
            model.deepLinkJavascript.dispatch(event.url)
        }
        Event.BackToLobbyClicked -> {
            // The bonus-abuse BACK_TO_LOBBY analytic is sent only while the page shows the
            // single-account bonus-abuse error. The Close effect is emitted in every case.
            if (model.pageStateFlow.value is ViewState.ErrorState.SingleAccountBonusAbuseError) {
                model.sendBonusAbuseAnalytics(BonusAbuseAnalyticEvent.BACK_TO_LOBBY)
            }
            model.setEffect(Effect.Close)
        }
        is Event.CancelBonusClicked -> {
            val cancelBonusClickedUrl = model.serviceUrlHelper.resolveUrl(event.myAccountPage)
            // A blank or empty resolved URL shows a generic error with no analytics. Otherwise the
            // CANCEL BONUS analytic is sent before the navigation effect, so it is recorded even
            // if navigation fails.
            if (cancelBonusClickedUrl.isBlankOrEmpty()) {
                model.setEffect(Effect.ShowGenericError)
            } else {
                model.analyticsEngine.onEvent(BonusAbuseAnalytics().apply {
                    eventName = "BonusAbuse"
                    properties.putString("event_category", "Bonus Abuse")
                    properties.putString("event_label", "GamePage")
                    properties.putString("event_action", "CANCEL BONUS")
                })
                model.setEffect(Effect.NavigateToMyAccountForResult(cancelBonusClickedUrl))
            }
        }
        is Event.MyAccountButtonClicked -> {
            // Uses the same URL resolution and blank check as cancel bonus, but sends no analytics
            // event.
            val myAccountUrl = model.serviceUrlHelper.resolveUrl(event.myAccountPage)
            if (myAccountUrl.isBlankOrEmpty()) {
                model.setEffect(Effect.ShowGenericError)
            } else {
                model.setEffect(Effect.NavigateToMyAccountForResult(myAccountUrl))
            }
        }
        Event.ReturnedFromMyAccount -> {
            Logger.log(4, "GenericGameViewModel", "Returned from my Account. Refreshing game play page data")
            // The page data refresh is launched on viewModelScope, so invoke returns before the
            // refresh completes.
            model.viewModelScope.launch { model.onReturnFromMyAccount() }
        }
        Event.ReturnedFromSessionLimits -> {
            Logger.log(4, "GenericGameViewModel", "Returned from Session Limits. Refreshing game play page data")
            model.viewModelScope.launch { model.onReturnFromSessionLimits() }
        }
        is Event.SessionLimitsJSEventReceived -> {
            // A null message is passed on as an empty string, so the navigation effect always
            // carries a non-null value.
            model.setEffect(Effect.NavigateToSessionLimitsForResult(event.message ?: ""))
        }
        // System back defers to the view model's exit handling instead of emitting Close directly,
        // as the back-to-lobby button does.
        Event.SystemBackPressed -> model.resolveGameExit()
        }
    }
}
