/*
 * Gson-mapped payload for a limit notification: the JSON fields land in nullable backing
 * properties, and the public getters turn each missing value into an empty string, an empty list
 * or zero, so callers never handle null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LimitNotificationDto (
    @SerializedName("limits")
    private val _limits: List<LimitTypeDto>? = null,
    @SerializedName("baseMessage")
    private val _baseMessage: String? = null,
    @SerializedName("updateMessage")
    private val _updateMessage: String? = null,
    @SerializedName("updateLinkMessage")
    private val _updateLinkMessage: String? = null,
    @SerializedName("updateLink")
    val _updateLink: String? = null,
    @SerializedName("timeoutInSeconds")
    val _timeoutInSeconds: Int? = null,
) {
    val baseMessage: String get() = _baseMessage ?: ""
    val limits: List<LimitTypeDto> get() = _limits ?: listOf()
    /**
     * A missing timeout reads as 0, which this getter cannot tell apart from an explicit zero.
     */
    val timeoutInSeconds: Int get() = _timeoutInSeconds ?: 0
    val updateLink: String get() = _updateLink ?: ""
    val updateLinkMessage: String get() = _updateLinkMessage ?: ""
    val updateMessage: String get() = _updateMessage ?: ""
}
