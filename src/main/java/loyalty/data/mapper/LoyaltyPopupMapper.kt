/*
 * Maps a popup DTO to a domain popup only for allowed types and returns null for every other type.
 * Text, image and point fields copy across directly, and only the first reward is kept.
 */
package loyalty.data.mapper

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import common.mappers.DtoMapper
import loyalty.data.response.LoyaltyPopupInfoDto
import loyalty.domain.model.LoyaltyPopupInfo
import loyalty.domain.model.LoyaltyPopupType

object LoyaltyPopupMapper : DtoMapper<LoyaltyPopupInfoDto, LoyaltyPopupInfo?> {

    /**
     * The allow-list of popup types; with only PHASE_WON in it, every other type maps to null.
     */
    private val POPUP_TYPES = listOf(LoyaltyPopupType.PHASE_WON)

    override fun map(dto: LoyaltyPopupInfoDto): LoyaltyPopupInfo? {
        // An unknown type key falls back to UNDEFINED, which is not in the list, so it also yields
        // null.
        val type = LoyaltyPopupType.map[dto.type] ?: LoyaltyPopupType.UNDEFINED
        if (type !in POPUP_TYPES) return null

        return LoyaltyPopupInfo(
            type = type,
            title = dto.titleText,
            subtitle = dto.subtitleText,
            background = dto.backgroundImageUrl,
            myPointsIcon = dto.myPointsIconUrl,
            nudgeText = dto.nudgeText,
            points = dto.points,
            reward = dto.rewards.map { rewardDto ->
                Reward(
                    rewardDto.amount,
                    rewardDto.text,
                    rewardDto.count,
                    RewardType.findByIdOrDefault(rewardDto.type),
                    RewardClassification.fromIdOrUndefined(rewardDto.classification)
                )
            }.firstOrNull(),
        )
    }
}
