/*
 * Bundles the host object, the network client and the visitor manager so they travel as one value;
 * the constructor only stores the three references, evaluating the debug level before and after.
 */
package com.lanmetix.managers.remotedata;

import androidx.appcompat.app.l;

import com.lanmetix.data.visitor.VisitorManager;
import com.lanmetix.logging.Logger2;
import com.lanmetix.network.NetworkClient;

public final class RemoteDataDependencies {

    public final l host;

    public final NetworkClient networkClient;

    public final VisitorManager visitorDataStore;

    public RemoteDataDependencies(l host, NetworkClient networkClient, VisitorManager visitorDataStore) {
        Logger2.logDebug();
        this.host = host;
        this.networkClient = networkClient;
        this.visitorDataStore = visitorDataStore;
        Logger2.logDebug();
    }
}
