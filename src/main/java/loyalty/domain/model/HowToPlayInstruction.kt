package loyalty.domain.model

data class HowToPlayInstruction(
    private val image: String,
    private val title: String,
    private val body: String,
) : LoyaltyItem {
    override val displayTitle: String = title
    override val displayBody: String = body
    /**
     * An empty image string yields LoyaltyImageState.Empty instead of an Image with no source.
     */
    override val imageSource: LoyaltyImageState = when {
        image.isNotEmpty() -> LoyaltyImageState.Image(image)
        else -> LoyaltyImageState.Empty
    }
}
