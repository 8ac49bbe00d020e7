/*
 * Display data for one eligible game.
 */
package casino.viewModels.reliablefreespins

data class RfsEligibleGameUiModel(
    val id: String,
    val available: Boolean,
    val title: String,
    val imageUrl: String,
    val providerName: String
) {
    /**
     * Unavailable games fade to 0.4 opacity; this field is left out of data-class equality.
     */
    val alpha: Float = if (available) 1.0f else 0.4f
}
