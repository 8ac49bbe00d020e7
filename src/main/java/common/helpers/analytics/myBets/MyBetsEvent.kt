package common.helpers.analytics.myBets

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * A my-bets analytics event, filled as the my-bets tracker fills one (name "MyBets", category "My Bets"):
 * [eventAction] is its action, [eventLabel] its label when there is one, and [params] adds further parameters.
 */
fun myBetsEvent(
    eventAction: String,
    eventLabel: String?,
    params: MyBetsEventParams.() -> Unit = {},
): AnalyticsEvent {
    val event = MyBetsAnalytics()
    event.eventName = "MyBets"
    event.properties.putString("event_category", "My Bets")
    event.properties.putString("event_action", eventAction)
    eventLabel?.let { event.properties.putString("event_label", it) }
    MyBetsEventParams(event).params()
    return event
}

/** The extra parameters of a [myBetsEvent]. */
class MyBetsEventParams(private val event: AnalyticsEvent) {
    fun addParam(key: String, value: String?) {
        event.properties.putString(key, value)
    }
}
