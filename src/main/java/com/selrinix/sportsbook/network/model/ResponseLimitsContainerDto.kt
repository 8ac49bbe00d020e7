/*
 * Maps a limits response from JSON. Its public getters return an empty string or a newly built
 * default object wherever a backing field is null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ResponseLimitsContainerDto(
    @SerializedName("customerId")
    private val customerId: String?,
    @SerializedName("forDateTime")
    private val forDateTime: String? = "",
    @SerializedName("limitTypes")
    private val limitTypes: LimitFlagsDto? = LimitFlagsDto(),
    @SerializedName("messageInfo")
    private val messageInfo: LimitsMessageDto? = LimitsMessageDto(),
    @SerializedName("type")
    val type: Int = 0,
) {
    val timestamp: String get() = forDateTime ?: ""
    /**
     * Each read of a null field builds a new LimitFlagsDto, so two reads do not return the same
     * instance.
     */
    val limitFlags: LimitFlagsDto get() = limitTypes ?: LimitFlagsDto()
    val messageDto: LimitsMessageDto get() = messageInfo ?: LimitsMessageDto()
}
