/*
 * Builds the profile screen's Compose pieces: a circular avatar, the background behind it, the
 * header, the background-selection controls and the main CTA card. AvatarBackground picks between
 * a palette gradient drawn by AvatarPaletteBackground and a plain background image, depending on
 * whether an avatar URL is present. ProfileLayout hands measuring to an AvatarRevampLayout measure
 * policy, which reports card and backdrop sizes back through callbacks. ProfileHeader gives its
 * content a backdrop state through LocalBackdropState. User choices and events travel upward only
 * through the callback parameters, chiefly ProfileAction handlers and onBackgroundSelected.
 */
@file:JvmName("ProfileComposablesKt")

package social.ui.components.profile

import renlaFen.presentation.screens.MultiActionCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import arena.presentation.screens.battle.FilterSelectionAction
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.rewardPill.RewardPillContentLambda
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.selrinix.utils.primitives.hasLength
import common.composables.glass.LocalBackdropState
import common.composables.glass.rememberBackdropState
import gr.valdelor.sportsbook.myBets.viewmodel.DefaultValueSupplier
import social.profile.presentation.ProfileAction
import social.profile.presentation.ProfileUiState
import social.profile.domain.models.AvatarPalette
import social.profile.presentation.models.ProfileMainCardUiModel
import social.profile.presentation.models.ProfileUiModel
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeView
import social.profileSettings.presentation.actions.editBackground.BackgroundSelectionSheet
import social.profileSettings.presentation.actions.editBackground.BackgroundTooltip
import social.ui.components.profile.mainCard.MainCard
import social.ui.components.profile.mainCard.renderShimmerSurface

@Composable
internal fun AvatarImage(modifier: Modifier, avatarUrl: String, onClick: () -> Unit) {
    // The graphics layer clips with a circle shape, and Crop scale fills that circle, so a
    // non-square photo is cropped rather than letterboxed.
    val clippedModifier = modifier.graphicsLayer {
        clip = true
        shape = CircleShape
    }
    // The test tag goes on the clipped modifier, so tests find the node with the circular clip
    // applied; the mock-user drawable is passed as the error image.
    LoadImage(
        source = ImageSource.Url(avatarUrl),
        modifier = clippedModifier.testTag("profile-avatar-image"),
        contentScale = ContentScale.Crop,
        error = R.drawable.img_mock_user,
        onClick = { onClick() },
    )
}

@Composable
internal fun BoxScope.AvatarPaletteBackground(palette: AvatarPalette, scale: Float?) {
    // The gradient overlaps the base image by 0.3 of the height.
    val paletteFrameScale = scale?.let { 1 - it + 0.3f } ?: 0.6f

    // The gradient frame is anchored to the top, and the base image is anchored to the bottom. For
    // example, with scale 0.7 the frame takes 0.6 of the height and the base takes 0.7, so the two
    // layers share a 0.3 band. With a null scale, the frame uses 0.6 and the base keeps its own
    // content height.
    val frameModifier = Modifier.fillMaxWidth(1f).fillMaxHeight(paletteFrameScale).align(Alignment.TopCenter)

    Box(
        modifier = frameModifier
            .background(Brush.verticalGradient(listOf(palette.accentOne, palette.accentTwo)))
            .testTag("profile-avatar-palette-gradient")
    )

    val baseModifier = Modifier.fillMaxWidth(1f)
    // The vector is tinted with palette.base and cropped from its top edge, so its upper curve
    // meets the gradient above it.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_avatar_background),
        contentDescription = null,
        modifier = (if (scale != null) baseModifier.then(Modifier.fillMaxHeight(scale)) else baseModifier)
            .align(Alignment.BottomCenter)
            .testTag("profile-avatar-palette-base"),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(palette.base),
    )
}

// ── Avatar Background ──

@Composable
internal fun BoxScope.AvatarBackground(
    avatarUrl: String?,
    avatarPalette: AvatarPalette,
    avatarBackgroundUrl: String,
    scale: Float? = null,
) {
    // When hasLength reports a usable avatar URL, the palette layers are drawn behind the avatar.
    // Otherwise the box shows the separate background image at full size, and the palette and
    // scale are ignored.
    if (hasLength(str = avatarUrl)) {
        AvatarPaletteBackground(palette = avatarPalette, scale = scale)
    } else {
        LoadImage(
            source = ImageSource.Url(avatarBackgroundUrl),
            modifier = Modifier.fillMaxSize(),
        )
    }
}

// ── Profile Layout ──

