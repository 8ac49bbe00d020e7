/*
 * Builds the avatar editing menu as a centred column of three action rows: edit the current
 * avatar, create a new one, and pick one from the gallery. The first row draws its own preview: a
 * circular vertical gradient from the palette's two accent colours, the user's avatar over it, and
 * an edit badge pinned to the top-end corner. The other two rows take preview content from shared
 * EditAvatarLambdas values. The isEnabled and isVisible flags control only the first two rows; the
 * gallery row ignores them.
 */
package social.profileSettings.presentation.actions.editAvatar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.toImageSource
import com.selrinix.ui.utils.UiText
import social.profile.domain.models.AvatarPalette

@Composable
internal fun AvatarEditScreen(
    isEnabled: Boolean,
    isVisible: Boolean,
    editorAvailabilityText: UiText,
    currentUserAvatarUrl: String,
    currentUserBackgroundUrl: String,
    avatarPalette: AvatarPalette,
    onTapEditAvatar: () -> Unit,
    onTapCreateAvatar: () -> Unit,
    onTapSelectAvatar: () -> Unit,
    modifier: Modifier,
) {
    // The context is needed because editorAvailabilityText is a UiText resolved with
    // resolve(context), while the fixed subtitles come from stringResource during composition.
    val context = LocalContext.current
    val brandPrimaryColor = KdsTheme.colorScheme.brand().primary.base
    val borderColor = KdsTheme.colorScheme.surface().raised
    val imageShape = CircleShape
    // The gradient modifier is remembered with both accent colours as keys, so recomposition
    // reuses it until either colour changes.
    val previewBackground = remember(avatarPalette.accentOne, avatarPalette.accentTwo) {
        Modifier.background(
            Brush.verticalGradient(
                colors = listOf(avatarPalette.accentOne, avatarPalette.accentTwo)
            )
        )
    }

    // The theme's local spacing separates the three rows, and each row is centred horizontally.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The availability text replaces the normal subtitle only when isEnabled and isVisible are
        // both false. A row that is disabled but visible still shows its regular subtitle.
        AvatarEditActionItem(
            isEnabled = isEnabled,
            title = stringResource(R.string.social___profile_avatar_edit_current),
            subtitle = if (!isEnabled && !isVisible) {
                editorAvailabilityText.resolve(context)
            } else {
                stringResource(R.string.social___profile_avatar_edit_current_subtitle)
            },
            onTap = onTapEditAvatar,
            previewContent = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge is aligned to TopEnd and then moved right with a graphicsLayer
                    // translation, which does not change measured bounds. The end padding leaves
                    // room for the part that overhangs. This Box takes the size of its largest
                    // measured child, usually the 70dp avatar, and the matchParentSize background
                    // circle fills that size.
                    Box(
                        modifier = Modifier.padding(end = KdsTheme.semanticsLocal.spacing),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        // Background behind avatar
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .clip(imageShape)
                                .then(previewBackground),
                        )

                        // Avatar
                        LoadImage(
                            source = currentUserAvatarUrl.toImageSource(),
                            modifier = Modifier
                                .size(70.dp)
                                .clip(imageShape),
                            error = R.drawable.img_ai_man
                        )

                        // Edit badge in the top-end corner
                        Box(
                            modifier = Modifier
                                .graphicsLayer {
                                    // Shift the badge partly outside the avatar
                                    translationX = size.width / 2f
                                }
                                .size(KdsTheme.textSemantics.iconContainerSize)
                                .background(borderColor, imageShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The 18dp icon sits centred in the badge circle and is tinted with
                            // the brand primary colour. If loading fails, it falls back to the
                            // same drawable.
                            LoadImage(
                                source = R.drawable.ic_auth_edit_profile.toImageSource(),
                                modifier = Modifier.size(18.dp),
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(brandPrimaryColor),
                                error = R.drawable.ic_auth_edit_profile,
                            )
                        }
                    }
                }
            }
        )

        // This row follows the same enable and subtitle rule as the edit row. Its preview is a
        // shared lambda instead of content built inline.
        AvatarEditActionItem(
            isEnabled = isEnabled,
            title = stringResource(R.string.social___profile_avatar_create_new),
            subtitle = if (!isEnabled && !isVisible) {
                editorAvailabilityText.resolve(context)
            } else {
                stringResource(R.string.social___profile_avatar_create_new_subtitle)
            },
            onTap = onTapCreateAvatar,
            previewContent = EditAvatarLambdas.previewContentLambda
        )
        // The gallery row is always enabled and always shows its fixed subtitle, so it stays
        // usable when the other two rows are disabled.
        AvatarEditActionItem(
            isEnabled = true,
            title = stringResource(R.string.social___profile_avatar_select_gallery),
            subtitle = stringResource(R.string.social___profile_avatar_select_gallery_subtitle),
            onTap = onTapSelectAvatar,
            previewContent = EditAvatarLambdas.buttonContentLambda
        )
    }
}
