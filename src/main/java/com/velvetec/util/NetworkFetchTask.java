/*
 * Opens URL connections for NetworkConnector. If a specific Android Network is given, the
 * connection goes through it. Otherwise the default URL.openConnection result is passed through
 * the FS URL connection wrapper.
 */
package com.velvetec.util;

import android.net.Network;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.fullstory.FS;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class NetworkFetchTask extends NetworkConnector.FetchTask {
    private NetworkConnector outer;

    public NetworkFetchTask(NetworkConnector reporter) {
        // FetchTask is an inner class of NetworkConnector, so its constructor needs the enclosing
        // instance given by this qualified super call.
        reporter.super();
        this.outer = reporter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final URLConnection openConnection(Object network, @NonNull URL url) throws IOException {
        Network network1;
        // A non-null argument that is not a Network fails here with ClassCastException.
        network1 = (Network) network;
        return network1 != null ? network1.openConnection(url) : FS.urlconnection_wrapInstance(url.openConnection());
    }
}
