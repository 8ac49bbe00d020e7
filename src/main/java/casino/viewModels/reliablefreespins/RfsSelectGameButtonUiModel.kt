/*
 * Gives each state of the select-game button a fixed ActionButtonState with its text and colours.
 * Three constants reuse shared colour providers. SUCCESS builds its colours from the theme and
 * adds a check icon. isLoading and isSuccess test for those two constants.
 */
package casino.viewModels.reliablefreespins

import androidx.compose.runtime.Composable
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColors
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.utils.UiText

enum class RfsSelectGameButtonUiModel(val uiState: ActionButtonState) {
    DISABLED(
        uiState = ActionButtonState.Disabled(
            text = UiText.ResourceText(R.string.rfs__select_game_button_caps),
            colors = ButtonColorsProvider.TextButtonColors.TextOutlined.INSTANCE
        )
    ),
    READY(
        uiState = ActionButtonState.Default(
            text = UiText.ResourceText(R.string.rfs__select_game_button_caps),
            colors = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE
        )
    ),
    /**
     * Loading has colours but no text.
     */
    LOADING(
        uiState = ActionButtonState.Loading(
            colors = ButtonColorsProvider.TonalButtonColors.TonalOutlined.INSTANCE
        )
    ),
    SUCCESS(
        uiState = ActionButtonState.Custom(
            text = UiText.ResourceText(R.string.rfs__success_button_caps),
            colors = object : ButtonColorsProvider.ButtonColorsVariant {
                // Marked @Composable because KdsTheme colours are read from the current
                // composition. They can only be resolved there, not when the enum is initialised.
                @Composable
                override fun resolveColors(): ButtonColors {
                    return ButtonColors(
                        contentColor = KdsTheme.colorScheme.text.onSuccess,
                        containerColor = KdsTheme.colorScheme.alternate().success.main.color,
                        iconTint = KdsTheme.colorScheme.success.main.color
                    )
                }
            },
            leadingIconResId = R.drawable.ic_check
        )
    );

    /**
     * Comparing by identity is enough because enum constants are singletons.
     */
    val isLoading: Boolean
        get() = this == LOADING

    val isSuccess: Boolean
        get() = this == SUCCESS
}
