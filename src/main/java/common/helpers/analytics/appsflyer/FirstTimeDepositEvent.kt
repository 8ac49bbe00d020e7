/*
 * Builds the analytics event for a customer's first deposit. One factory call creates a fresh
 * AnalyticsEvent, sets its name and fills its af_-prefixed properties.
 */
package common.helpers.analytics.appsflyer

import com.selrinix.analytics.model.AnalyticsEvent

class FirstTimeDepositEvent : AnalyticsEvent() {

    companion object Factory {
        fun create(
            customerUserId: String,
            currency: String,
            orderId: String,
            country: String,
            revenue: Double,
        ): FirstTimeDepositEvent {
            return FirstTimeDepositEvent().apply {
                eventName = "first_time_deposit"
                with(properties) {
                    putString("af_customer_user_id", customerUserId)
                    putString("af_currency", currency)
                    putString("af_order_id", orderId)
                    putString("af_country", country)
                    // Revenue is the only field written through values as a Double; every other
                    // field goes in through putString.
                    values["af_revenue"] = revenue
                }
            }
        }
    }
}
