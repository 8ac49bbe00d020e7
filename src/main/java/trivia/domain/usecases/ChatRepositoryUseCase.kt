/*
 * Keeps a ChatRepository in a private field and declares no members.
 */
package trivia.domain.usecases

import trivia.domain.repositories.ChatRepository

class ChatRepositoryUseCase(private val repo: ChatRepository)
