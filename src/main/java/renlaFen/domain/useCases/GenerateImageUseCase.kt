/*
 * Forwards a prompt to the repository's image generation and returns its result unchanged.
 */
package renlaFen.domain.useCases

import renlaFen.data.repositories.AiCardGenerationRepoImpl

class GenerateImageUseCase (private val repository: AiCardGenerationRepoImpl){
    suspend fun execute(prompt : String) = repository.generateImage(prompt)
}
