package social.uievents.domain.usecases

import social.config.domain.models.SocialConfigModel
import social.uievents.domain.repositories.UiEventRepository

/**
 * Polls the ui-events through the repository it is given, at the configured interval.
 */
class SocialUiEventsUseCase(private val repository: UiEventRepository) {
    operator fun invoke(config: SocialConfigModel.UiEventsConfig) = repository.pollRemovedPostIds(config.pollIntervalInMs)
}
