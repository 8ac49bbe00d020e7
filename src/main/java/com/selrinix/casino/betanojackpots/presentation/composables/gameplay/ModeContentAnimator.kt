package com.selrinix.casino.betanojackpots.presentation.composables.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import com.selrinix.casino.betanojackpots.presentation.uimodels.ContributionParticipation

/**
 * The Contribution-mode bottom sheet content. Shows the NotOptedIn opt-in form or the OptedIn
 * panel for the given [state].
 */
@Composable
private fun ContributionSheetContent(
    state: ContributionParticipation?,
    onToggle: (Boolean) -> Unit,
    onOptInPrimary: () -> Unit,
    onOptInSecondary: () -> Unit,
    onOptOut: () -> Unit,
    onDismiss: () -> Unit,
) {
    // With a null state nothing is drawn, so the sheet stays empty until participation is known.
    when (state) {
        // Nothing is shown while there is no state yet.
        null -> Unit
        is ContributionParticipation.NotOptedInContribution -> NotOptedInContributionPanel(
            state = state,
            onToggle = onToggle,
            onPrimaryClick = onOptInPrimary,
            onSecondaryClick = onOptInSecondary,
            modifier = Modifier.fillMaxWidth(),
        )
        is ContributionParticipation.OptedInContribution -> OptedInContributionPanel(
            state = state,
            onToggle = onToggle,
            onYourStatsClick = onOptOut,
            onBackButtonClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
