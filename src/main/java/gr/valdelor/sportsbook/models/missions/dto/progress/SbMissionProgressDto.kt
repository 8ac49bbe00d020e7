/*
 * Wraps one mission progress response, where Gson maps key prg to a ProgressDto, ops to user
 * status and mu to URLs.
 */
package gr.valdelor.sportsbook.models.missions.dto.progress

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.UrlsDto
import com.selrinix.sportsbook.network.model.UserStatusDto

/**
 * Each part stays null when its key is absent.
 */
data class SbMissionProgressDto(
    @SerializedName("prg") val progress: ProgressDto? = null,
    @SerializedName("ops") val userStatus: UserStatusDto? = null,
    @SerializedName("mu") val urls: UrlsDto? = null
)
