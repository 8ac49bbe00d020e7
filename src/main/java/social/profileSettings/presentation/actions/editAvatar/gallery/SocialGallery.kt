/*
 * Renders an avatar picker with a large preview of the chosen avatar over a palette gradient, a
 * confirm button, and a horizontal row of preset thumbnails. SocialGallery gets a view model
 * scoped by a saved random key, loads presets once if none are present, and collects both state
 * and one-off effects. It passes the state and the view model's onEvent down to GallerySection.
 * Taps go back as GalleryIntent values: a thumbnail sends OnPresetSelected with the preset id, and
 * the button sends OnSaveClicked. Effects either show a toast or call onDismiss.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickableItem
import com.selrinix.modifier.itemEffect
import com.selrinix.mvi.MviCollector
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import java.util.UUID
import kotlinx.coroutines.flow.receiveAsFlow
import social.onboarding.domain.models.SocialAvatarModel
import social.profile.domain.models.AvatarPalette
import social.ui.components.common.button.ButtonColors
import social.ui.components.common.button.ButtonShape
import social.ui.components.common.button.KdsButton

@Composable
internal fun GallerySection(
    selected: SocialAvatarModel?,
    list: List<SocialAvatarModel>,
    palette: AvatarPalette,
    onSelect: (GalleryIntent) -> Unit,
) {
    // The gradient modifier is remembered with both accent colors as keys, so it is rebuilt only
    // when one of them changes.
    val modifier =
        remember(palette.accentOne, palette.accentTwo) {
            Modifier.background(
                brush =
                    Brush.verticalGradient(
                        listOf(
                            palette.accentOne,
                            palette.accentTwo,
                        )
                    )
            )
        }
    val colors = ButtonColors(
        KdsTheme.colorScheme.surface.button.secondary,
        KdsTheme.colorScheme.text.onButton.primary,
        KdsTheme.colorScheme.icon.onButton.secondary,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
    )
    Column(
        Modifier.fillMaxSize()
            .navigationBarsPadding()
            .background(KdsTheme.colorScheme.surface.background)
    ) {
        // weight(1f) gives the preview all the height the thumbnail row leaves free in the Column.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // This box fills the preview behind the image, so the gradient shows whenever the
            // Crossfade below draws nothing.
            Box(Modifier.matchParentSize().then(modifier))
            // Crossfade is keyed on the image URL, so switching presets fades between pictures. A
            // null selection or null image draws nothing and leaves the gradient visible.
            Crossfade(targetState = selected?.image) { image ->
                if (image != null) {
                    LoadImage(
                        ImageSource.Url(image),
                        Modifier.fillMaxSize(),
                        placeholder = R.drawable.img_mock_user,
                    )
                }
            }
            // Confirmation button pinned to the bottom end of the preview area
            KdsButton(
                shape = ButtonShape.Custom(colors),
                text = stringResource(R.string.social___profile_avatar_ready),
                modifier = Modifier.padding(KdsTheme.spacing.medium).align(Alignment.BottomEnd),
                onClick = { onSelect(GalleryIntent.OnSaveClicked) },
                leadingIcon = R.drawable.ic_chevron_right,
            )
        }
        LazyRow(
            modifier =
                Modifier.wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        start = KdsTheme.spacing.medium,
                        top = KdsTheme.spacing.large,
                        end = KdsTheme.spacing.medium,
                        bottom = KdsTheme.spacing.extraLarge,
                    ),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The id goes in as label and the URL as description, so the item's callback hands
            // back the preset id. An item is highlighted only when its id matches the selection,
            // and with no selection none is highlighted.
            items(list) { item ->
                GalleryItem(
                    label = item.id,
                    description = item.image,
                    isEnabled = item.id == selected?.id,
                    modifier = Modifier.height(114.dp).width(KdsTheme.sizes.xxLarge).itemEffect(),
                    onSelect = { id -> onSelect(GalleryIntent.OnPresetSelected(id)) },
                )
            }
        }
    }
}

@Composable
fun GalleryItem(
    label: String,
    description: String,
    isEnabled: Boolean,
    modifier: Modifier,
    onSelect: (String) -> Unit,
) {
    // When the selection changes, the border moves between the accent and neutral colors over a
    // linear 300 ms animation.
    val borderColor by animateColorAsState(
        targetValue =
            if (isEnabled) KdsTheme.colorScheme.border.accent else KdsTheme.colorScheme.stroke.neutral,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        label = "",
    )
    Box(modifier) {
        Box(
            modifier =
                Modifier.fillMaxSize()
                    .padding(3.2.dp)
                    .clip(KdsTheme.shapes.medium)
                    .clickableItem(onClick = { onSelect(label) }),
            contentAlignment = Alignment.Center,
        ) {
            // The bundled gallery drawable is drawn first as a backdrop, and the URL image is
            // drawn over it.
            LoadImage(
                ImageSource.Drawable(R.drawable.img_social_gallery),
                Modifier.fillMaxSize(),
                placeholder = R.drawable.img_social_gallery,
            )
            LoadImage(
                ImageSource.Url(description),
                Modifier.graphicsLayer { clip = true }.then(Modifier.fillMaxSize()),
                placeholder = R.drawable.img_mock_user,
            )
        }
        // The border sits in a sibling box on top of the clipped content, so it is not cut by the
        // inner clip. It fills the outer box while the image is inset by 3.2 dp. The Int passed to
        // RoundedCornerShape is a percentage of the size.
        Box(Modifier.fillMaxSize().border(1.6.dp, borderColor, RoundedCornerShape(28)))
    }
}


@Composable
fun SocialGallery(onDismiss: () -> Unit) {
    // The random key survives configuration changes through rememberSaveable, so rotation reuses
    // the same view model. A fresh entry into composition gets a new key and a separate view
    // model.
    val key by rememberSaveable { mutableStateOf(UUID.randomUUID().toString()) }
    val viewModel: SocialGalleryViewModel = hiltViewModel(key = key)
    // Presets are loaded only when the list is empty, so a retained view model that already has
    // data is not reloaded. An empty result will trigger initialize again on the next launch of
    // this effect.
    LaunchedEffect(viewModel) {
        if (viewModel.getState().presets.isEmpty()) {
            viewModel.initialize()
        }
    }
    val u by viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // receiveAsFlow hands each effect sent to the channel to a single collector, so a toast or
    // dismiss is not replayed after recomposition.
    MviCollector.collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            is GalleryEffect.ShowErrorMessage ->
                Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            GalleryEffect.Dismiss -> onDismiss()
        }
    }

    // The view model's onEvent is passed as the callback, so button and thumbnail intents go
    // straight to it.
    GallerySection(u.selectedAvatar, u.presets, u.userAvatarPalette, viewModel::onEvent)
}
