/*
 * Defines casino mission analytics events as one sealed hierarchy: three screen-level singletons
 * and a per-mission widget class. Each sets its event name and fixed keys in init, and nested
 * enums hold the key names and values they write. The companion's applyOffer and applyAction are
 * extensions on the base type, so tracking methods in the subclasses can call them. Because the
 * singletons are data objects, one instance serves every call, and each tracking call writes into
 * properties that still hold the keys from earlier calls.
 */
package common.helpers.analytics.missions

import com.selrinix.analytics.model.AnalyticsEvent

sealed class CasinoMissionsAnalytics : AnalyticsEvent() {

    companion object {
        /**
         * Writes the model's name, rewards, domain and user status, along with a fixed offer label
         * and product type. Calling it again overwrites the same keys.
         */
        fun CasinoMissionsAnalytics.applyOffer(model: MissionAnalyticsModel) {
            properties.putString(Keys.OFFER_NAME.value, model.name)
            properties.putString(Keys.OFFER_LABEL.value, "Casino Mission")
            properties.putString(Keys.OFFER_PRODUCT_TYPE.value, "casino")
            properties.putString(Keys.REWARD_TYPE.value, model.rewards)
            properties.putString(Keys.DOMAIN.value, model.domain)
            properties.putString(Keys.USER_STATUS.value, model.userStatus)
            // event_label is removed when the model supplies none, so an earlier offer's label is
            // not sent again.
            model.eventLabel?.let {
                properties.putString("event_label", it)
            } ?: properties.values.remove("event_label")
        }

        fun CasinoMissionsAnalytics.applyAction(action: EventAction) {
            properties.putString("event_action", action.value)
        }
    }

    /**
     * Sets only its name and category. toString returns the short fixed text "NestedScreen".
     */
    data object NestedScreenAnalytics : CasinoMissionsAnalytics() {
        init {
            eventName = "MissionsNestedPage"
            properties.putString("event_category", "Missions Nested Page")
        }

        override fun toString(): String = "NestedScreen"
    }

    data object DetailsScreenAnalytics : CasinoMissionsAnalytics() {
        init {
            eventName = "UnifiedOffers"
            properties.putString("event_category", "Unified Offers")
        }

        /**
         * Sets the action, the offer details, the section and a one-based position: index 0 is
         * sent as "1" and index 4 as "5". It returns the same singleton, so the result can be
         * tracked directly.
         */
        fun trackOfferClick(model: MissionAnalyticsModel, index: Int): DetailsScreenAnalytics {
            applyAction(EventAction.OFFER_CLICK)
            applyOffer(model)
            properties.putString(Keys.SECTION_NAME.value, "ParticipatingGames")
            properties.putString(Keys.OFFER_POSITION.value, (index + 1).toString())
            return this
        }

        override fun toString(): String = "DetailsScreen"
    }

    /**
     * Each instance writes the game page type, the in-game widget label, and the mission name and
     * id when it is constructed.
     */
    data class WidgetAnalytics(
        val missionName: String,
        val missionId: String
    ) : CasinoMissionsAnalytics() {
        init {
            properties.putString("pageType", PageType.GAME.value)
            properties.putString("event_label", EventLabel.WIDGET.value)
            properties.putString(EventKeyConstants.MISSION_NAME.value, missionName)
            properties.putString(EventKeyConstants.MISSION_ID.value, missionId)
        }

        enum class AnalyticsAction(val value: String) {
            OPT_IN("Opt-in"),
        }
    }
    
    data object GameLaunch : CasinoMissionsAnalytics() {

        init {
            eventName = "select_content"
        }

        /**
         * Records a product click on a game. The title serves as both the label and casinoGame,
         * the brand becomes casinoCategory, and index defaults to 1. userStatus is written only
         * when given; otherwise any value from an earlier call on this single instance stays in
         * place.
         */
        fun trackGameLaunch(
                gameTitle: String,
                brand: Brand,
                index: Int = 1,
                id: String?,
                userStatus: String? = null): GameLaunch {
            properties.putString("event_action", "Product Click")
            properties.putString("event_label", gameTitle)
            properties.putString("event_category", "Enhanced Ecommerce")
            properties.putString("casinoGame", gameTitle)
            properties.putString("casinoCategory", brand.value)
            // putInteger takes the value first and the key second.
            properties.putInteger(index, "casinoCategoryPosition")
            userStatus?.let {
                properties.putString(Keys.USER_STATUS.value,it)
            }
            // The title, brand, index and id also go into the item map passed to putItems. id may
            // be null.
            properties.putItems(mapOf(
                    "item_name" to gameTitle,
                    "item_brand" to brand.value,
                    "index" to index,
                    "item_id" to id
            ))
            return this
        }

        enum class Brand(val value: String) {
            MISSION_CAROUSEL_CLICK("Mission Carousel Click"),
            MISSION_NESTED_CLICK("Mission Nested Click"),
            MISSION_PLAY_CLICK("Mission Play Click")
        }
    }
    
    /**
     * Property key names written by applyOffer, trackOfferClick and trackGameLaunch.
     */
    enum class Keys(val value: String) {
        OFFER_NAME("offerName"),
        OFFER_POSITION("offerPosition"),
        SECTION_NAME("sectionName"),
        OFFER_LABEL("offerLabel"),
        REWARD_TYPE("rewardType"),
        OFFER_PRODUCT_TYPE("offerProductType"),
        DOMAIN("domainType"),
        USER_STATUS("userOfferStatus")
    }

    enum class PageType(val value: String) {
        OFFER("Offer Page"),
        GAME("GamePage")
    }

    enum class EventKeyConstants(val value: String) {
        MISSION_NAME("missionsName"),
        MISSION_ID("missionId")
    }

    enum class EventAction(val value: String) {
        PAGE_VIEW("PageView"),
        OPT_IN("OfferParticipation"),
        OFFER_CLICK("OfferClick"),
        MORE_CLICK("MoreButtonClick"),
        BACK_BUTTON("BackButton"),
        TERMS("T&Cs"),
        ERROR("ErrorMessageAppear"),
        CLOSE("Close"),
        SHARE("ClickToShare")
    }

    enum class EventLabel(val value: String) {
        EXPAND("Expand"),
        COLLAPSE("Collapse"),
        WIDGET("in-game widget")
    }
}
