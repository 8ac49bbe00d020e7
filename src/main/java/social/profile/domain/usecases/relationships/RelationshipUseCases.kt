/*
 * Groups five relationship use cases into one object, so callers take a single dependency and
 * reach each through its property; the mutual-connections property is typed as the core
 * MutualFollowersUseCase.
 */
package social.profile.domain.usecases.relationships

import social.core.domain.usecases.mutuals.MutualFollowersUseCase

class RelationshipUseCases(
    val followProfileUseCase: FollowProfileUseCase,
    val unfollowProfileUseCase: UnfollowProfileUseCase,
    val removeFollowerProfileUseCase: RemoveFollowerProfileUseCase,
    val deleteFollowRequestUseCase: DeleteFollowRequestUseCase,
    val getMutualConnectionsUseCase: MutualFollowersUseCase,
)
