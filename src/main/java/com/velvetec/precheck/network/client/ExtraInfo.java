package com.velvetec.precheck.network.client;

import java.security.cert.Certificate;

public class ExtraInfo {
    /**
     * -1 means "leave the connection's own default"; JsonHttpClient skips setting a timeout that
     * still equals it.
     */
    static final int TIMEOUT_NONE = -1;
    int mSocketTimeout = TIMEOUT_NONE;
    int mConnectionTimeout = TIMEOUT_NONE;
    boolean mIsUseCache = false;
    /**
     * Stays 0 because setChunkedStreamingMode ignores its argument. JsonHttpClient still passes 0
     * to HttpURLConnection, which then uses its default chunk size.
     */
    int mChunkLength;
    Certificate mCertificate = null;
    DefaultSslSocketFactory mSSLSocketFactory = null;

    public ExtraInfo setCertificate(Certificate certificate) {
        mCertificate = certificate;
        return this;
    }

    /**
     * This method sets the maximum time that a local socket will spend attempting to
     * connect to the remote service.
     *
     * @param timeout connection timeout in milliseconds.
     * @return an instance
     */
    public ExtraInfo setConnectionTimeout(int timeout) {
        // Negative values other than -1 are ignored too, so an earlier valid timeout stays in
        // place. 0 is accepted.
        if (timeout > TIMEOUT_NONE) {
            mConnectionTimeout = timeout;
        }
        return this;
    }

    /**
     * Sets if using the local cached or not.
     *
     * @param isUseCache true if using the local response cache.
     * @return an instance
     */
    public ExtraInfo setIsUseCache(boolean isUseCache) {
        mIsUseCache = isUseCache;
        return this;
    }

    /**
     * Sets the {@link javax.net.ssl.SSLSocketFactory} used for HTTPS connections made with this info.
     *
     * @param factory {@link DefaultSslSocketFactory} object used when making HTTPs connection.
     * @return an instance
     */
    public ExtraInfo setSSLSocketFactory(DefaultSslSocketFactory factory) {
        mSSLSocketFactory = factory;
        return this;
    }

    /**
     * Sets the socket timeout in milliseconds
     *
     * @param socketTimeout socket timeout
     * @return an instance
     */
    public ExtraInfo setSocketTimeout(int socketTimeout) {
        if (socketTimeout > TIMEOUT_NONE) {
            mSocketTimeout = socketTimeout;
        }
        return this;
    }

    @Override
    public String toString() {
        String result = "{SocketTimeout=%d, ConnectionTimeout=%d, IsUseCache=%s, Certificate=%s, SSLSocketFactory=%s}";
        // The string concatenation turns null into "null" instead of passing a null argument.
        return String.format(result, mSocketTimeout, mConnectionTimeout, String.valueOf(mIsUseCache), mCertificate + "", mSSLSocketFactory + "");
    }

    public ExtraInfo setChunkedStreamingMode(int chunkLength) {
        // The chunk length is not applied.
        return this;
    }
}
