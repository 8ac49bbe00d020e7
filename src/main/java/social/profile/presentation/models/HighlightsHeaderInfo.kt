package social.profile.presentation.models

import com.selrinix.ui.utils.UiText
import social.profile.presentation.models.highlights.userStatistics.StatisticsType

/**
 * Encapsulates header-specific information for the highlights view.
 *
 * @property title The display text for the header.
 * @property selectedStatisticsType The currently selected statistics type.
 * @property isCasinoAndSportsbookEnabled Indicates whether both casino and sportsbook are enabled.
 */
data class HighlightsHeaderInfo(
    val title: UiText,
    val selectedStatisticsType: StatisticsType,
    val isCasinoAndSportsbookEnabled: Boolean,
)
