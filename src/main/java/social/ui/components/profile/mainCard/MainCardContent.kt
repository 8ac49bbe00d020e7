/*
 * Lays out the body of the profile main card as a centered column: the uppercased alias with an
 * optional badge, an optional one-line bio, the stats section for non-admin profiles, and a row
 * with the main relationship button and an optional more-options button. Everything shown comes
 * from the passed UI model, relationship model and page availability. Clicks are not handled here
 * but are passed out through onButtonClick and onEvent. The main button's enabled state combines
 * the relationship's own flag with the page availability.
 */
package social.ui.components.profile.mainCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.utils.primitives.hasContent
import java.util.Locale
import social.config.domain.models.PageAvailability
import social.profile.presentation.ProfileAction
import social.profile.presentation.models.ProfileMainCardUiModel
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.RelationshipButtonUiModel
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.ui.components.common.user.UserAliasDisplay

@Composable
internal fun MainCardContent(
    uiModel: ProfileMainCardUiModel,
    index: Int,
    isEditable: Boolean,
    onStatsAnimationStarted: (Int) -> Unit,
    onEvent: (ProfileAction) -> Unit,
    relationship: RelationshipButtonUiModel,
    availability: PageAvailability,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(KdsTheme.spacing.large).testTag("profile-main-card"),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val bio = uiModel.bio
        // The badge is shown when either flag is set, so admins and influencers both get it.
        val showBadge = uiModel.admin || uiModel.isInfluencer
        // Upper-casing with Locale.ROOT keeps the alias the same whatever the device language, for
        // example avoiding the Turkish dotted capital I.
        UserAliasDisplay.AliasWithBadges(
            uiModel.alias.uppercase(Locale.ROOT),
            KdsTheme.typography.headline.medium,
            uiModel.signature,
            showBadge,
            textColor = KdsTheme.colors.text.neutral.primary,
            badgeSize = KdsTheme.sizes.icon,
            isCentered = true
        )
        // The bio appears only when hasContent accepts it, and long text is cut to one line with
        // an ellipsis.
        if (hasContent(bio)) {
            Text(
                text = bio,
                modifier = Modifier.testTag("_user_bio-label"),
                color = KdsTheme.colors.text.neutral.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.small
            )
        }
        // Admin profiles skip both the stats row and the followed-by connections.
        if (!uiModel.admin) {
            MainCardComposables.ProfileStatsSection(uiModel, index, isEditable, onStatsAnimationStarted, onEvent)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The create-post button is disabled while posting is removed or disabled for the page.
            val isCreatePost = relationship.type == RelationshipButtonType.CREATE_POST
            val postingRemoved = isCreatePost && availability == PageAvailability.REMOVED
            val postingDisabled = isCreatePost && availability == PageAvailability.DISABLED
            // Availability only matters for CREATE_POST. For example, CREATE_POST with
            // relationship.isEnabled true and availability DISABLED gives false. Any other type
            // uses relationship.isEnabled alone.
            val isEnabled = relationship.isEnabled && !postingRemoved && !postingDisabled
            // weight(1f, fill = true) lets the main button take all the row width left after the
            // optional more-options button.
            CommonButton(
                style = relationship.style,
                onClick = onButtonClick,
                modifier = Modifier.weight(1.0f, true).testTag("main-cta-btn"),
                text = relationship.type.text.resolve(),
                leadingIcon = relationship.icon,
                enabled = isEnabled
            )
            // The more-options button appears only when menuOptionsIcon is non-null, and its icon
            // value is converted with toInt before use. A click sends MoreOptionsClicked through
            // onEvent.
            uiModel.menuOptionsIcon?.let { icon ->
                CommonButton(
                    style = ButtonStyle.ContrastStyle.ContrastWhite,
                    onClick = { onEvent(ProfileAction.MoreOptionsClicked) },
                    modifier = Modifier.testTag("more-options-btn"),
                    leadingIcon = icon.toInt()
                )
            }
        }
    }
}
