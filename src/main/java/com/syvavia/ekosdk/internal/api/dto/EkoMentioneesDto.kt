/*
 * Carries a mention type and the mentioned user IDs, both defaulting to null.
 */
package com.syvavia.ekosdk.internal.api.dto

data class EkoMentioneesDto(var type: String? = null, var userIds: List<String>? = null) : EkoObjectDto()
