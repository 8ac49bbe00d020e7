/*
 * Turns a prize DTO into the domain prize, keeping its position and building a Reward from the
 * first entry of the DTO's reward list. The convert override only delegates to the companion map,
 * so callers can map without creating an instance.
 */
package tournaments.shared.data.mappers

import com.selrinix.network.base.Converter2
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.ui.rewards.models.RewardType
import tournaments.shared.data.models.TournamentPrizeDto
import tournaments.shared.domain.models.TournamentPrize

class PrizeMapper: Converter2<TournamentPrizeDto, TournamentPrize> {
    override fun convert(data: TournamentPrizeDto): TournamentPrize = map(data)

    companion object {
        // When the reward list is empty, prize is null, and any rewards after the first are
        // dropped. The classification and type ids are resolved through fromIdOrNone and
        // findByIdOrDefault, not copied as raw ids.
        fun map(data: TournamentPrizeDto) = TournamentPrize(
            position = data.getPosition(),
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
