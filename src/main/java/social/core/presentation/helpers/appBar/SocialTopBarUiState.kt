/*
 * Pairs the chosen app bar style with the destination that produced it.
 */
package social.core.presentation.helpers.appBar

import social.core.presentation.models.common.appBar.AppBarStyle

data class SocialTopBarUiState(
    val visibility: AppBarStyle,
    val destination: SocialDestination
)
