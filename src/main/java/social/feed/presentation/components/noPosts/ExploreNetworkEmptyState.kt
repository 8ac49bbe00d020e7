/*
 * Shows a centered empty state when there is nothing to explore: a round badge holding an
 * illustration, a bold title, a description, and one button that calls onSwitchToPublic. Every
 * child sits in one full-width column, so the theme's large spacing serves as both the outer
 * padding and the gap between items.
 */
package social.feed.presentation.components.noPosts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorCardAction
import social.ui.components.common.error.renderAction

@Composable
internal fun ExploreNetworkEmptyState(
    modifier: Modifier = Modifier,
    onSwitchToPublic: () -> Unit
) {
    // spacedBy with CenterVertically puts a spacingLarge gap between children and centers the
    // whole group when the column is given more height than it needs.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(KdsTheme.semanticsLocal.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacingLarge, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle and the image are both 144dp, so the illustration covers the whole badge and
        // the secondary surface colour shows only where the drawable is transparent.
        Box(
            modifier = Modifier
                .size(144.dp)
                .background(
                    color = KdsTheme.colorScheme.surfaces().secondary,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it and read only the texts below.
            Image(
                painter = painterResource(id = R.drawable.ic_social_restricted_empty),
                contentDescription = null,
                modifier = Modifier
                    .size(144.dp)
            )
        }

        Text(
            text = stringResource(R.string.social___feed_explore_network),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.semanticsLocalB.title.bold,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(R.string.social___feed_validation_empty_state_description),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.semanticsLocalB.body.regular,
            textAlign = TextAlign.Center
        )

        // The button label comes from a string resource resolved later through UiText; with no
        // icon and no actionUrl, tapping it only runs onSwitchToPublic.
        val exploreAction = ErrorCardAction(
            text = UiText.ResourceText(R.string.social___feed_validation_button_text),
            icon = null,
            iconPosition = ActionIconPosition.LEFT,
            actionUrl = null
        )
        // The action is always clickable; its test tag is passed empty.
        renderAction(
            action = exploreAction,
            testTag = "",
            onClick = onSwitchToPublic
        )
    }
}
