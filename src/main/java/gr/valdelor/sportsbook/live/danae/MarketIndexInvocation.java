package gr.valdelor.sportsbook.live.danae;

import com.selrinix.signalr.SignalRInvocation;
import com.selrinix.signalr.InvocationGroup;
import com.selrinix.signalr.InvocationType;

/**
 * Market invocation that passes no list of extra event names (its int was the default-argument mask).
 */
public final class MarketIndexInvocation extends SignalRInvocation {
    public MarketIndexInvocation(String invocationName, InvocationGroup invocationGroup, InvocationType invocationType, Object payload) {
        super(invocationName, invocationGroup, invocationType, payload, null);
    }
}
