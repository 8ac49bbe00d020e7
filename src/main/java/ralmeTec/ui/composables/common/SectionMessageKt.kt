/*
 * Chooses what a dashboard section shows from its message type: NONE falls back to the caller's
 * errorContent, EMPTY draws the shared empty state, and LOGIN_REQUIRED draws an error state with a
 * logged-out icon. Both drawn states share one call to action, which sends DashboardEvent.OnAction
 * with the message's action through onEvent.
 */
@file:JvmName("SectionMessageKt")

package ralmeTec.ui.composables.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.betano.sportsbook.R
import com.selrinix.modifier.rememberSafeClick
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.contentState.EmptyState
import com.selrinix.rewards.common.ui.contentState.ErrorState
import com.selrinix.ui.utils.UiText

import common.models.rewards.domain.offer.OfferActionModel

import ralmeTec.domain.model.MyDashboardSectionMessageType
import ralmeTec.domain.model.all.MyDashboardSectionMessage
import ralmeTec.ui.DashboardEvent

@Composable
fun SectionMessage(
    message: MyDashboardSectionMessage,
    onEvent: (DashboardEvent) -> Unit,
    modifier: Modifier = Modifier,
    errorContent: @Composable () -> Unit,
)  {
    with(message) {
        // Keyed on onEvent and action, the lambda is rebuilt only when one of them changes, so a
        // click never sends an action from an earlier message.
        val onCtaClick: () -> Unit = remember(onEvent, action) {
            { onEvent(DashboardEvent.OnAction(action)) }
        }
        // This one wrapped click is reused as the button handler by both the EMPTY and
        // LOGIN_REQUIRED branches below.
        val actionButtonClickable = rememberSafeClick(onClick = onCtaClick)

        val ctaUi = when (action) {
            is OfferActionModel.Navigate,
            is OfferActionModel.Login -> {
                // Any other action type, or a blank label such as "  ", leaves ctaUi null, so
                // neither state gets a click handler.
                if (action.label.isNotBlank()) actionButtonClickable else null
            }
            else -> null
        }

        // Kotlin makes this when over the enum cover every type, so a new message type needs its
        // own branch here.
        when (type) {
            MyDashboardSectionMessageType.NONE -> {
                // NONE ignores the title, subtitle and action and shows only the content the
                // caller passed in.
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
                )
            }

            MyDashboardSectionMessageType.LOGIN_REQUIRED -> {
                // The action label is still passed as the button text even when ctaUi is null.
                ErrorState(
                    title = UiText.Raw(title),
                    subtitle = UiText.Raw(subtitle),
                    modifier = modifier,
                    text = UiText.Raw(action.label),
                    colors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
                    icon = R.drawable.ic_logged_out,
                    onClick = ctaUi,
                )
            }
        }
    }
}
