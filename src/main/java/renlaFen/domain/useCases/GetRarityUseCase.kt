/*
 * Fetches rarities from the rarities repository, with no arguments, and returns its result.
 */
package renlaFen.domain.useCases

import renlaFen.data.repositories.RenlaFenRaritiesRepoImpl

class GetRarityUseCase (private val repository: RenlaFenRaritiesRepoImpl){
    suspend fun execute() = repository.getRarities()
}
