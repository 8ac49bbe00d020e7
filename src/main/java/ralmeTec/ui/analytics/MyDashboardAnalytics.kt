/*
 * Builds the rewards dashboard analytics events on top of the eventName and properties of
 * AnalyticsEvent. The base init runs first for every subclass and sets the event name, category
 * and domain type. After it come the subclass init and then the factory apply blocks, which add
 * further entries. The gift-icon click writes "Offers" as category and event name after the base
 * values. ItemAnalytics copies an AnalyticsModel into properties, while PageAnalytics gets its
 * fields only from its factory methods.
 */
package ralmeTec.ui.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AppUtils

abstract class MyDashboardAnalytics : AnalyticsEvent() {

    class ItemAnalytics(
        analyticsModel: AnalyticsModel
    ) : MyDashboardAnalytics() {

        /**
         * The mappers fill this model with an already one-based position string. Only sectionName
         * and position are non-null.
         */
        data class AnalyticsModel(
            val sectionName: String,
            val title: String?,
            val position: String,
            val label: String?,
            val rewardType: String?,
            val rewardStatus: String? = null,
            val redirectionURL: String? = null,
        )

        /**
         * Each factory builds the event, so the item fields from init are already set, and then
         * adds only the event_action that tells click, view and scroll apart.
         */
        object ItemAnalyticsFactory{
            fun createItemClick(
                model: AnalyticsModel
            ): ItemAnalytics = ItemAnalytics(model).apply {
                properties.putString("event_action", Action.ITEM_CLICK.value)
            }

            fun createItemView(
                model: AnalyticsModel
            ): ItemAnalytics = ItemAnalytics(model).apply {
                properties.putString("event_action", Action.ITEM_VIEW.value)
            }

            fun createScroll(
                model: AnalyticsModel
            ): ItemAnalytics = ItemAnalytics(model).apply {
                properties.putString("event_action", Action.SCROLL.value)
            }
        }

        /**
         * Section name and position are always written. Every other field is written only when it
         * is non-null, so absent values produce no key at all rather than an empty one.
         */
        init {
            properties.putString(AttrNames.SECTION_NAME.value, analyticsModel.sectionName)
            analyticsModel.title?.let { properties.putString(AttrNames.ITEM_NAME.value, it) }
            properties.putString(AttrNames.ITEM_POSITION.value, analyticsModel.position)
            analyticsModel.rewardType?.let { properties.putString(AttrNames.ITEM_REWARD_TYPE.value, it) }
            analyticsModel.label?.let { properties.putString(AttrNames.ITEM_LABEL.value, it) }
            analyticsModel.rewardStatus?.let { properties.putString(AttrNames.ITEM_REWARD_STATUS.value, it) }
            analyticsModel.redirectionURL?.let { properties.putString(AttrNames.REDIRECTION_URL.value, it) }
        }
    }

    class PageAnalytics : MyDashboardAnalytics() {
        object PageAnalyticsFactory{
            fun createPageView(): PageAnalytics = PageAnalytics().apply {
                properties.putString("event_action", Action.PAGE_VIEW.value)
            }

            /**
             * Section and filter name are written here directly rather than through an
             * AnalyticsModel. The filter name goes under event_label.
             */
            fun createFilterClick(sectionName: String, filterName: String): PageAnalytics = PageAnalytics().apply {
                properties.putString("event_action", Action.FILTER_CLICK.value)
                properties.putString(AttrNames.SECTION_NAME.value, sectionName)
                properties.putString("event_label", filterName)
            }

            /**
             * Writes event_category and eventName again after the base init, so this event is
             * reported under "Offers" instead of the dashboard values.
             */
            fun createGiftIconClick(): PageAnalytics = PageAnalytics().apply {
                properties.putString("event_category", "Offers")
                properties.putString("event_action", Action.GIFT_ICON_CLICK.value)
                eventName="Offers"
            }
        }


    }

    /**
     * These are the property keys used by both event kinds. DOMAIN_TYPE is written only by the
     * base init.
     */
    enum class AttrNames(val value: String) {
        SECTION_NAME("sectionName"),
        ITEM_NAME("itemName"),
        ITEM_POSITION("itemPosition"),
        ITEM_LABEL("itemLabel"),
        ITEM_REWARD_TYPE("itemRewardType"),
        ITEM_REWARD_STATUS("itemRewardStatus"),
        REDIRECTION_URL("redirectionURL"),
        DOMAIN_TYPE("domainType"),
    }
    enum class Action(val value: String) {
        PAGE_VIEW("PageView"),
        ITEM_CLICK("ItemClick"),
        ITEM_VIEW("ItemView"),
        FILTER_CLICK("FilterClick"),
        GIFT_ICON_CLICK("Icon Click"),
        SCROLL("Scroll"),
    }

    /**
     * Runs before any subclass init or factory block, so every event starts with this name and
     * category. It also writes the domain type from AppUtils.sportName, which is read again each
     * time an event is created.
     */
    init {
        eventName = "RewardsDashboard"
        properties.putString(AttrNames.DOMAIN_TYPE.value, AppUtils.sportName)
        properties.putString("event_category", "Rewards Dashboard")
    }
}
