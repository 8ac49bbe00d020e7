/*
 * Bundles the analytics listener with a markets binding and adapter; binding must be assigned
 * before it is first read.
 */
package common.views.video

import common.helpers.AnalyticsEventListener
import gr.valdelor.sportsbook.databinding.MarketsPlayerBinding

class WatchNBetHolder(val analyticsEngine: AnalyticsEventListener) {

    lateinit var binding: MarketsPlayerBinding
    var adapter: WatchNBetAdapter? = null
}
