/*
 * Connection lifecycle callbacks, all four default no-ops, so implementers override only those
 * they need.
 */
package com.selrinix.signalr;

public interface SignalRListener {
    default void onDisconnected() {
    }

    default void onReconnected() {
    }

    default void onReconnecting() {
    }

    default void onConnected() {
    }
}
