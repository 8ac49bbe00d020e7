/*
 * Content filled in after a successful fetch: the participating games, wrapped in OfferEvents,
 * plus an info-message string resource.
 */
package casino.viewModels.missions.inner

import androidx.annotation.StringRes
import casino.viewModels.missions.details.OfferEvents

data class CasinoMissionInnerScreenUiModel(
    val participatingEvents: OfferEvents,
    @StringRes val infoMessageResId: Int
)
