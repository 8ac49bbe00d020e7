/*
 * Forwards a prompt to the repository's card generation and returns its result unchanged.
 */
package renlaFen.domain.useCases

import renlaFen.data.repositories.AiCardGenerationRepoImpl

class GenerateCardUseCase (private val repository: AiCardGenerationRepoImpl){
    suspend fun execute(prompt : String) = repository.generateCard(prompt)
}
