/*
 * Maps each opt-in stage of the calendar to a fixed action button state: a filled participate
 * button, a tonal loading button, and a participating button with a check icon and custom colors.
 */
package calendar.v3.presentation.models

import androidx.compose.runtime.Composable
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColors
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.utils.UiText

enum class CalendarOptInButtonUiModel(val uiState: ActionButtonState) {

    NOT_OPTED_IN(
        ActionButtonState.Default(
            text = UiText.ResourceText(R.string.calendar_v3__participate),
            colors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE
        )
    ),
    LOADING(
        ActionButtonState.Loading(
            colors = ButtonColorsProvider.TonalButtonColors.TonalMain.INSTANCE,
        )
    ),

    /**
     * As an enum entry, this state and its anonymous color provider are built once and shared by
     * every use.
     */
    PARTICIPATING(
        ActionButtonState.Custom(
            text = UiText.ResourceText(R.string.calendar_v3__participating),
            leadingIconResId = R.drawable.ic_check,
            colors = object : ButtonColorsProvider.ButtonColorsVariant {
                // Colors are resolved during composition from the current KdsTheme color scheme,
                // so they follow theme changes instead of being fixed when the enum is created.
                @Composable
                override fun resolveColors(): ButtonColors =
                    ButtonColors(
                        textColor = KdsTheme.getColorScheme().getText().n,
                        iconColor = KdsTheme.getColorScheme().q().h.b.a,
                        backgroundColor = KdsTheme.getColorScheme().h.b.a
                    )
            }
        )
    )
}
