/*
 * Same as DebugAwareInvocation: a SignalR invocation whose setter adds "_debug" to the name
 * outside production, while the constructor keeps the name as passed.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRInvocation

/**
 * Invocation whose name gets a "_debug" suffix when not in production
 */
class DebugAwareInvocationAlt(
        invocationName: String,
        resource: InvocationGroup,
        type: InvocationType,
        payloadVal: Any?,
) : SignalRInvocation(invocationName, resource, type, payloadVal) {
    /**
     * Checked only when setInvocationName runs, so it must be set before that call for the suffix
     * choice to hold.
     */
    var production = false

    @JvmName("setInvocationNameWithSuffix")
    fun setInvocationName(invocationName: String) {
        this.invocationName = if (!production) "${invocationName}_debug" else invocationName
    }
}
