package common.helpers.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviState
import common.helpers.AnalyticsEventListener

/**
 * Holds no state of its own; every call to track builds a fresh EventBuilder, so parameters never
 * carry over from one event to the next.
 */
class EventTracker(val engine: AnalyticsEventListener) {

    /**
     * Tracks an analytics event based on the given event and effect.
     * Calls the mapper function to build the event data and sends it when one is returned.
     */
    fun <T : MviState, A : MviEffect> track(
        event: T,
        effect: A?,
        mapper: AnalyticsTransformer<T, A>
    ) {
        // Build the event data using the provided mapper function.
        mapper.transform(event, effect, EventBuilder())?.let {
            // Send the event to the analytics engine.
            engine.onEvent(it)
        }
    }

    /**
     * Inner class to build analytics events.
     * Provides simple methods to add data points.
     */
    inner class EventBuilder : AnalyticsEvent() {
        /**
         * The fixed keys below are written into the same properties as putParam, so a putParam
         * call using one of these keys overwrites that field or is overwritten.
         */
        fun setAction(action: String) {
            properties.putString("event_action", action)
        }

        fun setCategory(category: String) {
            properties.putString("event_category", category)
        }

        fun putParam(key: String, value: String) {
            properties.putString(key, value)
        }

        fun setLabel(label: String) {
            properties.putString("event_label", label)
        }
    }


}
