package social.ui.components.profile.mainCard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import common.composables.glass.GlassEffect
import common.composables.glass.LocalGlassBackdrop
import common.composables.glass.backdropLayer
import social.config.domain.extensions.FeedConfigExtensionsKt
import social.core.presentation.helpers.availability.LocalSocialConfig
import social.profile.presentation.ProfileAction
import social.profile.presentation.models.ProfileMainCardUiModel
import social.ui.components.profile.MutualConnections

object MainCardComposables {
    /**
     * Profile main card with the user alias, bio, stats and action buttons.
     *
     * @param uiModel The UI model containing user information
     * @param onEvent Event handler for profile actions
     * @param onButtonClick Click handler for the action button
     * @param index Index forwarded to the stats row
     * @param isEditable Flag forwarded to the stats row
     * @param onStatsAnimationStarted Callback when stats animation starts
     * @param modifier Modifier for the component
     * @param layerName Optional layer name for backdrop capture
     * @param blurRadius Not read; the backdrop uses a fixed edge blur of 2
     */
    @Composable
    public fun MainCard(
        uiModel: ProfileMainCardUiModel,
        onEvent: (ProfileAction) -> Unit,
        onButtonClick: () -> Unit,
        index: Int,
        isEditable: Boolean,
        onStatsAnimationStarted: (Int) -> Unit,
        modifier: Modifier,
        layerName: String?,
        blurRadius: Float
    ) {
        val relationship = uiModel.relationshipButton
        // Read from the composition-local config, so availability follows whichever config is
        // provided above this card.
        val availability = FeedConfigExtensionsKt.getPageAvailability(LocalSocialConfig.current)
        val shape = RoundedCornerShape(KdsTheme.radius.large)
        // The backdrop layer is only used when a glass backdrop is provided.
        val effectiveLayer = layerName?.let { if (LocalGlassBackdrop.current != null) it else null }
        val backdropModifier = if (effectiveLayer != null) {
            // The edge blur gets the same shape as the surface so the blurred area matches the
            // rounded corners.
            Modifier.backdropLayer(effectiveLayer, shape, GlassEffect.EdgeBlur(2.0f, shape = shape))
        } else {
            Modifier
        }

        Surface(
            modifier = modifier.then(backdropModifier),
            shape = shape,
            color = KdsTheme.colors.background.primary.main.base.copy(alpha = 0.2f)
        ) {
            MainCardContent(uiModel, index, isEditable, onStatsAnimationStarted, onEvent, relationship, availability, onButtonClick)
        }
    }

    /**
     * Stats row of the profile, followed by the followed-by connections when they are shown.
     */
    @Composable
    fun ProfileStatsSection(
        uiModel: ProfileMainCardUiModel,
        index: Int,
        isEditable: Boolean,
        onStatsAnimationStarted: (Int) -> Unit,
        onEvent: (ProfileAction) -> Unit
    ) {
        // The stats row always renders; only the followed-by block below it is conditional.
        ProfileStatsRow(
            uiModel,
            index,
            isEditable,
            onStatsAnimationStarted,
            onEvent,
            Modifier.padding(top = KdsTheme.spacing.small)
        )
        val followedBy = uiModel.followedBy
        // The flag and a non-empty user list must both hold; an empty list hides the section even
        // when showFollowedBy is true.
        if (uiModel.showFollowedBy && followedBy.users.isNotEmpty()) {
            MutualConnections(
                followedBy,
                KdsTheme.colors.text.neutral.primary,
                Modifier.fillMaxWidth().testTag("profile-followed-by-navigation"),
                KdsTheme.colors.surface.neutral.strong,
                { onEvent(ProfileAction.FollowedByClicked) }
            )
        }
    }
}
