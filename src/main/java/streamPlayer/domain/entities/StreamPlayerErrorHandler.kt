package streamPlayer.domain.entities

import androidx.compose.foundation.text.p1
import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda

/**
 * Separates fatal errors from restorable ones so callers can choose between stopping and
 * recovering.
 */
data class StreamPlayerErrorHandler(
    val onFatalError: p1,
    val onRestorableError: SettingsSwitchLambda,
)
