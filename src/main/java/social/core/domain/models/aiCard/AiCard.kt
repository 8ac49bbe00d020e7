package social.core.domain.models.aiCard

/**
 * rarity may be UNKNOWN when the code is not one of the listed values.
 */
data class AiCard(
    val id: Int,
    val images: List<String>,
    val video: String,
    val rarity: AiCardRarity,
    val createdAt: Long,
    val isUsedByPost: Boolean,
) {
}
