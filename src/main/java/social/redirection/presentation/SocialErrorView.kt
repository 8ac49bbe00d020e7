/*
 * Shows an error screen built from a SocialInfoPageModel and wires it to
 * SocialRedirectionViewModel. SocialErrorView collects the view model's one-off effects: a
 * reactivation success calls onDismiss(true), and an error message shows a short toast. It then
 * hands drawing to SocialErrorContent. That function turns the page model into one SocialError
 * variant and lays it out under a top bar, whose dismiss button calls onDismiss(false). A click on
 * the card goes back to the view model as an OnCtaClicked event carrying that same variant.
 */
package social.redirection.presentation

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.flow.receiveAsFlow
import social.core.domain.models.error.SocialErrorCode
import social.onboarding.domain.models.SocialInfoPageModel
import social.onboarding.presentation.components.ui.SocialOnboardingTopBarWithContent
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorCardAction
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.SocialError.ReactivateProfileError
import social.ui.components.common.error.SocialError.SimpleSocialError
import social.ui.components.common.error.SocialError.SocialConfigError
import social.ui.components.common.error.SocialError.SocialErrorWithAction
import social.ui.components.common.error.renderErrorCard

@Composable
internal fun SocialErrorView(
    socialInfo: SocialInfoPageModel,
    onDismiss: ((Boolean) -> Unit)?,
    viewModel: SocialRedirectionViewModel,
) {
    val context = LocalContext.current
    // The handler is keyed on context and onDismiss, so it is rebuilt only when one of them
    // changes. Effects of any other type match no branch and are ignored.
    val onEffect: (Any) -> Unit = remember(context, onDismiss) {
        { effect ->
            when (effect) {
                SocialRedirectionState.ReactivationSuccess -> onDismiss?.invoke(true)
                is SocialRedirectionState.ShowError ->
                    Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // receiveAsFlow consumes the channel, so each effect reaches only one collector and is not
    // replayed.
    collectEffectsFromComposable(
        viewModel.effectChannel.receiveAsFlow(),
        onEffect,
    )

    // Remembering the bound reference keeps the same onEvent lambda across recompositions while
    // the view model stays the same.
    SocialErrorContent(
        socialInfo = socialInfo,
        onDismiss = onDismiss,
        onEvent = remember(viewModel) { viewModel::onEvent },
    )
}

@Composable
private fun SocialErrorContent(
    socialInfo: SocialInfoPageModel,
    onDismiss: ((Boolean) -> Unit)?,
    onEvent: (SocialRedirectionEvent) -> Unit,
) {
    // With no keys, the variant is chosen once while this composable stays in composition, so a
    // later socialInfo with different values does not change the card. Branches are tried in
    // order: config code, inactive-profile code, non-blank button URL, then fallback. For example,
    // an unmatched code with buttonUrl "  " is blank and yields SimpleSocialError.
    val error = remember {
        when {
            socialInfo.errorCode == SocialErrorCode.SOCIAL_CONFIG.code -> SocialError.configError

            // The action has no URL because the view model handles this variant by calling the
            // reactivation use case, not by opening a link.
            socialInfo.errorCode == SocialErrorCode.PROFILE_INACTIVE.code -> ReactivateProfileError(
                title = UiText.DynamicText(socialInfo.title),
                subtitle = UiText.DynamicText(socialInfo.content),
                action = ErrorCardAction(
                    text = UiText.DynamicText(socialInfo.buttonText),
                    icon = R.drawable.ic_arrow_right,
                    iconPosition = ActionIconPosition.RIGHT,
                    actionUrl = null,
                )
            )

            // The button URL is passed through as actionUrl, and the view model sends it to the
            // deep-link handler on click.
            socialInfo.buttonUrl.isNotBlank() -> SocialErrorWithAction(
                icon = R.drawable.triangle_exclamation,
                title = UiText.DynamicText(socialInfo.title),
                subtitle = UiText.DynamicText(socialInfo.content),
                action = ErrorCardAction(
                    text = UiText.DynamicText(socialInfo.buttonText),
                    icon = R.drawable.ic_arrow_right,
                    iconPosition = ActionIconPosition.RIGHT,
                    actionUrl = socialInfo.buttonUrl,
                )
            )

            else -> SimpleSocialError(
                icon = R.drawable.triangle_exclamation,
                title = UiText.DynamicText(socialInfo.title),
                subtitle = UiText.DynamicText(socialInfo.content),
            )
        }
    }

    // A config error is centred with large vertical padding, and every other variant is
    // top-aligned with small padding.
    val verticalArrangement = when (error) {
        is SocialConfigError -> Arrangement.Center
        else -> Arrangement.Top
    }
    val verticalPadding = when {
        (error is SocialConfigError) -> KdsTheme.spacing.large
        else -> KdsTheme.spacing.small
    }
    // The top-bar dismiss passes false, which separates it from the reactivation-success path that
    // passes true.
    val onDismissClick: () -> Unit = remember(onDismiss) { { onDismiss?.invoke(false) } }

    SocialOnboardingTopBarWithContent(
        showDismissButton = true,
        onDismiss = onDismissClick,
        dismissTestTag = "errorScreen_dismissButton",
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = verticalPadding),
            verticalArrangement = verticalArrangement,
        ) {
            // The click sends the exact error object chosen above, so the view model can branch on
            // its variant.
            renderErrorCard(
                errorType = error,
                onClick = { onEvent(SocialRedirectionEvent.OnCtaClicked(error)) },
            )
        }
    }
}
