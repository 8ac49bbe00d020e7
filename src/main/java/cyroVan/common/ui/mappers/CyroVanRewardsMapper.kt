/*
 * Converts reward DTOs into a RewardListUiModel of pill and tooltip pairs, keeping the input
 * order. Each DTO is first rebuilt as a domain RewardPill, which then feeds both the pill mapper
 * and the mega-odds tooltip formatter. When the formatted tooltip comes out as empty text, the
 * tooltip is built from the DTO's bonus cap instead. Pill clickability follows
 * stageState.isClickable() for every reward in the call.
 */
package cyroVan.common.ui.mappers

import com.betano.sportsbook.R
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.ui.rewards.models.MegaOddsBoostType
import com.selrinix.ui.rewards.models.RewardMegaOdds
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.fromString
import common.helpers.CurrencyFormatter
import common.mappers.rewards.data.RewardDtoMapper
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.mappers.rewards.presentation.RewardPillMapper
import common.models.rewards.domain.reward.RewardPill
import common.uimodel.rewards.RewardListUiModel
import cyroVan.common.data.CyroVanRewardDto
import cyroVan.common.ui.models.CyroVanRewardUiModel
import cyroVan.common.ui.models.CyroVanStepState

class CyroVanRewardsMapper(
    private val configurableCurrencyFormatter: CurrencyFormatter,
    private val megaOddsFormatter: MegaOddsFormatter,
    private val rewardPillUiModelMapper: RewardPillMapper
) {

    /**
     * A null list maps to an empty RewardListUiModel rather than failing.
     */
    fun mapRewards(data: List<CyroVanRewardDto>?, stageState: CyroVanStepState): RewardListUiModel {
        val rewards = data ?: emptyList()

        val mappedRewards = rewards.map { dto ->
            val rewardPill = toRewardPill(dto)
            CyroVanRewardUiModel(
                pill = mapRewardPill(rewardPill, stageState.isClickable()),
                tooltipInfo = mapToolTip(dto, rewardPill)
            )
        }

        return RewardListUiModel(
            rewards = mappedRewards
        )
    }

    /**
     * Missing strings become empty and a missing amount becomes 0f. The reward is always
     * classified UP_TO, and when neither source carries mega odds a default RewardMegaOdds is
     * used.
     */
    private fun toRewardPill(dto: CyroVanRewardDto): RewardPill {
        // Mega odds come from the payload first, then from the dto's own mega odds block
        val megaOdds = RewardDtoMapper.fromRewardPayload(dto.payload)
            ?: dto.megaOddsInfo?.let {
                // Null odds default to 0.0 and the boost type is fixed to ODDS.
                RewardMegaOdds(
                    it.eventName.orEmpty(),
                    it.selectionText.orEmpty(),
                    it.originalOdds ?: 0.0,
                    it.boostedOdds ?: 0.0,
                    MegaOddsBoostType.ODDS
                )
            }
            ?: RewardMegaOdds()

        val reward = Reward(
            amount = dto.amount?.toFloat() ?: 0f,
            currency = dto.currency.orEmpty(),
            type = RewardType.findByIdOrDefault(dto.rewardType),
            classification = RewardClassification.UP_TO,
            model = RewardModelV2(dto.title.orEmpty(), dto.description.orEmpty(), 1),
            megaOdds = megaOdds
        )

        // The max reward is taken from the payload's reward when one exists, otherwise an UNKNOWN
        // reward with NONE classification stands in.
        val maxReward = dto.payload?.reward?.let { RewardDtoMapper.fromCommonReward(it) }
            ?: Reward(
                type = RewardType.UNKNOWN,
                classification = RewardClassification.NONE
            )

        // A null id becomes 0L.
        return RewardPill(
            id = dto.id?.toLong() ?: 0L,
            name = dto.name.orEmpty(),
            reward = reward,
            maxReward = maxReward
        )
    }

    private fun mapRewardPill(rewardPill: RewardPill, isClickable: Boolean): RewardPillUiModel {
        return rewardPillUiModelMapper.createPillUiModel(rewardPill, isClickable)
    }

    private fun mapToolTip(item: CyroVanRewardDto, rewardPill: RewardPill): UiText {
        val tooltip = megaOddsFormatter.formatPillInfo(rewardPill).trim().fromString()

        // The bonus-cap fallback applies only when the trimmed mega-odds text converts to
        // EmptyText. Cap type 1 passes the amount as a plain string for the percentage text, and
        // type 2 passes a currency-formatted amount, with null read as 0.0. Any other or missing
        // cap type yields empty text.
        return if (tooltip is UiText.EmptyText) {
            when (item.bonusCap?.type) {
                BONUS_CAP_PERCENT_TYPE -> UiText.ResourceText(
                    R.string.welcome_offer__bonus_info_bonus_cap_percentage_tooltip,
                    item.bonusCap?.amount.toString()
                )
                BONUS_CAP_AMOUNT_TYPE -> UiText.ResourceText(
                    R.string.welcome_offer__bonus_info_bonus_cap_amount_tooltip,
                    configurableCurrencyFormatter.formatNumber(item.bonusCap?.amount ?: 0.0)
                )
                else -> UiText.EmptyText.EMPTY
            }
        } else {
            tooltip
        }
    }

    private companion object {
        const val BONUS_CAP_PERCENT_TYPE = 1
        const val BONUS_CAP_AMOUNT_TYPE = 2
    }
}
