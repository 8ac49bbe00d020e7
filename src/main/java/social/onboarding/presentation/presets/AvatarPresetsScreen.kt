/*
 * Renders the avatar-preset onboarding step and turns taps into intents for the view model.
 * AvatarPresetsScreen collects the view model's state and its effect channel. On an OnGoToNext
 * effect it starts the profile-details activity. It then passes plain values from the state down
 * to AvatarPresetsContent, which holds no state of its own apart from the row's scroll position.
 * The content shows a title, a horizontally scrolling row of presets with a spacer at each end,
 * and a Next button that is enabled only when the state has a selection.
 */
package social.onboarding.presentation.presets

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import arch.compose_theme.ThemeColors
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import com.selrinix.ui.image.ImageSource
import kotlinx.coroutines.flow.receiveAsFlow
import social.navigation.ComposeNavigationBridge
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.helpers.itemsWithPlaceHolder
import social.onboarding.presentation.components.DropDownCirclesModel
import social.onboarding.presentation.components.ui.OnboardingNextButton
import social.onboarding.presentation.components.ui.OnboardingTitle
import social.onboarding.presentation.components.ui.SocialOnboardingTopBarWithContent

@Composable
internal fun AvatarPresetsScreen(
    navigator: ComposeNavigationBridge,
    viewModel: AvatarPresetsViewModel,
    onDismiss: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state triggers a
    // recomposition.
    val avatarPresetsState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val currentContext = LocalContext.current
    // receiveAsFlow makes each effect in the channel go to a single receiver, so a navigation
    // event is handled once and not replayed on recomposition.
    collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { viewEffect ->
        when (viewEffect) {
            is PresetsEffect.OnGoToNext -> currentContext.startActivity(navigator.actions.fromOnBoardingToProfileDetails(true))
            is PresetsEffect.OnShowErrorMessage -> {}
        }
    }
    // An enabled handler with an empty body consumes system back presses, so this step is left
    // only through Next or onDismiss.
    BackHandler(enabled = true) {}

    SocialOnboardingTopBarWithContent(
        onDismiss = onDismiss,
        viewId = "presetsScreen_dismissButton",
    ) {
        // The Next button's enabled flag comes from hasSelection and not from the fallback id, so
        // a missing selection always disables it.
        AvatarPresetsContent(
            avatarPresetsState.presets,
            avatarPresetsState.selectedAvatar?.id ?: "",
            avatarPresetsState.hasSelection,
            viewModel::onIntent,
        )
    }
}

@Composable
private fun AvatarPresetsContent(
    presets: List<SocialAvatarModel>,
    selectedId: String,
    isNextEnabled: Boolean,
    onIntent: (AvatarPresetsIntent) -> Unit,
) {
    // Remembered so that the row keeps its scroll position across recompositions.
    val listState = rememberLazyListState()
    // Check mark shown over the selected avatar
    val selectionOverlays = listOf(
        DropDownCirclesModel(
            ImageSource.Resource(R.drawable.ic_check_white_18dp),
            KdsTheme.colors.background.accent.primary,
            R.drawable.ic_check_white_18dp,
        ),
    )
    val cornerRadius = KdsTheme.radius.large

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(KdsTheme.colors.surface.background),
    ) {
        OnboardingTitle(stringResource(R.string.social___onboarding_title_avatar))
        Column {
            Text(
                text = stringResource(R.string.social___onboarding_choose_avatar),
                modifier = Modifier.padding(
                    start = KdsTheme.spacing.medium,
                    top = KdsTheme.spacing.large,
                    end = KdsTheme.spacing.medium,
                    bottom = KdsTheme.spacing.medium,
                ),
                color = KdsTheme.colors.text.secondary.primary,
                style = KdsTheme.typography.body.medium,
            )
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.65f),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spacedBy gap also applies between this spacer and the first preset, so the
                // visible edge inset is medium plus small spacing. The same holds for the trailing
                // spacer.
                item { Spacer(modifier = Modifier.width(KdsTheme.spacing.medium)) }

                itemsWithPlaceHolder(presets, RoundedCornerShape(cornerRadius), ThemeColors.Mist) { preset ->
                    AvatarPresetItem(
                        preset = preset,
                        isSelected = preset.id == selectedId,
                        selectionOverlays = selectionOverlays,
                        onClick = { onIntent(AvatarPresetsIntent.OnPresetSelected(preset.id)) },
                    )
                }

                item { Spacer(modifier = Modifier.width(KdsTheme.spacing.medium)) }
            }
        }
        // The weighted spacer takes all the leftover height, which pushes the Next button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        OnboardingNextButton(
            isEnabled = isNextEnabled,
            viewId = "presetsScreen_nextButton",
            onClick = { onIntent(AvatarPresetsIntent.OnCLickNext) },
        ) {
            Text(text = stringResource(R.string.social___onboarding_next))
        }
    }
}
