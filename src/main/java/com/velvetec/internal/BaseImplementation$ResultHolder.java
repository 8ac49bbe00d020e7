/*
 * Callback that takes a ConnectionResult and may throw SSLException.
 */
package com.velvetec.internal;

import javax.net.ssl.SSLException;

public interface BaseImplementation$ResultHolder {
    void onResult(ConnectionResult result) throws SSLException;
}
