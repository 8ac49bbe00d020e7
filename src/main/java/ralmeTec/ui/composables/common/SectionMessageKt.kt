@file:JvmName("SectionMessageKt")

package ralmeTec.ui.composables.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.betano.sportsbook.R
import com.selrinix.modifier.SafeClick
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonColors
import com.selrinix.rewards.common.ui.contentState.EmptyState
import com.selrinix.rewards.common.ui.contentState.ErrorState
import com.selrinix.ui.utils.UiText

import common.models.rewards.domain.offer.OfferActionModel

import ralmeTec.domain.model.MyDashboardSectionMessageType
import ralmeTec.domain.model.all.MyDashboardSectionMessage

@Composable
fun SectionMessage(
    message: MyDashboardSectionMessage,
    onEvent: (MyDashboardEvent) -> Unit,
    modifier: Modifier = Modifier,
    errorContent: @Composable () -> Unit,
)  {
    // Reads type, title, subtitle and action from message.
    with(message) {
        // Keyed on onEvent and action so the lambda is rebuilt when either changes, and is kept
        // across other recompositions.
        val onCtaClick: () -> Unit = remember(onEvent, action) {
            { onEvent(MyDashboardEvent.OnCtaClick(action)) }
        }
        val actionButtonClickable = SafeClick(onCtaClick)

        // Only Navigate and Login actions with a non-blank label get a clickable CTA. Any other
        // action, or a blank label, passes null, so no tappable action is supplied.
        val ctaUi = when (action) {
            is OfferActionModel.Navigate,
            is OfferActionModel.Login -> {
                if (action.label.isNotBlank()) actionButtonClickable else null
            }
            else -> null
        }

        when (type) {
            // NONE means there is no server-provided message, so the caller's own error content is
            // shown instead.
            MyDashboardSectionMessageType.NONE -> {
                errorContent()
            }

            MyDashboardSectionMessageType.EMPTY -> {
                EmptyState(
                    UiText.Raw(title),
                    UiText.Raw(subtitle),
                    modifier,
                    0,
                    ctaUi,
                    UiText.Raw(action.label),
                    null,
                )
            }

            // LOGIN_REQUIRED uses the shared rewards ErrorState, which differs from the dashboard
            // ErrorState in this package.
            MyDashboardSectionMessageType.LOGIN_REQUIRED -> {
                ErrorState(
                    title = UiText.Raw(title),
                    description = UiText.Raw(subtitle),
                    actionModifier = modifier,
                    buttonLabel = UiText.Raw(action.label),
                    buttonColors = ActionButtonColors.Filled.Main,
                    icon = R.drawable.ic_logged_out,
                    onAction = ctaUi,
                )
            }
        }
    }
}
