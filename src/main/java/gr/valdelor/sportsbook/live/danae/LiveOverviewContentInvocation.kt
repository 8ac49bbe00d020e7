/*
 * Builds a subscribe invocation in the live overview content group, sending the options as payload
 * and listening on its version and event targets.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRInvocation
import com.selrinix.sportsbook.danae.domain.LiveOverViewContentTargets
import com.selrinix.sportsbook.danae.model.LiveOverviewContentInvocationOptions

/**
 * The suffix is applied once here, so "feed" becomes "feed_debug" when production is false;
 * options is passed on but not kept as a property.
 */
class LiveOverviewContentInvocation(
    invocationName: String,
    options: LiveOverviewContentInvocationOptions?,
    val production: Boolean
) : SignalRInvocation(
    if (!production) "${invocationName}_debug" else invocationName,
    InvocationGroup.LIVE_OVERVIEW_CONTENT,
    InvocationType.SUBSCRIBE,
    options,
    listOf(
        LiveOverViewContentTargets.LIVE_OVERVIEW_CONTENT_VERSION.target,
        LiveOverViewContentTargets.LIVE_OVERVIEW_CONTENT_EVENT.target
    )
)
