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
        // Shared by TournamentMapper and TournamentPageMapper through the companion, so a change
        // here affects both the ranking lists and myRank.
        fun map(data: TournamentRankDto) = TournamentRank(
            points = data.points,
            position = data.position,
            username = data.username,
            prize = data.rewards.firstOrNull()?.let {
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
                }
            ,

        )
    }
}
