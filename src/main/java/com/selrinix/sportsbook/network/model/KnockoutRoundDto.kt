/*
 * Holds one knockout round: its title, its KnockoutEventDto list, and flags for whether it is
 * current and whether qualification is non-sequential. Getters replace missing values with
 * defaults.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class KnockoutRoundDto(

    @field:SerializedName("title")
    private val title: String? = null,

    @field:SerializedName("id")
    private val id: Int? = null,

    @field:SerializedName("nonSequentialQualification")
    private val nonSequentialQualification: Boolean? = null,

    @field:SerializedName("events")
    private val events: List<KnockoutEventDto>? = null,

    @field:SerializedName("current")
    private val isCurrent: Boolean? = null
) {
    /**
     * A missing id reads as 0, while a participant's missing id reads as -1.
     */
    fun getId(): Int = id ?: 0
    fun getTitle(): String = title ?: ""
    fun getEvents(): List<KnockoutEventDto> = events ?: emptyList()
    fun getIsCurrent(): Boolean = isCurrent ?: false
    fun getNonSequentialQualification(): Boolean = nonSequentialQualification ?: false
}
