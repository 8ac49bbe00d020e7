/*
 * Renders the onboarding step where the user picks a public or a restricted profile.
 * PrivacySelectionRoute gets the view model, collects its state and its one-shot effects, and
 * passes the state flags down to PrivacySelectionScreen. That screen lays out a heading, the two
 * option cards and a footer with a Next button. Cards hold no selection of their own: they only
 * send PublicClicked, PrivateClicked or ContinueClicked through onEvent, and the new selection
 * comes back as state. Effects drive navigation: Complete pops the screen and ShowError shows an
 * error snackbar.
 */
package social.onboarding.presentation.privacySelection

import BranoLio.ui.models.CardSurfaceHandler
import BranoLio.ui.models.ModelUtils2
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.tappable
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import kotlinx.coroutines.flow.receiveAsFlow
import social.navigation.ComposeNavigationBridge
import social.onboarding.presentation.components.ui.NextButton
import social.onboarding.presentation.components.ui.SocialOnboardingTopBar
import social.onboarding.presentation.components.ui.onboardingHeading
import social.ui.helpers.socialPageModifier

/**
 * Stateless layout that draws only from the flags it receives and reports every user action
 * through onEvent, so the caller decides what each click changes.
 */
@Composable
fun PrivacySelectionScreen(
    isPublic: Boolean,
    isPrivate: Boolean,
    isNotSet: Boolean,
    onEvent: (PrivacySelectionIntent) -> Unit,
) {
    Column(modifier = Modifier.socialPageModifier()) {
        onboardingHeading(stringResource(R.string.social___onboarding_privacy_title))
        Text(
            text = stringResource(R.string.social___onboarding_privacy_subtitle),
            modifier = Modifier.padding(
                start = KdsTheme.semantics.large,
                top = KdsTheme.semantics.extraLarge,
                end = KdsTheme.semantics.large,
                bottom = KdsTheme.semantics.medium
            ),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.body.emphasized
        )

        // Only the two selection flags reach the cards; isNotSet is used solely for the Next
        // button below.
        PrivacyOptionsRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.semantics.large,
                    top = KdsTheme.semantics.medium,
                    end = KdsTheme.semantics.large,
                    bottom = KdsTheme.semantics.medium
                ),
            isPublic = isPublic,
            isPrivate = isPrivate,
            onEvent = onEvent
        )
        // The weighted spacer takes all height the column has left, which pushes the footer text
        // and the Next button to the bottom of the page.
        Spacer(modifier = Modifier.Companion.weight(1f))

        Text(
            text = stringResource(R.string.social___onboarding_privacy_footer),
            modifier = Modifier
                .padding(KdsTheme.semantics.large),
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.body.regular
        )

        NextButton(
            enabled = isNotSet,
            contentDescription = "privacyScreen_nextButton",
            content = { Text(text = stringResource(R.string.social___onboarding_next)) },
            onClick = { onEvent(ContinueClicked) },
        )
    }
}

/**
 * Each card gets weight(1f), so the two share the row width equally after the small gap between
 * them. The caller must pass the modifier because it has no default.
 */
@Composable
fun PrivacyOptionsRow(
    isPublic: Boolean,
    isPrivate: Boolean,
    onEvent: (PrivacySelectionIntent) -> Unit,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.small),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        PrivacyOptionCard(
            isPublic = true,
            isSelected = isPublic,
            onClick = { onEvent(PublicClicked) },
            modifier = Modifier
                .weight(1f)
        )
        PrivacyOptionCard(
            isPublic = false,
            isSelected = isPrivate,
            onClick = { onEvent(PrivateClicked) },
            modifier = Modifier.Companion.weight(1f)
        )
    }
}

@Composable
fun PrivacySelectionRoute(
    navigator: ComposeNavigationBridge,
    onDismiss: () -> Unit,
    viewModel: PrivacySelectionViewModel = hiltViewModel()
) {
    // Each new state emitted by the view model recomposes the screen, and the lifecycle-aware
    // collector stops reading while the screen is below the started state.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The context is captured during composition because the effect handler below is not
    // composable and needs it to turn the error message into text.
    val context = LocalContext.current

    // The channel is read through receiveAsFlow, so each effect is taken from the channel once
    // rather than replayed to later collectors.
    collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            // Finishing the step removes this destination from the navigation stack.
            Complete -> {
                navigator.pop()
            }

            is ShowDialog.Error -> {
            }

            is ShowError -> {
                // The message is resolved to a string with the captured context before it is shown
                // as an error snackbar.
                navigator.snackBarController().snackBarState.showErrorSnackBar(
                    effect.message.getString(
                        context
                    )
                )
            }
        }
    }

    // System back presses are consumed without further action.
    BackHandler(enabled = true) {}

    // Dismissing from the top bar calls onDismiss directly and does not go through the view model,
    // while screen events go to viewModel.onEvent.
    SocialOnboardingTopBar(
        onDismiss = onDismiss,
        dismissContentDescription = "privacyScreen_dismissButton",
        content = { PrivacySelectionScreen(state.isPublic, state.isPrivate, state.isNotSet, viewModel::onEvent) },
    )
}

/**
 * isPublic selects the title, images, list icon and test tag. isSelected only drives the animated
 * colors. Both cards list the same three info strings, and only the icon differs: checkmarks on
 * the public card and crosses on the private one.
 */
