/*
 * Converts a free spins eligibility response into the RfsEligibility view model. Identifiers,
 * timing fields and the selected game are copied across directly. Status and winnings type are
 * looked up in maps that provide defaults. Each eligible game is rebuilt as a minimal GameDto and
 * then converted to a casino game view model.
 */
package casino.mappers

import casino.models.RfsEligibilityDetailsDto
import casino.viewModels.reliablefreespins.RfsEligibility
import casino.viewModels.reliablefreespins.RfsEligibleGame
import casino.viewModels.reliablefreespins.RfsEligibilityStatus
import casino.viewModels.reliablefreespins.RfsWinningsType
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.network.model.CasinoProviderDto
import com.selrinix.casino.network.model.GameDto
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType

/**
 * A stateless object, so toEligibility is called on the object itself without creating an
 * instance.
 */
object RfsEligibilityMapper {
    /**
     * A null response gives null. Otherwise an unknown status code defaults to ACTIVE and an
     * unknown winnings type to NONE, so neither lookup fails.
     */
    fun toEligibility(dto: RfsEligibilityDetailsDto?): RfsEligibility? {
        if (dto == null) return null

        // For each eligible game, the active flag becomes available and the id is taken from the
        // nested game. The GameDto gets only the provider id and name, the game code, both image
        // URLs, the title, the live flag and split-screen support before toCasinoGameViewModel
        // maps it.
        return RfsEligibility(
            eligibilityId = dto.eligibilityId,
            status = RfsEligibilityStatus.map[dto.status] ?: RfsEligibilityStatus.ACTIVE,
            campaignId = dto.campaignId,
            rewardId = dto.rewardId,
            interimScreenDelay = dto.interimScreenDelay,
            selectedGameId = dto.selectedGameId,
            expirationDate = dto.expirationDate,
            reward = dto.reward.run {
                // The reward type is resolved through RewardType.findByIdOrDefault, and an unknown
                // classification id maps to the undefined classification.
                Reward(
                    amount = amount,
                    text = text,
                    count = count,
                    type = RewardType.findByIdOrDefault(type),
                    classification = RewardClassification.fromIdOrUndefined(classification),
                )
            },
            eligibleGames = dto.games.map { game ->
                RfsEligibleGame(
                    id = game.game.id,
                    available = game.active,
                    game = game.game.let { rfsGame ->
                        GameDto(
                                _provider = CasinoProviderDto(
                                    _id = rfsGame.providerId,
                                    _name = rfsGame.providerName,
                                ),
                                _id = rfsGame.id,
                                _gameCode = rfsGame.gameCode,
                                _image = rfsGame.imageUrl,
                                _imageNew = rfsGame.newImageUrl,
                                _description = rfsGame.title,
                                _isLive = rfsGame.isLive,
                                _supportsPortraitSplitScreen = rfsGame.supportsPortraitSplitScreen,
                            ).toCasinoGameViewModel()
                    },
                )
            },
            winningsType = RfsWinningsType.map[dto.winningsType] ?: RfsWinningsType.NONE,
        )
    }
}
