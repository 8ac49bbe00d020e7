/*
 * Builds the profile-deactivation page with Jetpack Compose: a stateless content composable draws
 * a header, an explanatory card and a danger button, and the screen composable wires it to a
 * Hilt-provided view model. Button and dialog callbacks only send DeactivationAction values to the
 * model, and the model's state decides whether the confirmation dialog is drawn. One-shot effects
 * from the model's channel go to dispatchEffect along with the context and onDismiss. The flow
 * runs in this order: the button opens the dialog, cancel or close sends OnCancelDeactivate, and
 * confirm sends OnConfirmDeactivate.
 */
@file:JvmName("DeactivateProfileKt")

package social.profileSettings.presentation.actions.deactivation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import kotlinx.coroutines.flow.receiveAsFlow
import social.profileSettings.presentation.actions.deactivation.DeactivationAction.OnCancelDeactivate
import social.profileSettings.presentation.actions.deactivation.DeactivationAction.OnClickDeactivate
import social.profileSettings.presentation.actions.deactivation.DeactivationAction.OnConfirmDeactivate
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.ui.components.common.dialog.DialogAction
import social.ui.components.common.dialog.RaltefenDialog
import social.ui.components.navigation.NavigationHeader
import social.ui.helpers.socialPageModifier

/**
 * Holds no state and reports back and button taps only through the two lambdas, so it can be drawn
 * without a view model.
 */
@Composable
fun DeactivateProfileContent(
    onDismiss: () -> Unit,
    onDeactivate: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().socialPageModifier()
    ) {
        // The back arrow calls onDismiss directly and skips the view model, so leaving the page
        // changes no model state.
        NavigationHeader(
            title = stringResource(R.string.social___deactivate_profile_action),
            paddingValues = PaddingValues(horizontal = KdsTheme.spacing.header),
            showDivider = false,
            onBackClicked = { onDismiss() },
        )

        // Padding appears before and after background. The outer padding insets the card from the
        // screen edges, and the inner one keeps the text and button off the card's rounded edge.
        // Swapping them would change which area gets painted.
        Column(
            modifier = Modifier
                .padding(horizontal = KdsTheme.spacing.content)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = KdsTheme.colors.surfaces().card,
                    shape = RoundedCornerShape(KdsTheme.radius.card)
                )
                .padding(KdsTheme.spacing.content)
        ) {
            // Description
            Text(
                text = stringResource(R.string.social___profile_deactivate_content),
                style = KdsTheme.typography.body.regular,
                color = KdsTheme.colors.text.secondary.normal
            )

            Spacer(modifier = Modifier.height(KdsTheme.dimensions.gap))

            // Nothing is deactivated here. In the screen, onDeactivate only asks the model to show
            // the confirmation dialog.
            CommonButton(
                style = ButtonStyle.ContrastStyle.Danger,
                onClick = onDeactivate,
                modifier = Modifier.fillMaxWidth(),
                txtContent = stringResource(R.string.social___profile_deactivate_button)
            )
        }
    }
}

@Composable
fun DeactivateProfileScreen(
    onDismiss: () -> Unit,
    model: DeactivateProfileViewModel = hiltViewModel(),
) {
    // The state is collected with lifecycle awareness, so the dialog flag is read only while the
    // screen's lifecycle is active.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // receiveAsFlow hands each channel element to one collector once, so an effect is consumed
    // rather than replayed on recomposition. navController is passed as null, which leaves
    // onDismiss as the exit handed over.
    collectEffectsFromComposable(model.effectChannel.receiveAsFlow()) {
        dispatchEffect(effect = it, context = context, navController = null, onDismiss = onDismiss)
    }

    // The content is always drawn, and the dialog is layered after it only while the flag is set.
    DeactivateProfileContent(
        onDismiss = onDismiss,
        onDeactivate = { model.onAction(OnClickDeactivate) }
    )

    // Show deactivate confirmation dialog
    if (state.showConfirmationDialog) {
        // The negative button and closing the dialog both send OnCancelDeactivate, so any
        // dismissal clears the flag. Only the positive button confirms.
        RaltefenDialog(
            action = DialogAction.WarningAction,
            title = stringResource(R.string.social___profile_deactivate_confirmation_title),
            text = stringResource(R.string.social___profile_deactivate_confirmation_content),
            negativeText = stringResource(R.string.generic___cancel_caps),
            positiveText = stringResource(R.string.social___profile_deactivate_button),
            missingAssetText = null,
            onNegativeClick = { model.onAction(OnCancelDeactivate) },
            onClose = { model.onAction(OnCancelDeactivate) },
            onMissingAssetAction = null,
            onPositiveClick = { model.onAction(OnConfirmDeactivate) },
            applyTracking = false,
        )
    }
}
