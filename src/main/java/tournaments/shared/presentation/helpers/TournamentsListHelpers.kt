/*
 * Adds tournament-list content to a Compose lazy list: capped tournament rows, a terms footer,
 * fixed-height spacers and a header item. tournamentsList shows at most tournamentsMaxItems rows.
 * It pads every row but the last and forwards clicks with the row's index. It then appends a
 * spacer and a "view all" card only when rows were cut off. spacer and addHeaderItem call the
 * composable lambdas directly with currentComposer inside their items.
 */
package tournaments.shared.presentation.helpers

import renlaFen.presentation.screens.CardsScreenContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import tournaments.shared.presentation.components.TournamentsHomeKeys
import tournaments.shared.presentation.components.tournament.TournamentItem
import tournaments.shared.presentation.models.TournamentUiModel

fun LazyListScope.tournamentsList(
    tournaments: List<TournamentUiModel>,
    tournamentsMaxItems: Int?,
    onClick: (TournamentUiModel, Int) -> Unit,
    onParticipateClick: (TournamentUiModel, Int) -> Unit,
    onShowMore: () -> Unit,
    currentTime: () -> Long,
    itemSpace: Dp
) {
    val itemWeight = 1f
    // A null maximum shows every tournament. With 5 tournaments and a maximum of 3, only the first
    // 3 are shown. With 2 tournaments and a maximum of 3, both are shown.
    val shownTournaments = tournamentsMaxItems?.run {
        if (tournaments.size > this) {
            tournaments.take(this)
        } else {
            tournaments
        }
    } ?: tournaments
    // Each row is keyed by the tournament model itself, so the list must not hold two equal
    // models.
    itemsIndexed(
        items = shownTournaments,
        key = { key, tournament ->
            tournament
        },
    ) { index, tournameant ->
        val tournamentModifier = Modifier
            .fillMaxWidth(fraction = itemWeight)
            .then(
                if (index != shownTournaments.lastIndex) {
                    Modifier.padding(bottom = itemSpace)
                } else {
                    Modifier
                },
            )
            .animateItem()
        TournamentItem(
            model = tournameant,
            onItemClick = {
                onClick(tournameant, index)
            },
            onPrimaryActionClick = {
                onParticipateClick(tournameant, index)
            },
            currentTime = currentTime,
            modifier = tournamentModifier,
            null,
        )
    }
    // The "view all" card appears only when the cap actually removed items. With 3 tournaments and
    // a maximum of 3, no spacer or card is added.
    tournamentsMaxItems?.let { max ->
        if (tournaments.size > max) {
            spacer(itemSpace)
            item {
                CardsScreenContent(
                    onViewAllClick = onShowMore,
                )
            }
        }
    }
}

fun LazyListScope.addTermsFooter(
    termsText: String,
    isExpanded: Boolean,
    onExpandCollapseChanged: (Boolean) -> Unit
) {
    // The fixed key keeps the footer's identity stable. Its expanded state lives with the caller
    // and changes come back through onExpandCollapseChanged.
    item(
        key = TournamentsHomeKeys.TERMS_AND_CONDITIONS_FOOTER,
    ) {
        TournamentListTermsAndConditions(
            termsAndConditions = termsText,
            isExpanded = isExpanded,
            onExpandCollapseChanged = onExpandCollapseChanged,
        )
    }
}

fun LazyListScope.spacer(height: Dp) {
    item {
        SpacerItem(height)(this, currentComposer, 0)
    }
}

fun LazyListScope.addHeaderItem(
    key: String,
    title: String,
    subtitle: String,
    imageRes: Int
) {
    item(key = key) {
        ErrorItemContent(
            imageRes = imageRes,
            title = title,
            description = subtitle,
        )(this, currentComposer, 0)
    }
}
