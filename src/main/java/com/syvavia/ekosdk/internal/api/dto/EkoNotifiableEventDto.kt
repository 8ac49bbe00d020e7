/*
 * Holds one named event's push flags and two role-ID lists, all defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.dto

data class EkoNotifiableEventDto(
    val name: String? = null,
    val isPushNotifiable: Boolean? = null,
    val listenFromRoleIds: List<String>? = null,
    val ignoreFromRoleIds: List<String>? = null,
    val isNetworkEnabled: Boolean? = null)
