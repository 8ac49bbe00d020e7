/*
 * Converts nullable network reward DTOs into domain Reward, RewardPill and RewardCard objects,
 * putting an empty string, zero or a default object in place of each missing field.
 * fromCommonRewardCard calls fromCommonRewardPillDto. That method builds the pill's reward through
 * fromCommonRewardPill, which uses fromRewardPayload, and builds its risk-free reward through
 * fromCommonReward. fromSbMissionReward is a separate path for mission rewards. Type and
 * classification ids are resolved through RewardType.findByIdOrDefault and
 * RewardClassification.fromIdOrNone, and the object holds no state.
 */
package common.mappers.rewards.data

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.sportsbook.network.model.SbMissionRewardDto
import com.selrinix.ui.rewards.models.MegaOddsBoostType
import com.selrinix.ui.rewards.models.RewardMegaOdds
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.primitives.hasLength
import common.models.rewards.data.reward.CommonRewardCardDto
import common.models.rewards.data.reward.CommonRewardDto
import common.models.rewards.data.reward.CommonRewardPillDto
import common.models.rewards.data.reward.RewardPayloadDto
import common.models.rewards.domain.reward.BonusInfo
import common.models.rewards.domain.reward.BonusInfoBonusCap
import common.models.rewards.domain.reward.BonusInfoBonusCapType
import common.models.rewards.domain.reward.RewardBadge
import common.models.rewards.domain.reward.RewardBadgeType
import common.models.rewards.domain.reward.RewardCard
import common.models.rewards.domain.reward.RewardCardExpirationDateTime
import common.models.rewards.domain.reward.RewardCardLabel
import common.models.rewards.domain.reward.RewardLabelType
import common.models.rewards.domain.reward.RewardPill

object RewardDtoMapper {
    /**
     * A null DTO is accepted, and every field then takes its default. isInfoVisible only checks
     * that tooltipMessage is non-null, so an empty tooltip still counts as visible. The boost type
     * is always ODDS.
     */
    fun fromSbMissionReward(dto: SbMissionRewardDto?): Reward {
        return Reward(
            text = dto?.prize ?: "",
            type = RewardType.findByIdOrDefault(dto?.type),
            classification = RewardClassification.fromIdOrNone(dto?.classification),
            isInfoVisible = dto?.tooltipMessage != null,
            megaOdds = RewardMegaOdds(
                eventName = dto?.eventName ?: "",
                conditionText = dto?.selectionText ?: "",
                originalOdds = dto?.originalOdds ?: 0.0,
                boostedOdds = dto?.boostedOdds ?: 0.0,
                boostType = MegaOddsBoostType.ODDS,
            )
        )
    }

    /**
     * Copies amount, text and count straight from the DTO with no null fallbacks, unlike the pill
     * variant. It is used for the payload's risk-free reward.
     */
    fun fromCommonReward(dto: CommonRewardDto): Reward {
        return Reward(
            amount = dto.amount,
            text = dto.text,
            count = dto.count,
            type = RewardType.findByIdOrDefault(dto.type),
            classification = RewardClassification.fromIdOrNone(dto.classification),
            modelV2 = RewardModelV2(
                typeName = dto.typeName,
                classificationName = dto.classificationName,
                isEnabled = true
            )
        )
    }

    /**
     * Here info visibility uses hasLength on the info text, so an empty string hides it. A missing
     * payload gives a default RewardMegaOdds.
     */
    fun fromCommonRewardPill(dto: CommonRewardPillDto): Reward {
        return Reward(
            amount = dto.amount ?: 0f,
            text = dto.text ?: "",
            count = dto.count ?: 0,
            type = RewardType.findByIdOrDefault(dto.type),
            classification = RewardClassification.fromIdOrNone(dto.classification),
            isInfoVisible = dto.info.hasLength(),
            modelV2 = RewardModelV2(
                typeName = dto.typeName ?: "",
                classificationName = dto.classificationName ?: "",
                isEnabled = true
            ),
            megaOdds = fromRewardPayload(dto.payload) ?: RewardMegaOdds()
        )
    }

    fun fromRewardPayload(dto: RewardPayloadDto?): RewardMegaOdds? {
        // Returns null instead of a default so that each caller picks its own fallback.
        if (dto == null) return null

        return RewardMegaOdds(
            eventName = dto.eventName ?: "",
            conditionText = dto.selectionText ?: "",
            originalOdds = dto.originalOdds ?: 0.0,
            boostedOdds = dto.boostedOdds ?: 0.0,
            boostType = MegaOddsBoostType.ODDS
        )
    }

    fun fromCommonRewardCard(dto: CommonRewardCardDto): RewardCard {
        // The card DTO is passed as a pill DTO, so the pill's fields are read from the card
        // itself.
        val rewardPill = fromCommonRewardPillDto(dto)
        return RewardCard(
            rewardPill = rewardPill,
            labels = dto.labels?.map {
                RewardCardLabel(
                    labelType = RewardLabelType.get(it.type),
                    value = it.value ?: ""
                )
            } ?: listOf(),
            expirationDateTime = dto.expirationDateTime?.let {
                RewardCardExpirationDateTime(it.label ?: "", it.value ?: 0)
            } ?: RewardCardExpirationDateTime()
        )
    }

    fun fromCommonRewardPillDto(dto: CommonRewardPillDto): RewardPill {
        val reward = fromCommonRewardPill(dto)
        return RewardPill(
            id = dto.id ?: 0,
            info = dto.info ?: "",
            badges = dto.badges?.map {
                RewardBadge(
                    type = RewardBadgeType.get(it.type),
                    value = it.value ?: "",
                    minifiedValue = it.minifiedValue ?: ""
                )
            } ?: listOf(),
            bonusInfo = dto.payload?.bonusInfo.let {
                BonusInfo(
                    journeyId = it?.journeyId ?: 0,
                    status = it?.status ?: 0,
                    unlockRemainingRequirement = it?.unlockRemainingRequirement ?: 0f,
                    bonusUnlockAmount = it?.bonusUnlockAmount ?: 0f,
                    bonusAmount = it?.bonusAmount ?: 0f,
                    bonusCap = it?.bonusCap?.let { bonusCap ->
                        BonusInfoBonusCap(
                            type = BonusInfoBonusCapType.get(bonusCap.type),
                            amount = bonusCap.amount ?: 0f
                        )
                    } ?: BonusInfoBonusCap(),
                    amountWagered = it?.amountWagered ?: 0f,
                    totalRequiredWager = it?.totalRequiredWager ?: 0f,
                    remainingWager = it?.remainingWager ?: 0f,
                    rewardType = it?.rewardType ?: 0,
                    numberOfBonuses = it?.numberOfBonuses ?: 0,
                    bonusMarketingName = it?.bonusMarketingName ?: "",
                    bonusUnlockPercentage = it?.bonusUnlockPercentage ?: 0f,
                    wageringProgress = it?.wageringProgress ?: 0f
                )
            },
            reward = reward,
            riskFreeReward = dto.payload?.reward?.let {
                // When the payload has no reward, the risk-free reward falls back to an UNKNOWN
                // type with NONE classification.
                fromCommonReward(it)
            } ?: Reward(type = RewardType.UNKNOWN, classification = RewardClassification.NONE)
        )
    }

}
