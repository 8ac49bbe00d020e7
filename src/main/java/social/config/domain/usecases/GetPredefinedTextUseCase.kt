/*
 * Keeps the SocialConfigRepository it is given and declares no other members.
 */
package social.config.domain.usecases

import social.config.domain.models.repositories.SocialConfigRepository

class GetPredefinedTextUseCase(
    val socialConfigRepository: SocialConfigRepository,
) {
}
