/*
 * Defines the stake-offer analytics event family: string enums for event actions, labels, property
 * keys and offer types, and three event objects, Common, Sports and Casino. Every instance's init
 * sets the same event name, category and page type. Callers then add action, label and offer
 * details through extension functions such as trackEventAction, putEventLabel and putOfferModel.
 */
package telnoFen.common.analytics

import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.analytics.model.AnalyticsEvent

abstract class StakeOfferAnalytics: AnalyticsEvent() {
    enum class EventAction(val value: String) {
        DIALOG("Pop up"),
        IN_GAME_WIDGET("In Game Widget"),
        OFFER_DETAILS("Offer Details")
    }

    enum class CommonEventLabel(val value: String) {
        DIALOG_APPEARS("Pop up appears"),
        DIALOG_DETAILS_CLICK("Offer Details click"),
        DIALOG_CARD_CLICK("Offer Text click"),
        DIALOG_EXIT("Exit"),
        PARTICIPATE("Participate"),
        TERMS_EXPAND("T&Cs expand"),
        TERMS_COLLAPSE("T&Cs collapse"),
        /**
         * DISMISS and DIALOG_EXIT both send "Exit", so the two cannot be told apart in the
         * reported data.
         */
        DISMISS("Exit"),
        CLICK_TO_PLAY("Click to Play"),
        CLICK_TO_WITHDRAW("Click to Withdraw"),
        CONFIRM_WITHDRAW("Confirm Withdraw"),
        CANCEL_WITHDRAW("Cancel Withdraw"),
        WITHDRAW_SUCCESS("Withdraw confirmed"),
        WITHDRAW_FAILED("Withdraw failed"),
        RETRY_WITHDRAW("Retry Withdraw")
    }

    enum class CasinoEventLabel(val value: String) {
        WIDGET_OPEN("Click to open")
    }

    enum class SportsEventLabel(val value: String) {
        BETS_EXPAND("My Bets Expand"),
        BETS_COLLAPSE("My Bets Collapse"),
        BETS_COPY("My Bets Copy Bet Id")
    }

    enum class Keys(val value: String) {
        OFFER_NAME("offerName"),
        OFFER_LABEL("offerLabel"),
        REWARD_TYPE("rewardType"),
        OFFER_PRODUCT_TYPE("offerProductType"),
        DOMAIN("domainType"),
        PAGE_TYPE("pageType"),
        PLAY_URL("redirectionURL")
    }

    /**
     * NONE carries empty strings, so unmatched panels report an empty product type and offer
     * label.
     */
    enum class AnalyticsStakeOffersType(val productType: String, val offerLabel: String, val panelType: PanelType) {
        NONE("", "", PanelType.NONE),
        SPORTS(productType = "sportsbook", offerLabel = "Sports Offer", panelType = PanelType.SPORTS_STAKE_OFFER),
        CASINO(productType = "casino", offerLabel = "Casino Offer", panelType = PanelType.CASINO_STAKE_OFFER);

        companion object {
            /**
             * Built on first lookup; every entry has a distinct panelType, so associateBy gives
             * one type per panel.
             */
            private val map: Map<PanelType, AnalyticsStakeOffersType> by lazy {
                entries.associateBy { it.panelType }
            }

            // Panels without a stake offer type fall back to NONE
            fun fromPanelType(type: PanelType?): AnalyticsStakeOffersType =
                map[type] ?: NONE
        }
    }

    /**
     * Each data object is a single shared instance, so its init runs once, on first access.
     */
    data object Common : StakeOfferAnalytics()
    data object Sports : StakeOfferAnalytics()
    data object Casino : StakeOfferAnalytics()

    /**
     * Runs for each subclass, so every event reports category "Stake_and_Get" and page type
     * "Offers Main Page".
     */
    init {
        eventName = "Stake_and_Get"
        properties.putString("event_category", "Stake_and_Get")
        properties.putString(Keys.PAGE_TYPE.value, "Offers Main Page")
    }
}
