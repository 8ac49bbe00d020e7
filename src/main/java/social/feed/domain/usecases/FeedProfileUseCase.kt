/*
 * Holds a ProfileRepository in a public read-only property and declares no methods of its own.
 */
package social.feed.domain.usecases

import social.profile.domain.repositories.ProfileRepository

class FeedProfileUseCase(
    val profileRepository: ProfileRepository
)
