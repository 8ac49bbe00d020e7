/*
 * Shows an AI card's image carousel and, when enabled, a create-post button that passes the card
 * back through onCreatePostClicked. A card already used by a post is dimmed to half opacity and
 * gets a warning banner, but only while enabled is true. When enabled is false, the carousel
 * renders at full opacity with nothing below it.
 */
package social.ui.components.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.banner.BannerType
import social.config.domain.extensions.FeedConfigExtensionsKt
import social.config.domain.models.PageAvailability
import social.core.presentation.helpers.availability.LocalSocialConfig
import social.core.presentation.models.aiCard.AiCardUiModel
import social.ui.components.aiCardCarousel.AiCardCarousel
import social.ui.components.common.banner.DismissibleBanner
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

@Composable
fun AiCardProfileSection(
    aiCard: AiCardUiModel,
    enabled: Boolean,
    onCreatePostClicked: (aiCard: AiCardUiModel) -> Unit,
    onItemScroll: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // AI cards carousel
        AiCardCarousel(
            renlaFenImages = aiCard.images,
            modifier = Modifier.alpha(
                if (enabled && aiCard.isUsedByPost) 0.5F
                else 1.0F
            ),
            onItemScroll = onItemScroll
        )

        // The banner uses the same condition as the dimming above, so a dimmed carousel always
        // comes with the already-shared warning.
        if (enabled && aiCard.isUsedByPost) {
            DismissibleBanner(
                text = stringResource(id = R.string.social___post_error_already_shared),
                bannerType = BannerType.WARNING,
                onClick = null
            )
        }

        // Create post button
        if (enabled) {
            // This local shadows the function's modifier parameter, so the caller's modifier
            // applies only to the outer Column and never to the button.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.semanticsLocal.spacingSmall)
            val btnStyle = ButtonStyle.ContrastStyle.ContrastDefault
            // The button stays visible but is disabled when the card is already used, when page
            // availability is REMOVED or DISABLED, or when posts are turned off. All three config
            // checks read the same LocalSocialConfig value.
            CommonButton(
                modifier = modifier,
                style = btnStyle,
                onClick = remember(onCreatePostClicked, aiCard) {
                    {
                        onCreatePostClicked(aiCard)
                    }
                },
                text = stringResource(id = R.string.social___create_post),
                enabled = !aiCard.isUsedByPost &&
                        FeedConfigExtensionsKt.getPageAvailability(LocalSocialConfig.current) != PageAvailability.REMOVED &&
                        FeedConfigExtensionsKt.getPageAvailability(LocalSocialConfig.current) != PageAvailability.DISABLED &&
                        FeedConfigExtensionsKt.isPostsEnabled(LocalSocialConfig.current),
                trailingIcon = R.drawable.ic_prisma_social_profile_activity_plus,
            )
        }
    }
}
