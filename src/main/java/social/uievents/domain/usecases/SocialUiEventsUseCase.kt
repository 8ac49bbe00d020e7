package social.uievents.domain.usecases

import social.uievents.domain.repositories.UiEventRepository

/**
 * Holds the UI event repository it is given.
 */
class SocialUiEventsUseCase(private val repository: UiEventRepository)
