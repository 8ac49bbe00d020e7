package common.helpers

import com.selrinix.analytics.model.AnalyticsEvent

/**
 * Writes tracking fields onto one AnalyticsEvent; every setter overwrites any earlier value under
 * the same key.
 */
class AnalyticsTracker(
    model: AnalyticsEvent?
) : CasinoCallbacks {
    /**
     * A null model is replaced by a fresh DefaultAnalyticsModel, so setters never need a null
     * check, but the caller's null reference sees none of the writes.
     */
    val model: AnalyticsEvent = model ?: DefaultAnalyticsModel()

    override fun setEventAction(value: String) {
        model.properties.put("event_action", value)
    }

    override fun setMatchType(value: String) {

        model.properties.put("matchType", value)
    }

    override fun setSportType(value: String) {

        model.properties.put("sportType", value)
    }

    override fun setCustomProperty(key: String, value: String) {

        model.properties.put(key, value)
    }

    override fun setBetBuilderFlag(isBetBuilder: Boolean) {

        // Stored as the strings "yes" or "no", not as a boolean.
        model.properties.put("isBetBuilder", if (isBetBuilder) "yes" else "no")
    }

    override fun setIndexedProperty(index: Int, value: String) {

        // Goes through putIndexed rather than put, so the index is not used as a plain string key.
        model.properties.putIndexed(index, value)
    }

    override fun markEventNotLive() {

        model.properties.put("isEventLive", "no")
    }

    override fun setEventPosition(position: Int) {

        model.properties.put("eventPosition", position.toString())
    }

    override fun setValue(value: String) {

        model.properties.put("value", value)
    }

    override fun setOfferName(value: String) {

        model.properties.put("offerName", value)
    }

    override fun setSelectedTab(value: String) {

        model.properties.put("selectedTab", value)
    }

    override fun setEventCategory(value: String) {

        model.properties.put("event_category", value)
    }

    override fun setEventLabel(value: String) {

        model.properties.put("event_label", value)
    }

    override fun setPageType(value: String) {

        model.properties.put("pageType", value)
    }

    override fun setOptionSelected(value: String) {

        model.properties.put("optionSelected", value)
    }

    override fun setScreenName(value: String) {

        // Unlike the other setters this sets the event's name itself, while setEventName only
        // stores an "eventName" property.
        model.eventName = value
    }

    override fun setEventName(value: String) {

        model.properties.put("eventName", value)
    }

    override fun setHeaderTitle(value: String) {

        model.properties.put("headerTitle", value)
    }

    override fun setSelectionName(value: String) {

        model.properties.put("selectionName", value)
    }

    override fun setMarketName(value: String) {

        model.properties.put("marketName", value)
    }

    override fun setEventValue(value: String) {

        model.properties.put("event_value", value)
    }

    override fun setCampaign(value: String) {

        model.properties.put("campaign", value)
    }

    override fun setSource(value: String) {

        model.properties.put("source", value)
    }

    override fun setMedium(value: String) {

        model.properties.put("medium", value)
    }

    override fun setContent(value: String) {

        model.properties.put("content", value)
    }
}
