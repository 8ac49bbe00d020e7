/*
 * Maps a domain AiCard to AiCardUiModel, copying id, images, video, rarity and isUsedByPost
 * unchanged. The creation time is kept twice inside a SocialDateUiModel: as the raw value and as
 * relative text from formatRelative.
 */
package social.core.presentation.mappers.aiCard

import social.core.domain.models.aiCard.AiCard
import social.core.helpers.SocialDateFormatter
import social.core.presentation.models.aiCard.AiCardUiModel
import social.core.presentation.models.common.metrics.SocialDateUiModel

class AiCardUiModelMapper(private val socialDateFormatter: SocialDateFormatter) {
  fun toUiModel(data: AiCard): AiCardUiModel =
    AiCardUiModel(
      id = data.id,
      images = data.images,
      video = data.video,
      rarity = data.rarity,
      createdAt =
        SocialDateUiModel(
          value = data.createdAt,
          text = socialDateFormatter.formatRelative(data.createdAt)
        ),
      isUsedByPost = data.isUsedByPost
    )
}
