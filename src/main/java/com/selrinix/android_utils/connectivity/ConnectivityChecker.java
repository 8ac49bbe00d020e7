package com.selrinix.android_utils.connectivity;

/**
 * Interface for checking network connectivity status.
 */
public interface ConnectivityChecker {

    /**
     * Returns whether the device currently has network connectivity.
     */
    boolean isOnline();

    /**
     * Returns whether the network connectivity is established
     */
    boolean isConnected();
}
