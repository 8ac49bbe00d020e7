/*
 * Defines the betslip analytics event model with nested sealed descriptors for errors, popups,
 * saved betslips, flex bets and bonus tokens. Each descriptor carries the label, action or
 * category text sent with the event. An event is built by creating a tracker around a fresh
 * BetslipEvent, through either BetBuilderTracker.newTracker or
 * AnalyticsTrackerBuilder.buildAnalyticsTracker. A decorating lambda then runs on that tracker,
 * and its model is returned. The toString overrides on the data objects return short case names
 * that do not depend on the tracking text.
 */
package common.helpers.analytics.betslip

import common.helpers.CasinoCallbacks
import ag.obraria.virtualstadium.datasdk.services.m1
import androidx.compose.foundation.layout.TaggedDispatchLambda
import arena.presentation.screens.battle.delegate.StateUpdater
import casino.viewholders.DispatchLambda
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsTracker
import common.helpers.AnalyticsTrackerBuilder
import tracking.BetBuilderTracker

class BetslipEvent : AnalyticsEvent() {

    /**
     * errorMessage holds the analytics text, while toString returns the case name, so logging an
     * error shows CrossProvider rather than its message.
     */
    sealed class BetslipError(val errorMessage: String) {
        data object CrossProvider : BetslipError("1st cross provider error") {
            override fun toString(): String {
                return "CrossProvider"
            }
        }

        data object CrossProduct : BetslipError("Cross product error") {
            override fun toString(): String {
                return "CrossProduct"
            }
        }

        data object CrossProviderCooldown : BetslipError("Cooldown period error") {
            override fun toString(): String {
                return "CrossProviderCooldown"
            }
        }
    }

    object BetslipEventFactory {
        /**
         * Every call creates a new BetslipEvent, so trackers from separate calls never share a
         * model.
         */
        fun createEvent(
            eventAction: String?,
            eventCategory: String?,
        ): AnalyticsTracker {
            return BetBuilderTracker.newTracker(eventAction, eventCategory, BetslipEvent())
        }

        fun createEventWithSurface(
            eventAction: String?,
            eventCategory: String?,
            props: BetslipSurface
        ): AnalyticsEvent {
            val tracker = createEvent(eventAction, eventCategory)
            // The m1 lambda runs on the tracker before its model is read, so the returned model is
            // taken after that step.
            m1(props, 21).invoke(tracker)
            return tracker.model
        }

        fun createEventWithTypeNumber(
            eventAction: String?,
            eventCategory: String?,
            typeNumber: Int,
            props: BetslipSurface
        ): AnalyticsEvent {
            val tracker = createEvent(eventAction, eventCategory)
            // Same sequence as createEventWithSurface, but the tracker is passed to a
            // DispatchLambda built from typeNumber, the constant 1 and props.
            DispatchLambda(typeNumber, 1, props).invoke(tracker)
            return tracker.model
        }
    }

    /**
     * The Displayed cases of this class, UpdatePopupEvent and ConfirmPopupEvent all carry the
     * label "Pop-up View", so the sealed type, not the label, tells the popups apart.
     */
    sealed class StakePopupEvent(val label: String) {
        data object Displayed : StakePopupEvent("Pop-up View") {
            override fun toString(): String {
                return "Displayed"
            }
        }

        data object UpdateStakeClicked : StakePopupEvent("Update Stake") {
            override fun toString(): String {
                return "UpdateStakeClicked"
            }
        }

        data object DepositClicked : StakePopupEvent("Deposit") {
            override fun toString(): String {
                return "DepositClicked"
            }
        }

        data object CancelClicked : StakePopupEvent("Cancel") {
            override fun toString(): String {
                return "CancelClicked"
            }
        }
    }

    sealed class UpdatePopupEvent(val label: String) {
        data object Displayed : UpdatePopupEvent("Pop-up View") {
            override fun toString(): String {
                return "Displayed"
            }
        }

        data object UpdateButtonClicked : UpdatePopupEvent("Update") {
            override fun toString(): String {
                return "UpdateButtonClicked"
            }
        }

        data object CancelButtonClicked : UpdatePopupEvent("Cancel") {
            override fun toString(): String {
                return "CancelButtonClicked"
            }
        }
    }

    sealed class ConfirmPopupEvent(val label: String) {
        data object Displayed : ConfirmPopupEvent("Pop-up View") {
            override fun toString(): String {
                return "Displayed"
            }
        }

        data object UpdateButtonClicked : ConfirmPopupEvent("Update") {
            override fun toString(): String {
                return "UpdateButtonClicked"
            }
        }

        data object CancelButtonClicked : ConfirmPopupEvent("Cancel") {
            override fun toString(): String {
                return "CancelButtonClicked"
            }
        }
    }