@Composable
fun PrivacyOptionCard(
    isSelected: Boolean,
    isPublic: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val title =
        if (isPublic) stringResource(R.string.social___onboarding_privacy_public_title)
        else stringResource(R.string.social___onboarding_privacy_restricted_title)
    val iconRes =
        if (isPublic)  R.drawable.img_social_privacy_public
        else  R.drawable.img_social_privacy_private

    val bgRes = if (isPublic)  R.drawable.img_social_privacy_bg_public
                else  R.drawable.img_social_privacy_bg_private

    val icCheckRes = if (isPublic)  R.drawable.ic_social_privacy_checkmark
                     else  R.drawable.ic_social_privacy_xmark

    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius)

    // These tags let UI tests find each card separately.
    val tag = if (isPublic) "privacy_public" else "privacy_private"

    // The border fades between the selected color and the subtle outline. The same animated value
    // is reused as the badge circle fill below, so the border and the badge change color together.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) CardSurfaceHandler.kdsTheme.border.selected else CardSurfaceHandler.currentKdsColors.outline.neutral.subtle,
        label = "CardBorderColorAnimation"
    )

    // The target is 0 when selected and 1 otherwise. It is applied as the alpha of the badge ring,
    // so the ring shows only on an unselected card. For example, when the public card becomes
    // selected, its ring fades from 1 to 0, while an unselected private card keeps alpha 1.
    val otherOptionAlpha by animateFloatAsState(
        targetValue = if (isSelected) 0f else 1f
    )

    // Clipping comes before the background so the fill follows the rounded corners, and the border
    // is drawn on the same shape. Because tappable is applied to the whole chain, the entire card
    // is the touch target.
    val cardModifier = modifier
        .wrapContentHeight()
        .clip(shape)
        .background(color = KdsTheme.colorScheme.surfaces().card.fill.base)
        .border(
            width = KdsTheme.componentSemantics.borderWidth,
            color = borderColor,
            shape = shape
        )
        .testTag(tag)
        .tappable { onClick() }

    Column(
        modifier = cardModifier
    ) {
        // Header band 66dp tall. Bottom-centre alignment places the 54dp icon on the lower edge,
        // leaving 12dp of the cropped background showing above it.
        Box(
            modifier = Modifier
                .height(66.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            LoadImage(
                source = ImageSource.Drawable(bgRes),
                contentScale = ContentScale.Crop,
                placeholder = bgRes,
                modifier = Modifier.fillMaxSize()
            )

            LoadImage(
                source = ImageSource.Drawable(iconRes),
                contentScale = ContentScale.Fit,
                placeholder = iconRes,
                modifier = Modifier
                    .height(54.dp)
            )
            // Corner badge at the top end. SrcIn tints the white check onAccent when selected and
            // the subtle outline color when not. Once the animation settles, an unselected check
            // therefore matches its circle fill and only the ring stays visible. The outer padding
            // offsets the badge from the corner, and the inner extraSmall padding shrinks the
            // check inside the circle.
            LoadImage(
                source = ImageSource.Drawable(R.drawable.ic_check_white_18dp),
                contentScale = ContentScale.Fit,
                placeholder = R.drawable.ic_check_white_18dp,
                colorFilter = BlendModeColorFilter(
                    if (isSelected) ModelUtils2.getRaltefenTokens().icon.onAccent else CardSurfaceHandler.currentKdsColors.outline.neutral.subtle,
                    BlendMode.SrcIn
                ),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(KdsTheme.semantics.small)
                    .size(KdsTheme.textSemantics.iconMedium)
                    .background(
                        color = borderColor,
                        shape = CircleShape
                    )
                    .border(
                        width = KdsTheme.componentSemantics.borderWidth,
                        color = KdsTheme.colorScheme.overlays().badge.background.copy(
                            alpha = otherOptionAlpha
                        ),
                        shape = CircleShape
                    )
                    .padding(KdsTheme.semantics.extraSmall)
            )
        }
        // Text area under the header, with medium spacing between the title and each info line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = KdsTheme.semantics.medium,
                    vertical = KdsTheme.semantics.large
                ),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.medium),
        ) {
            // The title is the only text that changes between the two cards.
            Text(
                text = title,
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.typography.body.emphasized
            )
            PrivacyInfoItem(
                text = stringResource(R.string.social___onboarding_privacy_access),
                iconResId = icCheckRes,
            )
            PrivacyInfoItem(
                text = stringResource(R.string.social___onboarding_privacy_see_posts),
                iconResId = icCheckRes,
            )
            PrivacyInfoItem(
                text = stringResource(R.string.social___onboarding_privacy_activity),
                iconResId = icCheckRes,
            )
        }
    }
}

/**
 * Top alignment keeps the small icon level with the first line when the text wraps onto several
 * lines.
 */
@Composable
fun PrivacyInfoItem(
    iconResId: Int,
    text: String,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.small)
    ) {
        LoadImage(
            source = ImageSource.Drawable(iconResId),
            modifier = Modifier.size(KdsTheme.textSemantics.iconSmall),
            contentScale = ContentScale.Fit,
            placeholder = iconResId,
        )
        Text(
            text = text,
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.body.regular
        )
    }
}
