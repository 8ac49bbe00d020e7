/*
 * Draws the leaderboard header row. On the left, a heading with an info icon sits above an
 * animated counter. Pushed to the right edge are an optional sportsbook/casino toggle and the
 * filter icon. The header keeps no state of its own: every tap goes straight to the caller's
 * callbacks, and the caller's load state decides whether the filter icon is enabled. Test tags on
 * the info icon, counter, toggle and filter icon let UI tests find each control.
 */
@file:JvmName("LeaderboardHeaderKt")

package social.ui.components.leaderboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.clickableNoRipple
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboard.presentation.models.states.LoadState
import social.ui.components.common.LeaderboardFilterIcon
import social.ui.components.common.toggle.LeaderboardToggle
import social.ui.components.leaderboard.counter.CounterState
import social.ui.components.leaderboard.counter.LeaderboardCounter

/**
 * Callers own the selected type, the filter state and the counter state, and pass in the new
 * values after handling each callback.
 */
@Composable
internal fun LeaderboardHeader(
    title: String,
    filtersActive: Boolean,
    selectedLeaderboardType: LeaderboardType,
    showToggle : Boolean,
    leaderboardState: LoadState,
    counterState: CounterState,
    onTooltipClicked: () -> Unit,
    onFiltersClicked: () -> Unit,
    onToggleSwitched: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The value is true only when the state is neither Empty nor Loading, and it is passed as the
    // filter icon's enabled flag. For example, Loading gives false, so the icon is disabled, and
    // any other state gives true.
    val disableFilters = leaderboardState != LoadState.Empty.INSTANCE && leaderboardState != LoadState.Loading.INSTANCE
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The heading row and the counter are stacked in one column, so the counter appears under
        // the title and not beside it.
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                HeadingComponent(
                    HeadingUiModel(
                        level = KDSHeadingLevel.H3,
                        text = title,
                        textColorCompose = KdsTheme.colors.text.neutral.primary,
                    ),
                    modifier = Modifier.padding(end = KdsTheme.spacing.xs),
                )
                // Tapping the icon calls onTooltipClicked with no ripple; the caller decides what
                // opens.
                Icon(
                    painter = painterResource(R.drawable.ic_social_info_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableNoRipple(onClick = { onTooltipClicked() })
                        .size(KdsTheme.sizes.iconMedium)
                        .testTag("leaderboardInfo"),
                    tint = KdsTheme.colors.icon.neutral.secondary,
                )
            }

            // The counter is shown for any state other than CounterState.None. It fades and
            // expands in, then fades and shrinks out, so the header height animates instead of
            // jumping.
            AnimatedVisibility(
                visible = counterState != CounterState.None,
                modifier = Modifier.testTag("leaderboardCounter"),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                LeaderboardCounter(
                    counterState,
                )
            }
        }

        // The weighted spacer takes all spare width, which pushes the toggle and the filter icon
        // to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // When showToggle is false the filter icon moves up against the spacer.
        if (showToggle) {
            // The toggle always shows the sportsbook and casino icons and marks the current type
            // by id. onToggleSwitched takes no argument, so the caller works out the new type.
            LeaderboardToggle(
                sportsbookIcon = LeaderboardType.SPORTSBOOKS.icon,
                casinoIcon = LeaderboardType.CASINO.icon,
                onCheckedChange = onToggleSwitched,
                selectedId = selectedLeaderboardType.id,
                modifier = Modifier
                    .padding(end = KdsTheme.spacing.m)
                    .testTag("leaderboardToggle"),
            )
        }

        // filtersActive only drives the selected look, and taps are passed on unchanged.
        LeaderboardFilterIcon(
            selected = filtersActive,
            modifier = Modifier.testTag("leaderboardFilters"),
            enabled = disableFilters,
            onClick = { onFiltersClicked() },
        )
    }
}
