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

    /**
     * The product passed alongside the dto decides which rules variant is built; every other field
     * comes from the dto alone.
     */
    override fun convert(data: Input): Tournament {
        val dto = data.dto
        return Tournament(
            id = dto.tournamentId,
            title = dto.title,
            backgroundImgUrl = dto.backgroundImgUrl,
            foregroundImgUrl = dto.foregroundImgUrl,
            startDate = dto.startDate,
            endDate = dto.endDate,
            endFormattedDate = dto.endFormattedDate,
            currentPlayers = dto.currentPlayers,
            optInStatus = dto.optInStatus.let {
                TournamentOptInStatus(
                    it.getOptedIn(),
                    it.canOptIn
                )
            },
            myRank = RankMapper.map(dto.myRank),
            prize = (dto.prizePool.firstOrNull() ?: CommonRewardDto()).let {
                Reward(
                    amount = it.amount,
                    text = it.text,
                    count = it.count,
                    classification = RewardClassification.fromIdOrNone(it.classification),
                    type = RewardType.findByIdOrDefault(it.type),
                    model = RewardModelV2(
                        type = it.typeName,
                        classification = it.classificationName,
                        true,
                    )
                )
            },
            rules = when (data.product) {
                // The when has no else branch, so adding a TournamentProduct value makes this fail
                // to compile until it gets a rules mapping.
                TournamentProduct.SPORTSBOOK -> TournamentRules.SportsbookRules(
                    playOn = dto.playOn,
                    minStake = dto.compactRules.minStake,
                    maxStake = dto.compactRules.maxStake,
                    minOdds = dto.compactRules.minOdds,
                )
                // An algorithm typeId missing from TournamentType.map becomes UNDEFINED instead of
                // failing the whole conversion.
                TournamentProduct.CASINO -> TournamentRules.CasinoRules(
                    type = TournamentType.map[dto.algorithm.typeId] ?: TournamentType.UNDEFINED,
                    order = dto.algorithm.order
                )
            }
        )
    }

    data class Input(
        val dto: TournamentDto,
        val product: TournamentProduct,
    )
}