    /**
     * buildEvent passes eventAction and eventCategory straight to newTracker. Navigate and Clicked
     * send a null category, while the three limit popup cases share one action and differ only in
     * category.
     */
    sealed class SavedBetslipEvent(val eventAction: String, val eventCategory: String?) {

        data object Navigate : SavedBetslipEvent("View Saved betslip", null) {
            override fun toString(): String {
                return "Navigate"
            }
        }

        data object LimitsPopupDisplayed :
            SavedBetslipEvent("Saved betslips limit Pop-up", "Pop-up View") {
            override fun toString(): String {
                return "LimitsPopupDisplayed"
            }
        }

        data object LimitsPopupOkClicked :
            SavedBetslipEvent("Saved betslips limit Pop-up", "Ok") {
            override fun toString(): String {
                return "LimitsPopupOkClicked"
            }
        }

        data object LimitsPopupCancelClicked :
            SavedBetslipEvent("Saved betslips limit Pop-up", "Cancel") {
            override fun toString(): String {
                return "LimitsPopupCancelClicked"
            }
        }

        data object Clicked : SavedBetslipEvent("Save Betslip", null) {
            override fun toString(): String {
                return "Clicked"
            }
        }

        /**
         * Needs no per-case code because every case supplies its action and category through the
         * constructor.
         */
        fun buildEvent(): AnalyticsEvent {
            return BetBuilderTracker.newTracker(eventAction, eventCategory, BetslipEvent()).model
        }
    }

    /**
     * The default toEvent uses betType as the event category; Viewed and Selected rely on it,
     * while Error passes null and overrides toEvent.
     */
    sealed class FlexBetEvent(val betType: String?) {

        data object Viewed : FlexBetEvent("Viewed") {
            override fun toString(): String {
                return "Viewed"
            }
        }

        data object Selected : FlexBetEvent("Selected") {
            override fun toString(): String {
                return "Selected"
            }
        }

        data class Error(val errorCodes: Set<String>) : FlexBetEvent(null) {
            override fun toEvent(betslipAnalyticsBase: BetslipSurface, errorCode: String?): AnalyticsEvent {
                // String templating writes a null errorCode as "null", so errorCode "E1" gives
                // "Flex Bet - E1" and null gives "Flex Bet - null".
                val label = "Flex Bet - $errorCode"
                // Unlike the other cases, this builds through AnalyticsTrackerBuilder with a
                // StateUpdater holding the label and 2, and the result comes from that tracker's
                // model.
                return AnalyticsTrackerBuilder.buildAnalyticsTracker(BetslipEvent(), StateUpdater(label, 2)).model
            }
        }

        /**
         * Builds an event with action "Flex Bet" and betType as category, applies m1 with
         * betslipAnalyticsBase and 21, then returns the tracker's model.
         */
        open fun toEvent(betslipAnalyticsBase: BetslipSurface, errorCode: String?): AnalyticsEvent {
            val tracker = BetBuilderTracker.newTracker(
                "Flex Bet",
                betType,
                BetslipEvent()
            )
            m1(betslipAnalyticsBase, 21).invoke(tracker)
            return tracker.model
        }
    }

    sealed class BonusTokenEvent(val label: String) {

        /**
         * true maps to "Collapse" and false to "Expand"; as a data class without a toString
         * override, it prints with its collapseState value.
         */
        data class CollapseExpand(val collapseState: Boolean) :
            BonusTokenEvent(if (collapseState) "Collapse" else "Expand")

        data object TokenClicked : BonusTokenEvent("Button Click") {
            override fun toString(): String {
                return "TokenClicked"
            }
        }

        data object ExitClicked : BonusTokenEvent("Exit Box Click") {
            override fun toString(): String {
                return "ExitClicked"
            }
        }

        data object UseToken : BonusTokenEvent("Use Token Click") {
            override fun toString(): String {
                return "UseToken"
            }
        }

        data object WarningDisplayed : BonusTokenEvent("Warning Message Visible") {
            override fun toString(): String {
                return "WarningDisplayed"
            }
        }

        /**
         * The tracker is first built with a TaggedDispatchLambda wrapping this event and 25, then
         * BonusOptionExtension writes the bonus properties onto it, so those properties are set
         * after the builder call returns.
         */
        fun buildBonusEvent(
            optionPosition: Int,
            bonusType: String,
            optionSelected: String?,
            firstBetRule: Boolean
        ): AnalyticsEvent {
            val tracker = AnalyticsTrackerBuilder.buildAnalyticsTracker(BetslipEvent(), TaggedDispatchLambda(this, 25) as CasinoCallbacks.() -> Unit)
            BonusOptionExtension(optionPosition, bonusType, optionSelected, firstBetRule).invoke(tracker)
            return tracker.model
        }
    }
}
