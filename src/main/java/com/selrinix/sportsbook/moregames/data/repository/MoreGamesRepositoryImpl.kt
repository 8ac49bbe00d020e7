/*
 * Loads the games list for a query and turns each response entry into a MoreGame. Entries are
 * dropped when they are null or have no usable deep link. Errors from the data source are not
 * caught here, so they reach the caller.
 */
package com.selrinix.sportsbook.moregames.data.repository

import com.selrinix.sportsbook.moregames.data.mapper.MoreGamesMapper
import com.selrinix.sportsbook.moregames.domain.repository.MoreGamesRepository
import com.selrinix.sportsbook.moregames.model.MoreGame
import com.selrinix.sportsbook.moregames.network.datasource.MoreGamesDataSource
import com.selrinix.sportsbook.moregames.network.model.response.MoreGamesDto
import com.selrinix.sportsbook.moregames.network.model.response.MoreGamesResponseDto
import com.selrinix.sportsbook.network.model.BaseResponseDto

class MoreGamesRepositoryImpl(
    private val dataSource: MoreGamesDataSource,
    private val dtoMapper: MoreGamesMapper,
) : MoreGamesRepository {

    override suspend fun getMoreGames(query: String): List<MoreGame> {
        val response: BaseResponseDto<MoreGamesResponseDto> = dataSource.getMoreGames(query)
        val responseDto = response.data
        // Missing data or a missing list both give an empty result, not an error.
        val games = responseDto?.moreGames ?: emptyList()
        return games.mapNotNull { gameDto: MoreGamesDto? ->
            if (gameDto == null) return@mapNotNull null
            // An entry is kept only if its deep link is non-null and not blank, so a link of "  "
            // drops the entry; other null fields become empty strings instead.
            gameDto.deepLinkUrl
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    MoreGame(
                        id = gameDto.id.orEmpty(),
                        backgroundImageUrl = gameDto.backgroundImageUrl.orEmpty(),
                        productImageUrl = gameDto.productImageUrl.orEmpty(),
                        label = gameDto.label.orEmpty(),
                        deepLinkUrl = it,
                    )
                }
        }
    }
}
