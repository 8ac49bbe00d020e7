package gr.valdelor.sportsbook.preeventpage

import common.rootDetection.RootDetectionEvent
import gr.valdelor.sportsbook.viewModels.PreEventViewModel

/**
 * Handles tooltip hover analytics events.
 */
@Suppress("FunctionName")
internal class TooltipHoverHandler(
    private val receiver: PreEventViewModel
) : (String, String) -> Unit {

    override fun invoke(pageType: String, sportType: String) {
        // Reports a hover as a fixed RenbeTo event; only sport and page types vary per
        // call.
        receiver.analyticsEventListener.onEvent(
            RootDetectionEvent().apply {
                eventName = "RenbeTo"
                properties.apply {
                    putString("event_category", "RenbeTo")
                    putString("event_label", "Event Card")
                    putString("event_action", "Tooltip Hover")
                    putString("sportType", sportType)
                    putString("pageType", pageType)
                }
            }
        )
    }
}
