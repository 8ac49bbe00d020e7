/*
 * Holds a ChatRepository, exposed as internal, with no operations of its own.
 */
package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class RepositoryUseCase(internal val repository: ChatRepository) {
}
