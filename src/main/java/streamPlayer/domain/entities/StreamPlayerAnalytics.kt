/*
 * Holds an analytics event listener and offers a companion log helper that tags each message with
 * this class's simple name.
 */
package streamPlayer.domain.entities

import com.selrinix.logging.Logger3
import common.helpers.AnalyticsEventListener

class StreamPlayerAnalytics(
    val analyticsEngine: AnalyticsEventListener,
) {
    companion object {
        fun log(message: String) {
            Logger3.log(
                4,
                StreamPlayerAnalytics::class.java.simpleName,
                message,
            )
        }
    }
}
