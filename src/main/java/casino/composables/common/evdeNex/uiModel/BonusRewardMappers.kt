/*
 * Holds a domain EvdeNexMapper and a UI BonusRewardMapper together as one value.
 */
package casino.composables.common.evdeNex.uiModel

import evdeNex.domain.mappers.EvdeNexMapper
import evdeNex.ui.mappers.BonusRewardMapper

class BonusRewardMappers(
    val bonusRewardMapper: EvdeNexMapper,
    val bonusRewardUiItemMapper: BonusRewardMapper
)
