/*
 * Holds one event's push and role rules; it is not a SocketRequest and has no method().
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class NotifiableEventsRequest(
    val name: String? = null,
    val moduleName: String? = null,
    val isPushNotifiable: Boolean? = null,
    val listenFromRoleIds: List<String>? = null,
    val ignoreFromRoleIds: List<String>? = null,
)
