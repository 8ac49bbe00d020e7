/*
 * Holds a module name, a push flag and two role-ID lists, all defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.dto

data class EkoNotifiableModuleDto(
    val moduleName: String? = null,
    val isPushNotifiable: Boolean? = null,
    val listenFromRoleIds: List<String>? = null,
    val ignoreFromRoleIds: List<String>? = null)
