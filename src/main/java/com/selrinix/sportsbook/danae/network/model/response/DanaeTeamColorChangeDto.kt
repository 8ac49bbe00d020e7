package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Team color change payload: the participants whose colors changed.
 */
data class DanaeTeamColorChangeDto(
    @SerializedName("participants") val participants: List<DanaeParticipantDto>? = null
) : DanaePayloadDto
