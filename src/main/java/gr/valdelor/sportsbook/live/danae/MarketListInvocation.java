/*
 * A SignalR invocation for markets that hands its name, group, type, payload and list of extra
 * strings straight to SignalRInvocation, where MarketIndexInvocation passes null.
 */
package gr.valdelor.sportsbook.live.danae;

import com.selrinix.signalr.SignalRInvocation;
import com.selrinix.signalr.InvocationGroup;
import com.selrinix.signalr.InvocationType;

import java.util.List;

public final class MarketListInvocation extends SignalRInvocation {
    public MarketListInvocation(String invocationName, InvocationGroup invocationGroup, InvocationType invocationType, Object payload, List<String> extraArgs) {
        super(invocationName, invocationGroup, invocationType, payload, extraArgs);
    }
}
