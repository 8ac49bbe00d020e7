/*
 * Turns the API rarity list into AiCardRarity items, one per DTO and in the same order, with
 * missing odds bounds set to empty strings.
 */
package renlaFen.data.mappers

import renlaFen.data.models.RarityDto
import renlaFen.domain.models.CardRarity
import renlaFen.domain.models.AiCardRarity

object RarityMapper {
    fun mapRarities(dto: List<RarityDto>): ArrayList<AiCardRarity> = dto.map { item ->
        AiCardRarity(
            type = CardRarity.fromValue(item.id),
            minOdds = item.minOdds.orEmpty(),
            maxOdds = item.maxOdds.orEmpty()
        )
    } as ArrayList<AiCardRarity>
}
