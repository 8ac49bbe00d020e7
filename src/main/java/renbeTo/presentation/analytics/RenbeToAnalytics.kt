/*
 * Defines an analytics event preset with the UnifiedOffers name and the Unified Offers category,
 * plus the action texts and property keys used with it. Each new instance sets those two values in
 * init. addOfferProperties then fills in the action and the offer fields from a
 * RenbeToAnalyticsModel.
 */
package renbeTo.presentation.analytics

import com.selrinix.analytics.model.AnalyticsEvent

class RenbeToAnalytics : AnalyticsEvent() {

    init {
        eventName = "UnifiedOffers"
        properties.putString("event_category", "Unified Offers")
    }

    enum class EventAction(val value: String) {
        PAGE_VIEW("PageView"),
        EXPAND("Expand"),
        COLLAPSE("Collapse"),
        ITEM_CLICK("ItemClick"),
        OFFER_VIEW("OfferView"),
        OFFER_CLICK("OfferClick"),
        CLICK_TO_SHARE("Click to Share"),
    }

    /**
     * Properties are keyed by value, so the text here, such as the capitalised League, is the key
     * that gets written.
     */
    enum class Keys(val value: String) {
        OFFER_NAME("offerName"),
        OFFER_PRODUCT_TYPE("offerProductType"),
        DOMAIN("domainType"),
        OFFER_LABEL("offerLabel"),
        ITEM_POSITION("itemPosition"),
        ITEM_NAME("itemName"),
        SECTION_NAME("sectionName"),
        SPORT_TYPE("sportType"),
        EVENT_POSITION("eventPosition"),
        EVENT_NAME("eventName"),
        LEAGUE("League"),
        REDIRECTION_URL("redirectionURL"),
        OFFER_POSITION("offerPosition"),
        REWARD_TYPE("rewardType"),
    }

    companion object {
        @JvmStatic
        fun RenbeToAnalytics.addOfferProperties(model: RenbeToAnalyticsModel, action: String) {
            val properties = this.properties
            properties.putString("event_action", action)
            properties.putString(Keys.OFFER_NAME.value, model.offerName)
            properties.putString(Keys.OFFER_PRODUCT_TYPE.value, model.offerProductType)
            properties.putString(Keys.OFFER_LABEL.value, model.offerLabel)
            val key = Keys.DOMAIN.value
            // Kotlin's lowercase() is locale-independent, so Casino becomes casino on any device
            // locale.
            properties.putString(key, model.domain.lowercase())
        }
    }
}
