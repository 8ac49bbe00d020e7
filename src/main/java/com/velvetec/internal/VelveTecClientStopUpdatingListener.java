/*
 * A single-method callback interface whose keySet() may throw SSLException.
 */
package com.velvetec.internal;

import javax.net.ssl.SSLException;

public interface VelveTecClientStopUpdatingListener {
    void keySet() throws SSLException;
}
