/*
 * Adapts one how-to-play step to LoyaltyItem, keeping its fields private behind the getters.
 */
package loyalty.domain.model

data class HowToPlayInstruction(
    private val image: String,
    private val title: String,
    private val body: String,
) : LoyaltyItem {
    override fun getTitle(): String = title
    override fun getSubtitle(): String = body
    /**
     * An empty image string yields Empty; any other value, even blank, yields Image.
     */
    override fun getStatus(): LoyaltyImageState = when {
        image.isNotEmpty() -> LoyaltyImageState.Image(image)
        else -> LoyaltyImageState.Empty
    }
}
