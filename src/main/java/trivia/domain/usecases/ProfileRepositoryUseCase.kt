/*
 * Stores a ChatRepository in a private field and defines no members.
 */
package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class ProfileRepositoryUseCase(private val repo: ChatRepository)
