/*
 * Reports whether an HTTPS connection's SSL socket factory is an instance of a class that
 * ReflectionHelper loads at run time. The constructor stores the connection.
 * isSocketFactoryOverridden first checks that the connection is an HttpsURLConnection and then
 * tests its factory with Class.isInstance, so a null or plain HTTP connection reports false.
 */
package com.velvetec.internal;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpsConnectionCheck implements SocketFactoryCheck {
    private HttpURLConnection connection;

    public HttpsConnectionCheck(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * instanceof is already false for null, so a missing connection counts as not HTTPS.
     */
    private boolean isHttps() {
        HttpURLConnection connection = this.connection;
        return connection != null && connection instanceof HttpsURLConnection;
    }

    // True when the HTTPS connection uses a socket factory that is not of the expected class.
    @Override
    public final boolean isSocketFactoryOverridden() {
        if (isHttps()) {
            SSLSocketFactory sslSocketFactory = ((HttpsURLConnection) connection).getSSLSocketFactory();
            // Class.isInstance returns false for a null factory, so a connection without a factory
            // also reports true.
            if (!((Class) ReflectionHelper.loadClass(13019 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (39604 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    TextUtils.getOffsetBefore("", 0) + 55)).isInstance(sslSocketFactory)) {
                return true;
            }
        }
        return false;
    }
}
