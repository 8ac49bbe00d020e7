/*
 * Mutable retry counters and delay settings; the three longs have field defaults.
 */
package com.selrinix.signalr;

public final class SignalRConfig {
    public int errorCount;
    public int retryCount;
    public long initialDelaySeconds = 6000L;
    public long maxSDKretryMax = 20L;
    public long retryDelaySeconds = 5000L;
}
