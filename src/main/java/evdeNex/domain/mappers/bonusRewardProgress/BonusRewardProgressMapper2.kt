/*
 * Combines two bonus reward progress mappers, and only the type mapper becomes a property.
 */
package evdeNex.domain.mappers.bonusRewardProgress

class BonusRewardProgressMapper2(
    private val bonusMoneyProgressTypeMapper: BonusRewardProgressTypeMapper,
    bonusMoneyProgressStateMapper: BonusRewardProgressMapper
)
