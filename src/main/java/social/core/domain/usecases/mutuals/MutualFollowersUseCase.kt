package social.core.domain.usecases.mutuals

import social.core.domain.repositories.followers.FollowerRepository

/**
 * Holds only the follower repository, exposed as a public JVM field; no logic of its own.
 */
class MutualFollowersUseCase(@JvmField val followersRepository: FollowerRepository)
