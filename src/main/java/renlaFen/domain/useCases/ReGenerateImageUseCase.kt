/*
 * Forwards a Long card id and a prompt to the repository's image regeneration and returns its
 * result unchanged.
 */
package renlaFen.domain.useCases

import renlaFen.data.repositories.AiCardGenerationRepoImpl

class ReGenerateImageUseCase (private val repository: AiCardGenerationRepoImpl){
    suspend fun execute(cardId: Long , prompt : String) = repository.regenerateImage(cardId , prompt)
}
