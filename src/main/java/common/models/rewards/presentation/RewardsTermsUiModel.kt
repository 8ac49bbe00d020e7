/*
 * Holds terms text and whether its view can expand.
 */
package common.models.rewards.presentation

data class RewardsTermsUiModel(
    val body: String = "",
    val isExpandable: Boolean = false,
)
