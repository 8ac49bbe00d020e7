/*
 * SignalR close handler: logs the close, with the exception message when one is given, then tells
 * the owner's listener whether a disconnect had been requested.
 */
package com.selrinix.signalr;

import com.selrinix.logging.Logger;
import com.microsoft.signalr.OnClosedCallback;

public final class SessionClosedCallback implements OnClosedCallback {
    public final SignalRConnection owner;

    public SessionClosedCallback(SignalRConnection owner) {
        this.owner = owner;
    }

    @Override // com.microsoft.signalr.OnClosedCallback
    public final void invoke(Exception exc) {
        if (exc == null) {
            Logger.logError(4, "SignalR_v2", "Session Closed");
        } else {
            Logger.logError(4, "SignalR_v2", "Session Closed :" + exc.getMessage());
        }
        SignalRConnection.ConnectionListener connectionListener = this.owner.getConnectionListener();
        // The listener may be null; in that case only the log entry is written.
        if (connectionListener != null) {
            connectionListener.onStateChanged(this.owner.getDisconnectRequested());
        }
    }
}
