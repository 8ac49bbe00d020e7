/*
 * Builds analytics events for deposit offers by filling an event's properties with string keys and
 * values. Each Builder method creates a fresh Builder and applies the companion helpers to it,
 * then returns it as the event. trackOfferEvent sets the event name and the shared fields, and the
 * other helpers add optional fields. The enums supply the key names and the action, category and
 * event values.
 */
package cyroVan.common.analytics

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * Analytics definition for Welcome Offer feature
 */
internal abstract class CyroVanAnalytics : AnalyticsEvent() {

    /*
     *  Public Builders
     */
    internal class Builder : CyroVanAnalytics() {
        /**
         * Unlike the other two events, it sets no event label. Its category and event are both
         * Deposit Offers.
         */
        fun backButtonEvent(model: OfferAnalyticsModel): CyroVanAnalytics {
            // A new Builder is filled and returned each time, so the instance this is called on is
            // never modified.
            return Builder().apply {
                setOfferProductType(this, model.offerProductType)
                setMultiStage(this, model.multiStageState)
                trackOfferEvent(
                    this,
                    model,
                    UniversalAction.BACK_BUTTON.value,
                    UniversalCategory.DEPOSIT_OFFERS.value,
                    EVENT.DEPOSIT_OFFERS.value
                )
            }
        }
        /**
         * Uses the Deposit Offers action with the Deposit Clicks category and event, and labels
         * the event with the deposit type.
         */
        fun depositClickEvent(model: OfferAnalyticsModel): CyroVanAnalytics {
            return Builder().apply {
                setOfferProductType(this, model.offerProductType)
                setMultiStage(this, model.multiStageState)
                setEventLabel(this, model.depositType)
                trackOfferEvent(
                    this,
                    model,
                    UniversalAction.DEPOSIT_OFFERS.value,
                    UniversalCategory.DEPOSIT_CLICKS.value,
                    EVENT.DEPOSIT_CLICKS.value
                )
            }
        }
        /**
         * Same fields as the deposit click, but with the PageView action under the Deposit Offers
         * category and event.
         */
        fun pageViewEvent(model: OfferAnalyticsModel): CyroVanAnalytics {
            return Builder().apply {
                setOfferProductType(this, model.offerProductType)
                setMultiStage(this, model.multiStageState)
                setEventLabel(this, model.depositType)
                trackOfferEvent(
                    this,
                    model,
                    UniversalAction.PAGE_VIEW.value,
                    UniversalCategory.DEPOSIT_OFFERS.value,
                    EVENT.DEPOSIT_OFFERS.value
                )
            }
        }
    }

    class DefaultAnalytics : CyroVanAnalytics() {

    }

    class BareAnalytics : CyroVanAnalytics()

    enum class EVENT(val value: String) {
        UNIFIED_OFFERS("UnifiedOffers"),
        DEPOSIT_OFFERS("DepositOffers"),
        DEPOSIT_CLICKS("DepositClicks"),
        ERROR("Error"),
    }

    /**
     * Property key names. EVENT's "event" key repeats the event name as a property.
     */
    enum class Keys(val value: String) {
        UNIVERSAL_TEXT("universalText"),
        OFFER_NAME("offerName"),
        OFFER_LABEL("offerLabel"),
        OFFER_POSITION("offerPosition"),
        OFFER_PRODUCT_TYPE("offerProductType"),
        DOMAIN("domainType"),
        MULTI_STAGE("multistage"),
        EVENT("event");
    }

    enum class UniversalAction(val value: String) {
        PAGE_VIEW("PageView"),
        LIST_CLICK("ListClick"),
        BACK_BUTTON("BackButton"),
        ITEM_VIEW("ItemView"),
        DEPOSIT_OFFERS("Deposit Offers"),
        UNIFIED_OFFERS("Unified Offers"),
        NEED_TO_LOGIN("Need to Login"),
    }

    enum class UniversalCategory(val value: String) {
        UNIFIED_OFFERS("Unified Offers"),
        DEPOSIT_OFFERS("Deposit Offers"),
        DEPOSIT_CLICKS("Deposit Clicks"),
        ERROR("Error")
    }

    companion object {
        /**
         * Writes only the event name, category and action, with no offer fields. The Builder
         * methods use trackOfferEvent instead.
         */
        fun trackUniversalEvent(
            analytics: CyroVanAnalytics,
            universalAction: String,
            category: String,
            event: String
        ) {
            analytics.apply {
                eventName = event
                properties.putString(Keys.EVENT.value, event)
                properties.putString("event_category", category)
                properties.putString("event_action", universalAction)
            }
        }

        /**
         * Writes the same fields as trackUniversalEvent plus a fixed offer label and the model's
         * name and domain. Its keys differ from those the other helpers write, so calling order
         * does not affect which values are set.
         */
        fun trackOfferEvent(
            analytics: CyroVanAnalytics,
            model: OfferAnalyticsModel,
            universalAction: String,
            category: String,
            event: String
        ) {
            analytics.apply {
                eventName = event
                properties.putString(Keys.EVENT.value, event)
                properties.putString("event_category", category)
                properties.putString("event_action", universalAction)
                properties.putString(Keys.OFFER_LABEL.value, "WELCOME OFFER")
                properties.putString(Keys.OFFER_NAME.value, model.offerName)
                properties.putString(Keys.DOMAIN.value, model.domain)
            }
        }

        /**
         * This key is a raw string, not a Keys entry.
         */
        fun setEventLabel(analytics: CyroVanAnalytics, label: String) {
            analytics.properties.putString("event_label", label)
        }
        /**
         * Takes a Builder rather than any CyroVanAnalytics, so only builder events can carry
         * the multistage key.
         */
        fun setMultiStage(builder: Builder, multiStage: String) {
            builder.apply {
                properties.putString(Keys.MULTI_STAGE.value, multiStage)
            }
        }
        fun setOfferProductType(analytics: CyroVanAnalytics, offerProductType: String) {
            analytics.properties.putString(Keys.OFFER_PRODUCT_TYPE.value, offerProductType)
        }
    }
}
