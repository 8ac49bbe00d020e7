package com.selrinix.signalr;

public final class SignalRConfig {
    /**
     * Both counters start at zero. The delays are in milliseconds.
     */
    public int maxRetries;
    public int retryCount;
    public long handshakeTimeoutMillis = 6000L;
    public long keepAliveInterval = 20L;
    public long reconnectDelayMillis = 5000L;
}
