/*
 * Bundles the navigation menu rows with flags for the create action and user card clicks.
 */
package social.core.presentation.models.common.navMenu

data class SocialNavMenuUiModel(
    val rows: List<SocialNavMenuRow>,
    val isCreateVisible: Boolean,
    val isCreateEnabled: Boolean,
    val isUserCardClickable: Boolean,
)
