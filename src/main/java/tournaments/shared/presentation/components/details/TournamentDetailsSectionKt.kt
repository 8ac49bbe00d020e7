/*
 * Lays out a tournament details hero as one full-width card in a column, passing the hero model's
 * fields and the caller's clock and login state to showTournamentCard.
 */
@file:JvmName("TournamentDetailsSectionKt")

package tournaments.shared.presentation.components.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import tournaments.shared.presentation.components.tournament.TournamentLineLimit
import tournaments.shared.presentation.components.tournament.showTournamentCard

/**
 * Fixed card height, read as dp when the card modifier is built.
 */
public val sectionHeight: Float = 288F

@Composable
public fun tournamentDetailsSection(
    tournament: TournamentDetailsHeroUiModel,
    currentTime: () -> Long,
    isLoggedIn: Boolean,
    modifier: Modifier = Modifier,
    lineLimit: TournamentLineLimit = TournamentLineLimit.LargeLineLimit(),
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The participation indicator shows only when the model flag and isLoggedIn are both true.
        // currentTime stays a lambda so the card reads the time itself, and the prize pool reaches
        // the card as the label lambda's result.
        showTournamentCard(
            title = tournament.title,
            backGroundImageUrl = tournament.backgroundImageUrl,
            foreGroundImageUrl = tournament.foreGroundImageUrl,
            participationIndicatorVisible = tournament.participatingIndicatorVisible && isLoggedIn,
            tournamentTimeAndStatus = tournament.activePeriod,
            currentTime = currentTime,
            lineLimit = lineLimit,
            modifier = Modifier.fillMaxWidth().height(sectionHeight.dp),
            heightOffsetPx = dimensionResource(R.dimen.header_height),
            expectedEndDate = tournament.endedDate,
            label = { tournament.prizePool },
        )
    }
}
