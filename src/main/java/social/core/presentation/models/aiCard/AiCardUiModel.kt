/*
 * Describes one AI card for display.
 */
package social.core.presentation.models.aiCard

import social.core.domain.models.aiCard.AiCardRarity
import social.core.presentation.models.common.metrics.SocialDateUiModel

/**
 * Every field has a default, so AiCardUiModel() builds a placeholder with id -1 and UNKNOWN
 * rarity.
 */
data class AiCardUiModel(
    val id: Int = -1,
    val images: List<String> = emptyList(),
    val video: String = "",
    val rarity: AiCardRarity = AiCardRarity.UNKNOWN,
    val createdAt: SocialDateUiModel = SocialDateUiModel(0L, ""),
    val isUsedByPost: Boolean = false
)
