/*
 * Forwards the id, title and final flag to the repository's finalize call and returns its result
 * unchanged.
 */
package renlaFen.domain.useCases

import renlaFen.data.repositories.AiCardGenerationRepoImpl

class FinalizeCardUseCase (private val repository: AiCardGenerationRepoImpl){
    suspend fun execute(id: Long , title: String , isFinal: Boolean) = repository.finalize(id , title , isFinal)
}
