/*
 * Turns a ranking DTO into a domain rank with points, position, username and a prize built from
 * the first reward only. TournamentMapper and TournamentPageMapper call the companion map
 * directly, both for single ranks and for whole ranking lists.
 */
package tournaments.shared.data.mappers

import com.selrinix.network.base.Converter2
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.ui.rewards.models.RewardType
import tournaments.shared.data.models.TournamentRankDto
import tournaments.shared.domain.models.TournamentRank

class RankMapper: Converter2<TournamentRankDto, TournamentRank> {
    override fun convert(data: TournamentRankDto): TournamentRank = map(data)

    companion object {
        // prize is null when the DTO has no rewards. The Reward is built the same way as in
        // PrizeMapper, so a change to how rewards map must be made in both places.
        fun map(data: TournamentRankDto) = TournamentRank(
            points = data.getPoints(),
            position = data.getPosition(),
            username = data.getUsername(),
            prize = data.getRewards().firstOrNull()?.let {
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
                }
            ,

        )
    }
}
