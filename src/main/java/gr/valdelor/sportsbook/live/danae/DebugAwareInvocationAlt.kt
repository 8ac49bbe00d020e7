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
        variant: Int
) : SignalRInvocation(invocationName, resource, type, payloadVal, variant) {
    /**
     * Starts false, so any name passed to setInvocationName gets "_debug" appended until
     * production is set to true.
     */
    var production = false

    /**
     * The suffix depends on production as it is when called; a later change leaves the stored name
     * as it was.
     */
    fun setInvocationName(invocationName: String) {
        this.name = if (!production) "${invocationName}_debug" else invocationName
    }
}
