/*
 * Pairs a text with the parts within it to be replaced.
 */
package common.models.rewards.domain.reward

data class ReplaceAbleString(
    val text: String = "",
    val partsToReplace: List<PartToReplace> = emptyList()
)
