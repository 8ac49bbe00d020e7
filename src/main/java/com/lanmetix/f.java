/*
 * Adapts a LanmetixFetchCallback to the j interface. Every result, successful or not, is forwarded
 * to the wrapped listener.
 */
package com.lanmetix;

import com.selrinix.featureflags.client.lanmetix.LanmetixFetchCallback;
import com.lanmetix.logging.LogLevel;

import java.util.Objects;

public final class f implements j {
    public final LanmetixFetchCallback a_5;

    public f(LanmetixFetchCallback a_5) {
        this.a_5 = a_5;
    }

    @Override // com.lanmetix.j
    public final void a(com.lanmetix.utils.d result) {
        LanmetixFetchCallback listener = this.a_5;
        if (result.a()) {
            LogLevel configuredLevel = com.lanmetix.logging.b_2.a_5;
            LogLevel level = LogLevel.INFO;
            if (com.lanmetix.logging.b_2.a(level)) {
                String.format("RETURN: LanmetixClientImpl.getRemoteVisitorData(filter: %s, addData: %s, completion) -> (remoteVisitorData: %s)",
                        null, Boolean.TRUE, result.a);
                Objects.toString(level);
                level.ordinal();
            }
        }
        // Catching Throwable stops an exception or error thrown by the listener from escaping into
        // the code that delivered the result. It is passed to b_2.e along with the operation name
        // getRemoteVisitorData.
        try {
            listener.onFetchResult(result);
        } catch (Throwable exception) {
            com.lanmetix.logging.b_2.e("Lanmetix callbacks handle uncaught exceptions, but similar code elsewhere may still cause crashes. We recommend catching exceptions manually. Unhandled exception thrown from %s callback: %s",
                    "getRemoteVisitorData", exception);
        }
    }
}
