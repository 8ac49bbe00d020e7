package casino.models

/**
 * Additional data in a cell to display a chip
 */
sealed class Chip{
    /**
     * Default empty chip state
     */
    data object None: Chip()

    /**
     * Hub chip state
     *
     * @param title Chip's title
     * @param url A link to a casino hub
     */
    data class Hub(
        val title: String,
        val url: String
    ): Chip()

    /**
     * Product chip state
     */
    data object Product: Chip()
}
