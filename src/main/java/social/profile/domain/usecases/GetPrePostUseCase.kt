/*
 * Stores a PrePostRepository publicly; the class adds no methods of its own.
 */
package social.profile.domain.usecases

import social.core.domain.repositories.prePost.PrePostRepository

class GetPrePostUseCase(val prePostRepository: PrePostRepository)
