/*
 * Carries one live-data update as a payload; without a liveData key, Gson leaves the field null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.DanaeLiveDataDto

data class DanaeScoreBoardChangeDto(
    @SerializedName("liveData") val liveData: DanaeLiveDataDto? = null
): DanaePayloadDto
