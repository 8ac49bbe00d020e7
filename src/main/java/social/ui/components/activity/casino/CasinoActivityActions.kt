/*
 * Lays out the action row for casino activity cards: a play button that stretches over the free
 * width and, when asked for, an icon-only button that starts a post. Spacing comes from the theme
 * semantics. The add button's enabled state combines the social config's page availability with
 * the caller's flag.
 */
package social.ui.components.activity.casino

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.config.domain.extensions.FeedConfigExtensionsKt
import social.config.domain.models.PageAvailability
import social.core.presentation.helpers.availability.LocalSocialConfig
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

object CasinoActivityActions {
    @Composable
    fun CasinoActivityButtons(
        modifier: Modifier = Modifier,
        onPlayClick: () -> Unit,
        onAddClicked: () -> Unit,
        showAddButton: Boolean,
        addEnabled: Boolean
    ) {
        val semantics = KdsTheme.getSemanticsLocal()

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(space = semantics.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val labelPlay = stringResource(R.string.social___cta_play)
            // weight(1f) gives the play button all the width the add button leaves, while the add
            // button keeps only its intrinsic width.
            CommonButton(
                style = ButtonStyle.ContrastStyle.ContrastDefault,
                onClick = onPlayClick,
                modifier = Modifier
                    .weight(1f)
                    .testTag("activity-cta-button"),
                text = labelPlay,
                leadingIcon = R.drawable.ic_prisma_play_outlined
            )
            // When showAddButton is false, the add button is not composed at all, so addEnabled
            // then has no effect.
            if (showAddButton) {
                // The empty text leaves only the plus icon, and the test tag lets UI tests find
                // it. The button is enabled only when addEnabled is true and the availability is
                // neither REMOVED nor DISABLED, so any other availability value lets it through.
                CommonButton(
                    style = ButtonStyle.ContrastStyle.ContrastDefault,
                    onClick = onAddClicked,
                    modifier = Modifier
                        .testTag("activity-create-post-button"),
                    text = "",
                    leadingIcon = R.drawable.ic_prisma_social_profile_activity_plus,
                    // Posting needs the social page to be neither removed nor disabled
                    enabled = FeedConfigExtensionsKt.getPageAvailability(LocalSocialConfig.current) != PageAvailability.REMOVED &&
                            FeedConfigExtensionsKt.getPageAvailability(LocalSocialConfig.current) != PageAvailability.DISABLED &&
                            addEnabled
                )
            }
        }
    }
}
