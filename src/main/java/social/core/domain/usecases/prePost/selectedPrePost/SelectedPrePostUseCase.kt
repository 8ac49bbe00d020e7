/*
 * Keeps a pre-post repository reference; its class body declares no members.
 */
package social.core.domain.usecases.prePost.selectedPrePost

import social.core.domain.repositories.prePost.PrePostRepository

class SelectedPrePostUseCase(private val prePostRepository: PrePostRepository) {
}
