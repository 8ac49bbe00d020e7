/*
 * Wraps one FollowerRepository as a public property; the class declares no methods.
 */
package social.profile.domain.usecases.relationships

import social.core.domain.repositories.followers.FollowerRepository

class FollowProfileUseCase(
    val followersRepository: FollowerRepository,
)
