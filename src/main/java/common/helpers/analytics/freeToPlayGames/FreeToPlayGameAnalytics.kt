/*
 * An event subclass whose initializer sets the event name and the event_category property to the
 * same literal. A nested Action enum pairs each click's value string with its label string.
 */
package common.helpers.analytics.freeToPlayGames

import com.selrinix.analytics.model.AnalyticsEvent

class FreeToPlayGameAnalytics : AnalyticsEvent(){
    init {
        eventName = "IncentiveGamesFreetoPlay"
        properties.putString("event_category", "IncentiveGamesFreetoPlay")
    }
    //Event actions, Event labels, Event clicks and Event values
    //HomeAction
    enum class Action(val value:String, val label:String) {
        HOME (value = "HomeCTA", label = "homeAction"),
        TRY_AGAIN (value = "Try Again CTA - Error Page", label = "TryAgainAction"),
        TERMS (value = "Terms & Conditions Click", label = "TermsAction"),
        KYC (value = "KYC CTA - Error Page", label = "KYCAction"),
        EXIT (value = "Exit Button - Error Page", label = "ExitAction"),
        /**
         * UNDEFINED holds empty strings, giving a fallback action with no value or label.
         */
        UNDEFINED (value = "", label = "");

        companion object
    }}
