/*
 * Holds a followers search repository and adds no behaviour of its own.
 */
package social.search.domain.usecases

import social.search.domain.repositories.FollowersSearchRepository

class SearchUsersUseCase(
    val repository: FollowersSearchRepository
)
