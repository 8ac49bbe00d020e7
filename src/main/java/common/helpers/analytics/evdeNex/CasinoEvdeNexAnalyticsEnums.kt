/*
 * Holds the fixed strings for EvdeNex analytics as nested enums, one per event field: Name for the
 * event name, and Category, Action and Label for those properties. Each constant carries its sent
 * text in value, which can differ from its name, as MyRewards sends "My rewards".
 */
package common.helpers.analytics.evdeNex

sealed class CasinoEvdeNexAnalyticsEnums {

    enum class Name(val value: String) {

        InGameNotification("InGameNotification"),

        EvdeNex("EvdeNex"),

        CasinoProviderClicks("CasinoProviderClicks")
    }

    enum class Category(val value: String) {

        InGameNotification("InGameNotification"),

        EvdeNex("EvdeNex"),

        CasinoProviderClicks("Casino Provider Clicks")
    }

    enum class Action(val value: String) {

        MyRewards("My rewards"),

        EvdeNex("Bonus Stacking"),

        ProviderClick("Provider Click")
    }

    enum class Label(val value: String) {

        Details("Details"),

        BannerClick("Banner click"),

        ExpandReward("Expand Reward"),

        CollapseReward("Collapse Reward"),

        BackButton("Back Button"),

        CancelClick("Cancel Click"),

        CancelConfirm("Cancel Confirm"),

        CancelClose("Cancel Close"),

        ErrorPopup("Error pop-up"),

        BonusCapTooltip("Bonus Cap Tooltip")
    }
}
