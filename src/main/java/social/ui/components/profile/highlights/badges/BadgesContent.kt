/*
 * Renders the badges part of the profile highlights from a BadgesUiState. BadgesScreen picks a
 * branch by state: Hidden draws nothing, while Data and Error both draw the shared BadgesHeader
 * and then either the badge card or an error card. Taps are turned into ProfileHighlightsEvent
 * values and passed to onEvent. No state is kept here beyond the remembered callbacks.
 */
package social.ui.components.profile.highlights.badges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import social.core.presentation.delegates.highlights.BadgesUiState
import social.ui.components.common.badge.NewBadge
import social.ui.components.common.error.renderErrorCard

/**
 * Stacks a title row with an optional NEW marker above a secondary description, padded at the
 * bottom to space it from the card that follows.
 */
@Composable
private fun BadgesHeader(showNewIndicator: Boolean) {
    Column(modifier = Modifier.padding(bottom = KdsTheme.getSemanticsLocal().headerSpacing)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            HeadingComponent(
                uiModel = HeadingUiModel(
                    level = KDSHeadingLevel.H5,
                    text = stringResource(R.string.social___badges),
                    color = KdsTheme.getColorScheme().getText().standard.primary
                ),
                modifier = Modifier
                    .padding(end = KdsTheme.getSemanticsLocal().inlineSpacing)
                    .testTag("highlights-badges-title")
            )

            // The marker only follows this flag; both callers pass state.visible, so it shows
            // whenever that field is true.
            if (showNewIndicator) {
                NewBadge(modifier = Modifier.testTag("highlights-badges-new-indicator"))
            }
        }

        Text(
            text = stringResource(R.string.social___badges_description),
            color = KdsTheme.getColorScheme().getText().standard.secondary,
            style = KdsTheme.getTypography().body.regular,
        )
    }
}

@Composable
fun BadgesScreen(
    state: BadgesUiState,
    onEvent: (ProfileHighlightsEvent) -> Unit,
    modifier: Modifier
) {
    // Hidden yields Unit, so nothing is composed and the caller's modifier goes unused for that
    // state.
    when (state) {
        is BadgesUiState.Hidden -> Unit
        is BadgesUiState.Data -> {
            Column(modifier = modifier.padding(bottom = KdsTheme.getSemanticsLocal().sectionSpacing)) {
                BadgesHeader(showNewIndicator = state.visible)
                BadgeCard(
                    badge = state.badge,
                    onBadgeTapped = remember(onEvent) { {
                        onEvent(ProfileHighlightsEvent.OnBadgeCardTapped)
                    } },
                    onBadgeLongPressed = remember(onEvent) { {
                        onEvent(ProfileHighlightsEvent.OnBadgeCardLongPressed)
                    } },
                    modifier = null
                )
            }
        }
        is BadgesUiState.Error -> {
            // Uses the same padding and header as Data, so only the card below changes, and a tap
            // on it sends OnBadgesRetryTapped.
            Column(modifier = modifier.padding(bottom = KdsTheme.getSemanticsLocal().sectionSpacing)) {
                BadgesHeader(showNewIndicator = state.visible)
                renderErrorCard(
                    errorType = state.errorCard,
                    onClick = remember(onEvent) { {
                        onEvent(ProfileHighlightsEvent.OnBadgesRetryTapped)
                    } },
                )
            }
        }
    }
}
