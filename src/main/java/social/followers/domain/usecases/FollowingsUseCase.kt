/*
 * Holds a FollowerRepository as a public property and declares no operations of its own.
 */
package social.followers.domain.usecases

import social.core.domain.repositories.followers.FollowerRepository

internal class FollowingsUseCase(
    val followersRepository: FollowerRepository
)
