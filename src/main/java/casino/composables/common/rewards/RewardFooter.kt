/*
 * Draws a reward footer: a message that fills the free width beside an action button capped at 60%
 * of the available width, both centred vertically. BoxWithConstraints supplies that width, and
 * both button labels are upper-cased.
 */
package casino.composables.common.rewards

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import casino.composables.common.rewards.uiModel.BaseFooterActionButtonModel
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import common.composables.buttons.action.ActionButton
import common.composables.buttons.action.ActionButtonModel

object RewardFooter {
    /**
     * Callers must pass a non-null modifier; a null one fails at the !! with NullPointerException.
     */
    @JvmStatic
    @Composable
    fun showBaseFooter(
        messageText: UiText,
        baseFooterActionButtonModel: BaseFooterActionButtonModel,
        onButtonClick: () -> Unit,
        modifier: Modifier?
    ) {
        BoxWithConstraints(modifier = modifier!!.fillMaxWidth()) {
            // Cap for the button's width: a maximum width of 400 dp gives 240 dp.
            val footerWidth = maxWidth * 0.6f
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the message take the width the button leaves, so a long message
                // cannot squeeze the button.
                Text(
                    text = messageText.resolveComposable(),
                    modifier = Modifier
                        .weight(1f)
                        .testTag("active_reward_base_footer_text"),
                    color = KdsTheme.colorScheme().text.subtle.primary,
                    style = KdsTheme.textSemantics().body.regular,
                )
                // Labels are resolved and then upper-cased, and the height comes from theme
                // spacing. The test tag lets UI tests find the button.
                ActionButton(
                    onClick = onButtonClick,
                    model = ActionButtonModel(
                        buttonText = baseFooterActionButtonModel.text.resolveComposable()
                            .uppercase(),
                        disabledText = baseFooterActionButtonModel.disabledText.resolveComposable()
                            .uppercase(),
                        isEnabled = baseFooterActionButtonModel.isEnabled,
                        status = baseFooterActionButtonModel.status
                    ),
                    modifier = Modifier
                        .height(KdsTheme.componentSemantics().spacing.buttonHeight)
                        .widthIn(max = footerWidth)
                        .testTag("active_reward_base_footer_button"),
                    1,
                )
            }
        }
    }
}
