/*
 * Nests a one-constant Action enum, pairing a value string with a label string, inside an empty
 * event subclass.
 */
package common.helpers.analytics.freeToPlayGames

import com.selrinix.analytics.model.AnalyticsEvent

class DepositAnalytics : AnalyticsEvent (){

    //DepositAction
enum class Action(val value:String, val label:String) {
    INCENTIVE_DEPOSIT (value = "Incentive Games - Error Page", label = "DepositAction")
}
}
