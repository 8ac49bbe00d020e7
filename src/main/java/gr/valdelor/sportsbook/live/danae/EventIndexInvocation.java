package gr.valdelor.sportsbook.live.danae;

import com.selrinix.signalr.SignalRInvocation;
import com.selrinix.signalr.InvocationGroup;
import com.selrinix.signalr.InvocationType;

/**
 * Invocation that passes no list of extra event names (its int was the default-argument mask).
 */
public final class EventIndexInvocation extends SignalRInvocation {
    public EventIndexInvocation(String invocationName, InvocationGroup invocationGroup, InvocationType invocationType, Object payload) {
        super(invocationName, invocationGroup, invocationType, payload, null);
    }
}
