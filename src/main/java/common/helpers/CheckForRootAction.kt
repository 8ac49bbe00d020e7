/*
 * Reports a rooted device to analytics; on a device that is not rooted, invoke does nothing.
 */
package common.helpers

import common.rootDetection.RootDetectionEvent

class CheckForRootAction(val helper:SbCasinoUserHelper) {
    suspend operator  fun invoke() {
        if(helper.rootDetector.isRooted()) {
            RootDetectionEvent().apply {
                // The name and property are set inside apply before also passes the finished event
                // to the analytics engine.
                eventName = "Supportive"
                properties.put("is_supportive_selected",   "supportive_selected")
            }.also { event->
                helper.analyticsEngine.get().onEvent(event)
            }
        }
    }
}
