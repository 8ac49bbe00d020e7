/*
 * Categories a SignalRInvocation can be tagged with, where OTHER is the default.
 */
package com.selrinix.signalr

enum class InvocationGroup {
    LIVE_OVERVIEW,
    LIVE_OVERVIEW_CONTENT,
    LIVE_EVENT,
    LIVE_AVAILABILITIES,
    OTHER,
}
