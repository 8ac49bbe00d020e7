package social.core.domain.usecases.mutuals

import social.core.domain.repositories.followers.FollowerRepository

/**
 * Hands on one page of the mutual connections of a profile.
 */
class MutualFollowersUseCase(@JvmField val followersRepository: FollowerRepository) {
    suspend operator fun invoke(profileId: Long, page: Int, pageSize: Int) =
        followersRepository.getMutualConnections(profileId, page, pageSize)
}
