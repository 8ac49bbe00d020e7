package tournaments.shared.presentation.components.sectionheader

import com.raltefen.kds.ui.models.KDSHeadingLevel

/**
 * The heading level a tournaments section header resolves to (HeadingStyle.resolve), as
 * TournamentCardSizeData groups a card's title sizes.
 */
data class TournamentSectionSizeData(
    val headingLevel: KDSHeadingLevel,
)
