/*
 * Collects analytics details onto one AnalyticsEvent, which is the `model` passed in or a new
 * DefaultAnalyticsModel when that is null. Each CasinoCallbacks override writes one value under a
 * fixed key into `model.properties`. The exceptions are setScreenName, which sets the event's
 * name, setIndexedProperty, which uses putInteger, and setCustomProperty, which takes its key from
 * the caller. The tracker keeps no state besides `model`, so callers read the result back through
 * that field after applying their setters.
 */
package common.helpers

import com.selrinix.analytics.model.AnalyticsEvent

class AnalyticsTracker(
    model: AnalyticsEvent?
) : CasinoCallbacks {
    /**
     * A null argument is replaced here, so every setter can use `model` without a null check.
     */
    val model: AnalyticsEvent = model ?: DefaultAnalyticsModel()

    override fun setEventAction(value: String) {
        // The keys "event_action", "event_category", "event_label" and "event_value" are
        // snake_case, while the other fixed keys are camelCase. Changing a spelling changes the
        // key that is stored.
        model.properties.putString("event_action", value)
    }

    override fun setMatchType(value: String) {

        model.properties.putString("matchType", value)
    }

    override fun setSportType(value: String) {

        model.properties.putString("sportType", value)
    }

    override fun setCustomProperty(key: String, value: String) {

        // The caller-chosen key can be the same as a fixed key used by another setter, such as
        // "pageName".
        model.properties.putString(key, value)
    }

    override fun setBetBuilderFlag(isBetBuilder: Boolean) {

        // The flag is stored as text, so true becomes "yes" and false becomes "no".
        model.properties.putString("isBetBuilder", if (isBetBuilder) "yes" else "no")
    }

    override fun setIndexedProperty(index: Int, value: String) {

        // putInteger stores the index as the value under the key [value]; the index is not a key.
        model.properties.putInteger(index, value)
    }

    override fun markEventNotLive() {

        // Only "no" is ever written for "isEventLive"; no setter in this class writes another
        // value for that key.
        model.properties.putString("isEventLive", "no")
    }

    override fun setEventPosition(position: Int) {

        // The position is stored as its decimal text, so 3 becomes "3".
        model.properties.putString("eventPosition", position.toString())
    }

    override fun setValue(value: String) {

        model.properties.putString("value", value)
    }

    override fun setOfferName(value: String) {

        model.properties.putString("offerName", value)
    }

    override fun setSelectedTab(value: String) {

        model.properties.putString("selectedTab", value)
    }

    override fun setEventCategory(value: String) {

        model.properties.putString("event_category", value)
    }

    override fun setEventLabel(value: String) {

        model.properties.putString("event_label", value)
    }

    override fun setPageType(value: String) {

        model.properties.putString("pageType", value)
    }

    override fun setPageName(value: String) {
        model.properties.putString("pageName", value)
    }

    override fun setOptionSelected(value: String) {

        model.properties.putString("optionSelected", value)
    }

    override fun setScreenName(value: String) {

        // This sets the event's own name and not a property, unlike setEventName, which writes the
        // "eventName" property key.
        model.eventName = value
    }

    override fun setEventName(value: String) {

        model.properties.putString("eventName", value)
    }

    override fun setHeaderTitle(value: String) {

        model.properties.putString("headerTitle", value)
    }

    override fun setSelectionName(value: String) {

        model.properties.putString("selectionName", value)
    }

    override fun setMarketName(value: String) {

        model.properties.putString("marketName", value)
    }

    override fun setEventValue(value: String) {

        model.properties.putString("event_value", value)
    }

    override fun setCampaign(value: String) {

        model.properties.putString("campaign", value)
    }

    override fun setSource(value: String) {

        model.properties.putString("source", value)
    }

    override fun setMedium(value: String) {

        model.properties.putString("medium", value)
    }

    override fun setContent(value: String) {

        model.properties.putString("content", value)
    }
}
