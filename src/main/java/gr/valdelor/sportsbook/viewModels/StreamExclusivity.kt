package gr.valdelor.sportsbook.viewModels

/**
 * Whether a stream shows the exclusivity logo, and where.
 */
data class StreamExclusivity(
    val isAvailable: Boolean,
    val displayPosition: Position,
) {
    /**
     * Logo corners; value is the stream's "logoPosition" ("1" top left, "2" top right, as the
     * stream player's own position enum reads them). Hidden has no value.
     */
    enum class Position(val value: String?) {
        TopLeft("1"),
        TopRight("2"),
        Hidden(null),
        ;

        companion object {
            val map: Map<String?, Position> by lazy { createDefault() }

            fun createDefault(): Map<String?, Position> =
                entries.filter { it.value != null }.associateBy { it.value }
        }
    }
}
