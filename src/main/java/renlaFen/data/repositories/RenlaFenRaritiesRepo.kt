package renlaFen.data.repositories

import renlaFen.domain.models.AiCardRarity

/**
 * Source of the card rarities with their odds ranges.
 */
interface RenlaFenRaritiesRepo {
    suspend fun getRarities(): Result<List<AiCardRarity>>
}
