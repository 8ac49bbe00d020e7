/*
 * Shows a scrollable sheet of leaderboard help: a header row with a title and a close icon,
 * followed by four title and description sections taken from string resources. The sheet never
 * hides itself. It reports the close tap through onCloseClicked, and the caller decides what
 * happens next. LeaderboardSection has no container of its own. Its two texts therefore become
 * direct children of the sheet's Column, and the Column's spacedBy gap is placed between each
 * title and its description as well as between sections.
 */
package social.ui.components.leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * The caller's modifier is applied first, so the scroll and padding below come after any size
 * limits the caller sets.
 */
@Composable
fun LeaderboardInfoSheet(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls away with it instead of staying fixed at the edges.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                KdsTheme.spacers.contentSpacing,
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacers.contentSpacing),
    ) {
        // The header's bottom padding is added to the Column's contentSpacing gap. The space under
        // the header is therefore headerSpacing plus contentSpacing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = KdsTheme.spacers.headerSpacing,
                ),
        ) {
            //Title
            Text(
                text = stringResource(R.string.social___leaderboard_info_title),
                modifier = Modifier.weight(1F),
                style = KdsTheme.typography.title.emphasized,
                color = KdsTheme.colorScheme.text.neutral.primary,
            )

            //Close
            Icon(
                painter = painterResource(id = R.drawable.ic_social_close),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        onClick = onCloseClicked,
                    ),
                tint = KdsTheme.colorScheme.icons().standard.primary,
            )
        }

        // The sections always appear in this fixed order, from 1 to 4. Each title and description
        // pair comes from resources with the matching number.
        LeaderboardSection(
            title = stringResource(R.string.social___leaderboard_section_1_title),
            description = stringResource(R.string.social___leaderboard_section_1_description),
        )
        LeaderboardSection(
            title = stringResource(R.string.social___leaderboard_section_2_title),
            description = stringResource(R.string.social___leaderboard_section_2_description),
        )
        LeaderboardSection(
            title = stringResource(R.string.social___leaderboard_section_3_title),
            description = stringResource(R.string.social___leaderboard_section_3_description),
        )
        LeaderboardSection(
            title = stringResource(R.string.social___leaderboard_section_4_title),
            description = stringResource(R.string.social___leaderboard_section_4_description),
        )
    }
}

/**
 * This composable emits two sibling Texts with no wrapping layout. Their arrangement comes from
 * the caller's scope: stacked in a Column, side by side in a Row.
 */
@Composable
fun LeaderboardSection(
    title: String,
    description: String,
) {
    // The title uses the primary neutral color, and the description below uses the secondary one.
    // This sets the two apart when they sit in the same list.
    Text(
        text = title,
        style = KdsTheme.typography.headings.emphasized,
        color = KdsTheme.colorScheme.text.neutral.primary,
    )
    Text(
        text = description,
        style = KdsTheme.typography.body.regular,
        color = KdsTheme.colorScheme.text.neutral.secondary,
    )
}
