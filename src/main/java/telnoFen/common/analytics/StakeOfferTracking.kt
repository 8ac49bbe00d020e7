/*
 * Extension functions that write an event action, offer details and an event label into a
 * StakeOfferAnalytics event's properties under fixed key names.
 */
package telnoFen.common.analytics

import telnoFen.common.analytics.StakeOfferAnalytics.EventAction
import telnoFen.common.analytics.StakeOfferAnalytics.Keys

fun StakeOfferAnalytics.trackEventAction(action: EventAction) {
    properties.putString("event_action", action.value)
}

fun StakeOfferAnalytics.putOfferModel(model: StakeOfferAnalyticsModel) {
    properties.putString(Keys.OFFER_NAME.value, model.offerName)
    properties.putString(Keys.OFFER_LABEL.value, model.offerLabel)
    properties.putString(Keys.OFFER_PRODUCT_TYPE.value, model.productType)
    properties.putString(Keys.REWARD_TYPE.value, model.rewards)
    properties.putString(Keys.DOMAIN.value, model.domain)
    // The redirection URL key is added only when playUrl is non-null, while all other offer fields
    // are always written.
    model.playUrl?.let { properties.putString(Keys.PLAY_URL.value, it) }
}

fun StakeOfferAnalytics.putEventLabel(label: String) {
    properties.putString("event_label", label)
}
