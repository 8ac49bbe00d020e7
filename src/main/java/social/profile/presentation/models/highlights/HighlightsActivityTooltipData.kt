/*
 * Holds the sportsbook and casino tooltip rows, each row a pair of display texts.
 */
package social.profile.presentation.models.highlights

import com.selrinix.ui.utils.UiText

data class HighlightsActivityTooltipData(
    val sportsbookData: List<Pair<UiText, UiText>>,
    val casinoData: List<Pair<UiText, UiText>>
)
