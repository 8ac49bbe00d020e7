/*
 * Holds one knockout event as Gson reads it from JSON, matching the keys named in SerializedName
 * and keeping every field nullable and private. Callers go through getters that turn a missing
 * value into an empty string, an empty list or false, so they need no null checks.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class KnockoutEventDto(

    @field:SerializedName("startTime")
    private val startTime: Long? = null,

    @field:SerializedName("id")
    private val id: String? = null,

    @field:SerializedName("name")
    private val name: String? = null,

    @field:SerializedName("url")
    private val url: String? = null,

    @field:SerializedName("notes")
    private val notes: String? = null,

    @field:SerializedName("participants")
    private val participants: List<KnockoutParticipantDto>? = null,

    @field:SerializedName("isLive")
    private val isLive: Boolean? = null,

    @field:SerializedName("tba")
    private val isTba: Boolean? = null,

    @field:SerializedName("completionStatus")
    private val completionStatus: Int? = null
) {
    /**
     * Only this getter keeps null, so callers can tell a missing start time from a real value of
     * 0.
     */
    fun getStartTime(): Long? = startTime
    fun getId(): String = id ?: ""
    fun getName(): String = name ?: ""
    fun getUrl(): String = url ?: ""
    fun getNotes(): String = notes ?: ""
    fun getParticipants(): List<KnockoutParticipantDto> = participants ?: emptyList()
    fun getIsLive(): Boolean = isLive ?: false
    fun getIsTba(): Boolean = isTba ?: false

    // -1 when the status is absent
    fun getCompletionStatus(): Int = completionStatus ?: -1
}
