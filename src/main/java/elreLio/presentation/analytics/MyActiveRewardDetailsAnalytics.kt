/*
 * Builds analytics events for the reward card details screen: a page view, an item click or a back
 * press. The constructor's init block sets the event name, the sport name from AppUtils as the
 * domain type, and a fixed event category. An AnalyticsFactory method then adds event_action from
 * Action and, through addAttributes, the reward fields taken from an AnalyticsModel. A bare
 * constructor call produces an event that has neither the action nor the attributes.
 */
package elreLio.presentation.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AppUtils

class MyActiveRewardDetailsAnalytics : AnalyticsEvent() {
    init {
        eventName = "MyRewardCardDetails"
        properties.apply {
            putString(AttrNames.DOMAIN_TYPE.value, AppUtils.getSportName())
            putString("event_category", "My reward card details")
        }
    }

    /**
     * The default section name is not read by addAttributes, which always writes the literal
     * "ElreLio" instead.
     */
    data class AnalyticsModel(
        val sectionName: String = "ElreLio",
        val itemName: String,
        val itemRewardType: String,
        val itemLabel: String?,
        val itemRewardStatus: String?,
    )

    /**
     * Property keys; each event stores its data under value, not under the enum constant's name.
     */
    enum class AttrNames(
        val value: String,
    ) {
        SECTION_NAME("sectionName"),
        ITEM_NAME("itemName"),
        ITEM_LABEL("itemLabel"),
        ITEM_REWARD_TYPE("itemRewardType"),
        // a.k.a Reward status
        ITEM_REWARD_STATUS("itemRewardStatus"),
        // General analytics
        DOMAIN_TYPE("domainType"),
    }

    /**
     * Strings written under event_action, with one constant for each factory method.
     */
    enum class Action(
        val value: String,
    ) {
        PAGE_VIEW("PageView"),
        ITEM_CLICK("ItemClick"),
        BACK_BUTTON("BackButton"),
    }

    /**
     * Private to the outer class, yet callable from AnalyticsFactory because a nested object can
     * reach its enclosing class's private members. When the model holds null, the label and status
     * keys are left out entirely, so such events carry fewer properties instead of empty values.
     */
    private fun addAttributes(
        builder: AnalyticsEvent.EventProperties,
        model: AnalyticsModel,
    ) {
        with(builder) {
            putString(AttrNames.SECTION_NAME.value, "ElreLio")
            putString(AttrNames.ITEM_NAME.value, model.itemName)
            putString(AttrNames.ITEM_REWARD_TYPE.value, model.itemRewardType)
            if (model.itemLabel != null) {
                putString(AttrNames.ITEM_LABEL.value, model.itemLabel)
            }
            if (model.itemRewardStatus != null) {
                putString(AttrNames.ITEM_REWARD_STATUS.value, model.itemRewardStatus)
            }
        }
    }

    object AnalyticsFactory {
        /**
         * These properties are added after init has run, so the domain and category entries are
         * already present.
         */
        fun pageViewEvent(analyticsModel: AnalyticsModel): MyActiveRewardDetailsAnalytics =
            MyActiveRewardDetailsAnalytics()
                .apply {
                    properties.apply {
                        putString("event_action", Action.PAGE_VIEW.value)
                        addAttributes(this, analyticsModel)
                    }
                }

        /**
         * Only this event carries event_label, which is set from actionLabel before the shared
         * attributes are added.
         */
        fun itemClickEvent(
            analyticsModel: AnalyticsModel,
            actionLabel: String,
        ): MyActiveRewardDetailsAnalytics =
            MyActiveRewardDetailsAnalytics().apply {
                properties.apply {
                    putString("event_action", Action.ITEM_CLICK.value)
                    putString("event_label", actionLabel)
                    addAttributes(this, analyticsModel)
                }
            }

        fun backButtonEvent(analyticsModel: AnalyticsModel): MyActiveRewardDetailsAnalytics =
            MyActiveRewardDetailsAnalytics().apply {
                properties.apply {
                    putString("event_action", Action.BACK_BUTTON.value)
                    addAttributes(this, analyticsModel)
                }
            }
    }
}
