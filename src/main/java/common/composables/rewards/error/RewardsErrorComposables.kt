/*
 * Renders an error screen for rewards offers. ErrorContent lays out the error's icon, title and
 * subtitle in a centered column, then optionally a row of action buttons, then a bottom spacer.
 * ErrorActions turns each of the error's actions into a button: primary ones go through
 * ModalMessage and the rest through ActionButton. A tap passes that action's type to the caller's
 * onAction. ActionButton draws a button with a transparent background and theme colors.
 */
package common.composables.rewards.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import androidx.compose.runtime.currentComposer
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import common.composables.modals.ModalMessage
import common.models.rewards.domain.error.MyDashboardErrorActionType
import common.models.rewards.domain.error.MyDashboardErrorActions
import common.models.rewards.domain.error.RewardsOfferError
import social.ui.components.common.button.ButtonColors
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

/**
 * Buttons appear in list order, left to right, all with the same height and weight(1f). With two
 * actions, each takes half the row width minus one buttonSpacing gap. An empty list leaves an
 * empty row.
 */
@Composable
fun ErrorActions(actions: MyDashboardErrorActions, modifier: Modifier, onAction: (MyDashboardErrorActionType) -> Unit) =
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.componentSemantics.buttonSpacing),
    ) {
        actions.actions.forEach { action ->
            when {
                // Primary
                action.isPrimary ->
                    ModalMessage(
                        modifier = Modifier.weight(1f).height(KdsTheme.componentSemantics.buttonHeight),
                        text = action.text.asString(),
                        onClick = { onAction(action.type) },
                    )

                // Secondary
                else ->
                    ActionButton(
                        modifier = Modifier.weight(1f).height(KdsTheme.componentSemantics.buttonHeight),
                        text = action.text.asString(),
                        onClick = { onAction(action.type) }
                    )
            }
        }
    }

@Composable
fun ErrorContent(error: RewardsOfferError, modifier: Modifier, showActions: Boolean = true, onAction: (MyDashboardErrorActionType) -> Unit) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weight(1f) lets the error page take whatever height is left after the actions and
        // spacer, so those stay at the bottom while the page content is centered above them.
        ErrorPage.ErrorPageContent(
            error.iconResId,
            Modifier.weight(1f),
            error.title.asString(),
            error.subtitle.asString(),
            0L, 0f, currentComposer, 0, 0x30,
        )

        // When showActions is false, no buttons are drawn and onAction is never called, but the
        // bottom spacer still follows.
        if (showActions)
            ErrorActions(modifier = Modifier.fillMaxWidth().wrapContentHeight(), actions = error.actions, onAction = onAction)

        Spacer(modifier = Modifier.height(KdsTheme.componentSemantics.bottomSpacing))
    }

/**
 * This is the secondary style: the container and border are transparent, so only the text shows,
 * in the action text color.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    CommonButton(
        modifier = modifier,
        text = text, style = ButtonStyle.Custom(ButtonColors(
            containerColor = Color.Transparent,
            contentColor = KdsTheme.colorScheme.text.action.enabled,
            disabledContainerColor = KdsTheme.colorScheme.surface.disabled.primary,
            disabledContentColor = KdsTheme.colorScheme.content.disabled.secondary,
            borderColor = Color.Transparent,
            rippleColor = KdsTheme.colorScheme.text.ripple,
            highlightColor = KdsTheme.colorScheme.content.highlight,
            pressedHighlightColor = KdsTheme.colorScheme.surface.pressed,
        )), onClick = onClick
    )
}
