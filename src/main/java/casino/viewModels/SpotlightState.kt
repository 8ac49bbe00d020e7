/*
 * Immutable snapshot of spotlight cards and whether they are loading.
 */
package casino.viewModels

import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard

data class SpotlightState(
    val spotLightCards: List<SpotlightCard>,
    val isLoading: Boolean,
)
