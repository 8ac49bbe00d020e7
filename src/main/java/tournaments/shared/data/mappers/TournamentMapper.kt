/*
 * Converts one tournament DTO and its product into the domain tournament that the detail and list
 * mappers embed. Scalar fields are copied, and the player's own rank goes through RankMapper's
 * companion map. The prize is built from the first prize-pool entry, and the rules variant is
 * chosen by product.
 */
package tournaments.shared.data.mappers

import com.selrinix.network.base.Converter2
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.ui.rewards.models.RewardType
import common.models.rewards.data.reward.CommonRewardDto
import tournaments.shared.data.models.TournamentDto
import tournaments.shared.domain.models.Tournament
import tournaments.shared.domain.models.TournamentOptInStatus
import tournaments.shared.domain.models.TournamentProduct
import tournaments.shared.domain.models.TournamentRules
import tournaments.shared.domain.models.TournamentType

class TournamentMapper(
    rankMapper: RankMapper,
) : Converter2<TournamentMapper.Input, Tournament> {

    override fun convert(data: Input): Tournament {
        val dto = data.dto
        return Tournament(
            id = dto.getTournamentId(),
            title = dto.getTitle(),
            backgroundImgUrl = dto.getBackgroundImgUrl(),
            foregroundImgUrl = dto.getForegroundImgUrl(),
            startDate = dto.getStartDate(),
            endDate = dto.getEndDate(),
            endFormattedDate = dto.getEndFormattedDate(),
            currentPlayers = dto.getCurrentPlayers(),
            optInStatus = dto.getOptInStatus().let {
                TournamentOptInStatus(
                    it.getOptedIn(),
                    it.getCanOptIn()
                )
            },
            myRank = RankMapper.map(dto.getMyRank()),
            prize = (dto.getPrizePool().firstOrNull() ?: CommonRewardDto()).let {
                // Unlike PrizeMapper and RankMapper, an empty prize pool never gives null here. It
                // falls back to a newly constructed CommonRewardDto, so the tournament always gets
                // a Reward built from that DTO's default field values.
                Reward(
                    amount = it.amount,
                    text = it.text,
                    count = it.count,
                    classification = RewardClassification.fromIdOrNone(it.classification),
                    type = RewardType.findByIdOrDefault(it.type),
                    modelV2 = RewardModelV2(
                        true,
                        typeName = it.typeName,
                        classificationName = it.classificationName,
                    )
                )
            },
            rules = when (data.product) {
                // The when is used as a value, so the compiler requires a branch for every
                // product, and a new product needs its own rules branch. Sportsbook rules read
                // playOn, the two stake texts and minOdds, while Casino rules use only the
                // algorithm type and the minimum stake text.
                TournamentProduct.SPORTSBOOK -> TournamentRules.Sportsbook(
                    playOn = dto.getPlayOn(),
                    minStake = dto.getCompactRules().minStakeText,
                    maxStake = dto.getCompactRules().maxStakeText,
                    minOdds = dto.getCompactRules().minOdds,
                )
                // The algorithm's typeId is looked up in TournamentType.map, and an id missing
                // from the map gives UNDEFINED.
                TournamentProduct.CASINO -> TournamentRules.Casino(
                    type = TournamentType.map[dto.getAlgorithm().typeId] ?: TournamentType.UNDEFINED,
                    minStake = dto.getCompactRules().minStakeText,
                )
            }
        )
    }

    data class Input(
        val dto: TournamentDto,
        val product: TournamentProduct,
    )
}
