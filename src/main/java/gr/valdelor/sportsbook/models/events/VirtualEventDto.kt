/*
 * Extends EventDto with subscription key, remaining time, stream URL and silk group fields. Each
 * field has a read-only alias. The fields are added into the parent's model map after EventDto has
 * built it.
 */
package gr.valdelor.sportsbook.models.events

import common.helpers.AppUtils
import common.models.BaseModelDto

class VirtualEventDto : EventDto() {

    var sk: String = ""

    /**
     * Starts at -1 rather than 0 until it is set.
     */
    var tr: Int = -1

    var sum: String = ""

    var sg: String = ""

    val subscriptionKey: String
        get() = sk

    val timeRemaining: Int
        get() = tr

    val streamUrl: String
        get() = sum

    val silkGroup: String
        get() = sg

    /**
     * Lets EventDto build mModelMap first, then passes that same map to AppUtils.fillModelMap
     * instead of replacing it. It then initialises the BaseModelDto values and the BaseModelDto
     * items in ArrayList values, and logs any exception.
     */
    override fun initModelMap() {
        super.initModelMap()

        try {
            AppUtils.fillModelMap(mModelMap, this)

            for ((_, v) in mModelMap!!) {
                if (v != null && v is BaseModelDto) {
                    v.initModelMap()
                } else if (v is ArrayList<*>) {
                    for (o in v) {
                        if (o is BaseModelDto) {
                            o.initModelMap()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            AppUtils.logError(e)
        }
    }
}
