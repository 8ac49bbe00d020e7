/*
 * Associates a rarity tier with its odds range, both bounds kept as strings.
 */
package renlaFen.domain.models

data class AiCardRarity(
    val type: CardRarity,
    val minOdds: String,
    val maxOdds: String,
)
