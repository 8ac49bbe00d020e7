package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.Participant

/**
 * Team color change payload: the participants whose colors changed.
 */
data class DanaeTeamColorChangeDto(
    @SerializedName("participants") val participants: List<Participant>? = null
) : DanaePayloadDto
