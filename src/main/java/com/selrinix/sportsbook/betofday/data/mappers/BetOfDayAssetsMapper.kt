/*
 * Builds a bet-of-day participant domain model from its network DTO. The id and name come from the
 * DTO, and the image URLs are supplied by the caller.
 */
package com.selrinix.sportsbook.betofday.data.mappers

import com.selrinix.sportsbook.betofday.domain.model.BetOfDayParticipantModel
import com.selrinix.sportsbook.betofday.network.model.BetOfDayParticipantDto

import gr.valdelor.sportsbook.homepage.betofday.gateway.AssetsRepoHolder
import gr.valdelor.sportsbook.homepage.betofday.gateway.BetBuilderBoosterHelperHolder

class BetOfDayAssetsMapper(
    private val assetsGateway: AssetsRepoHolder,
    private val boosterGateway: BetBuilderBoosterHelperHolder
) {

    companion object {
        fun toDomainModel(
            mapper: BetOfDayAssetsMapper,
            participantDto: BetOfDayParticipantDto,
            teamLogoUrl: String? = null,
            jerseyUrl: String? = null,
            regionIconUrl: String? = null,
        ): BetOfDayParticipantModel {
            // A null id or name becomes an empty string, so the model never holds null there. The
            // three URLs pass through unchanged and default to null.
            return BetOfDayParticipantModel(
                id = participantDto.id ?: "",
                name = participantDto.name ?: "",
                teamLogoUrl = teamLogoUrl,
                jerseyUrl = jerseyUrl,
                regionIconUrl = regionIconUrl
            )
        }
    }
}
