package gr.valdelor.sportsbook.live.danae;

import com.selrinix.signalr.BaseInvocation;
import com.selrinix.signalr.InvocationGroup;
import com.selrinix.signalr.InvocationType;

/**
 * Invocation that passes a single int index instead of a list.
 */
public final class EventIndexInvocation extends BaseInvocation {
    public EventIndexInvocation(String str, InvocationGroup invocationGroup, InvocationType invocationType, Object obj, int index) {
        super(str, invocationGroup, invocationType, obj, index);
    }
}
