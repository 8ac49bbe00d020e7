/*
 * Builds analytics events through mappers and forwards them to an event listener. track creates a
 * fresh EventBuilder and hands it to an AnalyticsEventMapper with the state and optional effect.
 * The builder's setters write fixed keys into the inherited properties of AnalyticsEvent. Whatever
 * the mapper returns is sent to analyticsEngine, and a null result is dropped.
 */
package social.helpers.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviState
import common.helpers.AnalyticsEventListener

class EventTracker(
    val analyticsEngine: AnalyticsEventListener
) {
    /**
     * It is an inner class, so each builder is bound to a tracker instance; track makes a new one
     * per call, so properties never carry over between events.
     */
    inner class EventBuilder : AnalyticsEvent() {
        // A JVM name of its own: the inherited eventName setter already has this signature.
        @JvmName("setBuilderEventName")
        fun setEventName(name: String) {
            this.eventName = name
        }

        fun setAction(action: String) {
            properties.putString("event_action", action)
        }

        fun setCategory(category: String) {
            properties.putString("event_category", category)
        }

        fun setPageType(pageType: String) {
            properties.putString("pageType", pageType)
        }

        fun setOptionPosition(position: Int) {
            properties.putInteger(position, "optionPosition")
        }

        fun putParameter(key: String, value: String) {
            properties.putString(key, value)
        }

        fun setLabel(label: String) {
            properties.putString("event_label", label)
        }
    }

    fun <T : MviState, A : MviEffect> track(
        event: T,
        effect: A?,
        mapper: AnalyticsEventMapper<T, A>
    ) {
        val event =
            mapper.map(event, effect, EventBuilder())
        if (event != null) analyticsEngine.onEvent(event)
    }
}
