/*
 * Kinds of SignalRInvocation, where OTHER is the default.
 */
package com.selrinix.signalr

enum class InvocationType {
    SUBSCRIBE,
    UNSUBSCRIBE,
    OTHER,
}
