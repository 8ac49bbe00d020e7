/*
 * Maps each stage of the participate button to a ready-made ActionButtonState that the UI can
 * render directly. PARTICIPATE is a filled button with the participate text. LOADING is a tonal
 * loading button. PARTICIPATING is a custom button with a check icon, and its colors come from the
 * current theme.
 */
package tournaments.shared.presentation.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColors
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.ui.utils.UiText

/**
 * Each entry's ActionButtonState is built once, when the enum is first loaded, and every use of
 * that entry shares it.
 */
enum class TournamentParticipateButtonState(val uiState: ActionButtonState) {
    PARTICIPATE(ActionButtonState.Default(
        text = UiText.ResourceText(R.string.sb_tournaments__participate),
        colors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE
    )),
    LOADING(ActionButtonState.Loading(
        colors = ButtonColorsProvider.TonalButtonColors.TonalMain.INSTANCE
    )),
    PARTICIPATING(ActionButtonState.Custom(
        text = UiText.ResourceText(R.string.sb_tournaments__participating),
        leadingIconResId = R.drawable.ic_check,
        colors = object : ButtonColorsProvider.ButtonColorsVariant {
            // resolveColors needs a non-null composer, because the !! throws on null.
            @Suppress("UNCHECKED_CAST")
            override fun resolveColors(composer: Composer?): ButtonColors =
                (resolve as (Composer, Int) -> ButtonColors)(composer!!, 0)

            // The colors are read from KdsTheme each time this lambda runs, so they follow the
            // active theme instead of being fixed when the enum is created. The text color is
            // passed as a Long taken from its value.
            private val resolve: @Composable () -> ButtonColors = {
                val background = KdsTheme.colorScheme.background.container.low.defaultColor
                val border = KdsTheme.colorScheme.border.container.low
                ButtonColors(
                    KdsTheme.colorScheme.text.content.primary.value.toLong(),
                    border,
                    background
                )
            }
        }
    ))
}
