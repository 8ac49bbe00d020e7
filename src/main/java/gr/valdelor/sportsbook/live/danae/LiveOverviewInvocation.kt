/*
 * Builds a subscribe invocation in the live overview group, sending the options as payload and
 * listening on the overview's version and event targets.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRInvocation
import com.selrinix.sportsbook.danae.domain.LiveOverViewTargets
import com.selrinix.sportsbook.danae.model.LiveOverviewInvocationOptions

/**
 * Unlike the content invocation, options stays readable as a property; with production false, "x"
 * is sent as "x_debug".
 */
class LiveOverviewInvocation(
    invocationName: String,
    val options: LiveOverviewInvocationOptions?,
    val production: Boolean
) : SignalRInvocation(
    if (!production) "${invocationName}_debug" else invocationName,
    InvocationGroup.LIVE_OVERVIEW,
    InvocationType.SUBSCRIBE,
    options,
    listOf(
        LiveOverViewTargets.LIVE_OVERVIEW_VERSION.target,
        LiveOverViewTargets.LIVE_OVERVIEW_EVENT.target,
    )
)
