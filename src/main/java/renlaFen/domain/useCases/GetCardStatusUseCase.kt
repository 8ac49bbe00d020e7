/*
 * Passes a String card id to the repository's status lookup and returns its result.
 */
package renlaFen.domain.useCases

import renlaFen.data.repositories.AiCardGenerationRepoImpl

class GetCardStatusUseCase (val repository: AiCardGenerationRepoImpl){
    suspend fun execute(cardId : String) = repository.getStatus(cardId)
}
