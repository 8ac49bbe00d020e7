/*
 * Extends a SignalR invocation with a setter that appends "_debug" to the name outside production;
 * the constructor passes the name through unchanged.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import com.selrinix.signalr.SignalRInvocation

/**
 * Invocation whose name gets a "_debug" suffix when not in production
 */
class DebugAwareInvocation(
    invocationName: String,
    resource: InvocationGroup,
    type: InvocationType,
    payloadVal: Any?
) : SignalRInvocation(invocationName, resource, type, payloadVal) {
    /**
     * Read on each setInvocationName call, so set it first; changing it later does not rewrite a
     * name already stored.
     */
    var production = false

    @JvmName("setInvocationNameWithSuffix")
    fun setInvocationName(invocationName: String) {
        // With production false, "odds" is stored as "odds_debug"; otherwise the name is kept as
        // given.
        this.invocationName = if (!production) "${invocationName}_debug" else invocationName
    }
}
