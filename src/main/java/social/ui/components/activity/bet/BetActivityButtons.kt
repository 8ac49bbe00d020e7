/*
 * Renders the action buttons under a bet activity card, and picks them from the runtime type of
 * the activity model. BetActivityCta sends open bets to RebetAndCreatePostButtons and settled bets
 * to CreatePostButton. It passes along the rebet flag, the model's copy-betslip loading state and
 * the click callbacks. Both helpers read the social config from LocalSocialConfig and gate the
 * create-post button on its page availability plus a feature flag. A model that matches neither
 * branch leaves the Box empty.
 */
@file:JvmName("BetActivityButtons")

package social.ui.components.activity.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.config.domain.extensions.FeedConfigExtensionsKt
import social.config.domain.models.PageAvailability
import social.core.presentation.helpers.availability.LocalSocialConfig
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.UserActivityUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

/**
 * Entry point for the card's buttons; modifier applies only to the wrapping Box, not to the
 * buttons inside it.
 */
@Composable
internal fun BetActivityCta(
    betCardActivityUiModel: UserActivityUiModel,
    onCreatePost: () -> Unit,
    onRebetClicked: () -> Unit,
    isRebetAvailable: Boolean,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // The loading flag is read from the narrowed subtype in each branch, so each subtype must
        // expose its own isCopyBetslipLoading.
        when (betCardActivityUiModel) {
            is OpenBetCardActivityUiModel -> {
                RebetAndCreatePostButtons(
                    isRebetAvailable = isRebetAvailable,
                    isCopyBetslipLoading = betCardActivityUiModel.isCopyBetslipLoading,
                    onRebetClicked = onRebetClicked,
                    onCreatePost = onCreatePost
                )
            }
            is SettledBetCardActivityUiModel -> {
                CreatePostButton(
                    isRebetAvailable = isRebetAvailable,
                    isCopyBetslipLoading = betCardActivityUiModel.isCopyBetslipLoading,
                    onCreatePost = onCreatePost
                )
            }
        }
    }
}

/**
 * Lays out either rebet plus create-post, or copy betslip alone, in one full-width row spaced by
 * the theme's item spacing.
 */
@Composable
internal fun RebetAndCreatePostButtons(
    isRebetAvailable: Boolean,
    isCopyBetslipLoading: Boolean,
    onRebetClicked: () -> Unit,
    onCreatePost: () -> Unit
) {
    Row(horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing), modifier = Modifier.fillMaxWidth()) {
        if (isRebetAvailable) {
            // weight(1f) makes the rebet button take all width the create-post button leaves over.
            // While the copy is loading, the button shows a loading state.
            CommonButton(
                text = stringResource(id = R.string.social___cta_rebet),
                leadingIcon = R.drawable.ic_repeat,
                onClick = onRebetClicked,
                modifier = Modifier.weight(1f).testTag("activity-cta-button"),
                style = ButtonStyle.ContrastStyle.ContrastDefault,
                isLoading = isCopyBetslipLoading
            )

            // LocalSocialConfig is read only inside this branch, so the config matters only when
            // rebet is available.
            val socialConfig = LocalSocialConfig.current
            // Create post is only offered while the page is neither removed nor disabled
            val showCreatePost = FeedConfigExtensionsKt.getPageAvailability(socialConfig) != PageAvailability.REMOVED &&
                FeedConfigExtensionsKt.getPageAvailability(socialConfig) != PageAvailability.DISABLED
            // This button has no weight, so it keeps its own size beside the weighted rebet
            // button. It is enabled only if availability passes and isLinksEnabled is true:
            // REMOVED or DISABLED disables it whatever the flag says.
            CommonButton(
                onClick = onCreatePost,
                modifier = Modifier.testTag("activity-create-post-button"),
                style = ButtonStyle.ContrastStyle.ContrastDefault,
                leadingIcon = R.drawable.ic_plus_add,
                enabled = if (showCreatePost) FeedConfigExtensionsKt.isLinksEnabled(socialConfig) else false
            )
        } else {
            // When rebet is unavailable, the same onRebetClicked callback is offered as a
            // copy-betslip action filling the whole row.
            CommonButton(
                text = stringResource(id = R.string.social___copy_betslip),
                leadingIcon = R.drawable.ic_copy_betslip,
                onClick = onRebetClicked,
                modifier = Modifier.weight(1f).testTag("activity-cta-button"),
                style = ButtonStyle.ContrastStyle.ContrastDefault,
                isLoading = isCopyBetslipLoading
            )
        }
    }
}

/**
 * Single full-width create-post button used for settled bets.
 */
@Composable
internal fun CreatePostButton(
    isRebetAvailable: Boolean,
    isCopyBetslipLoading: Boolean,
    onCreatePost: () -> Unit
) {
    // Renders nothing at all when rebet is unavailable, so a settled card then shows no button.
    if (isRebetAvailable) {
        val socialConfig = LocalSocialConfig.current
        // Here only REMOVED blocks the button, so a DISABLED page still falls through to the
        // isPollsEnabled check.
        val showCreatePost = FeedConfigExtensionsKt.getPageAvailability(socialConfig) != PageAvailability.REMOVED
        // The button shows the copy-betslip loading state, though its click goes to onCreatePost.
        CommonButton(
            text = stringResource(id = R.string.social___create_post),
            onClick = onCreatePost,
            modifier = Modifier.fillMaxWidth().testTag("activity-create-post-button"),
            style = ButtonStyle.ContrastStyle.ContrastDefault,
            leadingIcon = R.drawable.ic_plus_add,
            enabled = if (showCreatePost) FeedConfigExtensionsKt.isPollsEnabled(socialConfig) else false,
            isLoading = isCopyBetslipLoading
        )
    }
}
