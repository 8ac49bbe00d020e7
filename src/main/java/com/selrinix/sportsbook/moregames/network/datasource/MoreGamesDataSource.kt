/*
 * Declares the fetch of the more-games payload from a URL given by the caller, returning the
 * wrapped response DTO.
 */
package com.selrinix.sportsbook.moregames.network.datasource

import com.selrinix.sportsbook.moregames.network.model.response.MoreGamesResponseDto
import com.selrinix.sportsbook.network.model.BaseResponseDto

interface MoreGamesDataSource {
    suspend fun getMoreGames(url: String): BaseResponseDto<MoreGamesResponseDto>
}
