/*
 * Holds each side's hype label and the home side's percentage share.
 */
package arena.presentation.models

data class HypeCardUIModel(
    val homeText: String,
    val awayText: String,
    val homePercentage: Float,
)
