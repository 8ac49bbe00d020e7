/*
 * Callback contract for reporting that network connectivity became available or was lost.
 */
package de.valvidex.core.domain.network;

public interface OnNetworkChanged {
    void onNetworkAvailable();
    void onNetworkLost();
}
