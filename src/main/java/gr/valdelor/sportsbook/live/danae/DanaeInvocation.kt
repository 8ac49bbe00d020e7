/*
 * A SignalR invocation type that only passes its name to the base class.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.signalr.SignalRInvocation

internal class DanaeInvocation(
    invocationName: String
) : SignalRInvocation(invocationName)
