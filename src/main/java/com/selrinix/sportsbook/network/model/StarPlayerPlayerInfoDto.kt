/*
 * Holds one player parsed by Gson, with ids, name and shirt number; the getters replace missing
 * fields with 0, an empty name or -1.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerPlayerInfoDto(
    @SerializedName("id")
    private val id: Long? = null,
    @SerializedName("teamId")
    private val teamId: Long? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("number")
    private val number: Int? = null
) {
    /**
     * A missing id reads as 0, so a real id of 0 cannot be told apart from an absent one.
     */
    fun getId(): Long = id ?: 0L

    fun getTeamId(): Long = teamId ?: 0L

    fun getName(): String = name.orEmpty()

    // -1 marks a player without a known shirt number
    fun getNumber(): Int = number ?: -1
}