@Composable
internal fun BoxScope.ProfileLayout(
    profile: ProfileUiModel,
    index: Int,
    isSelected: Boolean,
    onBackdropMeasured: (Int) -> Unit,
    onCardMeasured: (Int) -> Unit,
) {
    // The measure policy is rebuilt only when one of these keys changes. If a caller passes new
    // callback instances on every recomposition, the policy is recreated each time.
    val content = remember(profile, index, isSelected, onCardMeasured, onBackdropMeasured) {
        AvatarRevampLayout(profile, index, isSelected, onCardMeasured, onBackdropMeasured)
    }
    // matchParentSize makes the layout take the parent Box's size without adding to it, so the
    // avatar and card are measured inside that area.
    SubcomposeLayout(
        modifier = Modifier.matchParentSize(),
        measurePolicy = content,
    )
}

// ── Profile Header ──

@Composable
internal fun ProfileHeader(state: ProfileUiState, modifier: Modifier?, onEvent: (ProfileAction) -> Unit) {
    val profileUiModel = state.profileUiModel
    // rememberSaveable keeps this value across activity recreation, and the DefaultValueSupplier
    // initializer runs only on first composition.
    val savedState = rememberSaveable(init = DefaultValueSupplier(14))

    val hazeState = rememberBackdropState(blurRadius = 0.25f, edgeClip = 32L)

    // Every composable inside the content can read hazeState through LocalBackdropState, so each
    // one shares the same blur settings.
    CompositionLocalProvider(
        LocalBackdropState provides hazeState,
        content = RewardPillContentLambda(
            modifier = modifier,
            state = state,
            savedState = savedState,
            onEvent = onEvent,
            profileUiModel = profileUiModel,
        ),
    )
}

// ── Background Selection Section ──

@Composable
internal fun ProfileBackgroundSection(
    profile: ProfileUiModel,
    isOwner: Boolean,
    baseUrl: String,
    backgroundUrl: String,
    useTooltip: Boolean,
    isEnabled: Boolean,
    onEdit: () -> Unit,
    onBackgroundSelected: (String) -> Unit,
    modifier: Modifier,
) {
    val paddedModifier = modifier.padding(
        top = KdsTheme.semantics.spacingLarge,
        end = KdsTheme.semantics.spacingMedium,
    )
    Column(
        modifier = paddedModifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        // The personalize entry is shown to every viewer. Its click wrapper is remembered on
        // onBackgroundSelected, so it is rebuilt only when that callback changes.
        PersonalizeView(onClick = remember(onBackgroundSelected) { FilterSelectionAction(15, onBackgroundSelected) })

        // Only the owner gets a background picker. useTooltip chooses between the tooltip variant,
        // the only one wired to onEdit, and the bottom-sheet variant.
        if (isOwner) {
            if (!useTooltip) {
                BackgroundSelectionSheet(
                    isEnabled = isEnabled,
                    currentSelectedTheme = backgroundUrl,
                    mainImageUrl = baseUrl,
                    primaryColor = profile.avatarPalette.accentOne,
                    secondaryColor = profile.avatarPalette.accentTwo,
                    onThemeSelected = { onBackgroundSelected(it) },
                    onVisibilityChanged = { onBackgroundSelected(it) },
                )
            } else {
                BackgroundTooltip(
                    isEnabled = isEnabled,
                    currentSelectedTheme = backgroundUrl,
                    mainImageUrl = baseUrl,
                    primaryColor = profile.avatarPalette.accentOne,
                    secondaryColor = profile.avatarPalette.accentTwo,
                    onThemeSelected = { onBackgroundSelected(it) },
                    onEditClick = onEdit,
                    onVisibilityChanged = { onBackgroundSelected(it) },
                )
            }
        }
    }
}

// ── Main CTA Card Section ──

@Composable
internal fun MainCardSection(
    model: ProfileMainCardUiModel,
    isLoading: Boolean,
    selectedTabIndex: Int,
    isCurrentUser: Boolean,
    onAction: (ProfileAction) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // While loading, the shimmer uses the same medium padding as the real card, so the
        // placeholder sits at the same inset.
        if (isLoading) {
            renderShimmerSurface(
                modifier = Modifier.padding(KdsTheme.semantics.spacingMedium)
            )
        } else {
            val surfaceModifier = Modifier.padding(KdsTheme.semantics.spacingMedium)
                .testTag("main-cta-card")

            // onNavigateToSaved is remembered on model and onAction, so it keeps its identity
            // across recompositions until either one changes. Both onEvent and onChipSelected pass
            // their action straight to onAction.
            MainCard(
                model = model,
                backdropKey = "profileMainCardBackdrop",
                onNavigateToSaved = remember(model, onAction) { MultiActionCallback(onAction, model, 25) },
                onEvent = { onAction(it) },
                modifier = surfaceModifier,
                selectedTabIndex = selectedTabIndex,
                isCurrentUser = isCurrentUser,
                onChipSelected = { onAction(it) },
                backdropOffset = 0f,
            )
        }
    }
}
