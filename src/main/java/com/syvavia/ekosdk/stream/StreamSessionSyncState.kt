/*
 * Lists the sync states of a stream session with their stored string keys.
 */
package com.syvavia.ekosdk.stream

enum class StreamSessionSyncState(val key: String) {
    PENDING("pending"),
    SYNCING("syncing"),
    SYNCED("synced")
}
