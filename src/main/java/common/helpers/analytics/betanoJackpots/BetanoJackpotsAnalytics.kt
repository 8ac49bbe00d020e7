/*
 * Builds the jackpot feature's analytics events. Each event function opens a tracker through
 * startEvent, passing a fixed action and the entry point's name as label. It then runs one builder
 * on that tracker to add more properties and returns the tracker's model. ToggleBuilder,
 * UserOptinLambda and MultiStateLambda are always called here with index 0, which selects their
 * userOptinStatus branch.
 */
package common.helpers.analytics.betanoJackpots

import common.helpers.CasinoCallbacks
import renlaFen.presentation.SwitchFunctionB
import androidx.compose.foundation.text.p1
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsTracker
import common.helpers.buildAnalyticsTracker

object BetanoJackpotsAnalytics {

    enum class EntryPoint {
        LOBBY,
        WINNERS,
        REJOIN,
        GAME_PAGE,
        ABOUT,
        CONTRIBUTION,
        EXPLORE
    }

    /**
     * Maps each entry point to the label string sent with events, so GAME_PAGE becomes "GamePage".
     * The when is exhaustive, so any new EntryPoint constant also needs a case here.
     */
    fun entryPointName(point: EntryPoint): String = when (point) {
        EntryPoint.LOBBY -> "Lobby"
        EntryPoint.WINNERS -> "Winners"
        EntryPoint.REJOIN -> "Rejoin"
        EntryPoint.GAME_PAGE -> "GamePage"
        EntryPoint.ABOUT -> "About"
        EntryPoint.CONTRIBUTION -> "Contribution"
        EntryPoint.EXPLORE -> "Explore"
    }

    fun startEvent(eventAction: String, eventLabel: String): AnalyticsTracker =
        buildAnalyticsTracker(null, p1(eventAction, eventLabel, 7) as CasinoCallbacks.() -> Unit)

    fun aboutEvent(entryPoint: EntryPoint, optedIn: Boolean): AnalyticsEvent =
        startEvent("About", entryPointName(entryPoint))
            .apply { OptinStatusBuilder(optedIn).invoke(this) }.model

    /**
     * Close and About both record opt-in as userOptinStatus. Close goes through ToggleBuilder
     * index 0 and About through OptinStatusBuilder.
     */
    fun closeEvent(entryPoint: EntryPoint, userOptin: Boolean): AnalyticsEvent =
        startEvent("Close", entryPointName(entryPoint))
            .apply { ToggleBuilder(userOptin, 0).invoke(this) }.model

    fun enterEvent(entryPoint: EntryPoint, optedIn: Boolean): AnalyticsEvent =
        startEvent("Enter", entryPointName(entryPoint))
            .apply { UserOptinLambda(optedIn, 0).invoke(this) }.model

    fun exploreEvent(entryPoint: EntryPoint): AnalyticsEvent =
        startEvent("Explore", entryPointName(entryPoint))
            .apply { SwitchFunctionB(21).invoke(this) }.model

    /**
     * Opt-in and Select both call setEventLabel with the amount after startEvent was given the
     * entry point name as eventLabel. For example, optInEvent(LOBBY, 10.0) passes "Lobby" and then
     * sets the label "10.0".
     */
    fun optInEvent(entryPoint: EntryPoint, amount: Double): AnalyticsEvent =
        startEvent("Opt-in", entryPointName(entryPoint))
            .apply { AmountBuilder(amount).invoke(this) }.model

    /**
     * selectEvent(LOBBY, 10.0, true) also sets userOptinStatus to "True" through
     * AmountOptinBuilder.
     */
    fun selectEvent(entryPoint: EntryPoint, amount: Double, optedIn: Boolean): AnalyticsEvent =
        startEvent("Select", entryPointName(entryPoint))
            .apply { AmountOptinBuilder(amount, optedIn).invoke(this) }.model

    fun termsEvent(entryPoint: EntryPoint, optedIn: Boolean): AnalyticsEvent =
        startEvent("T&C", entryPointName(entryPoint))
            .apply { UserOptinLambda(optedIn, 0).invoke(this) }.model

    fun winnersEvent(entryPoint: EntryPoint, optedIn: Boolean): AnalyticsEvent =
        startEvent("Winners", entryPointName(entryPoint))
            .apply { MultiStateLambda(optedIn, 0).invoke(this) }.model

}
