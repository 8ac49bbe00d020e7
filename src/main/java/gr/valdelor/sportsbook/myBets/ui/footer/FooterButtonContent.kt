/*
 * Builds the content of the copy-to-betslip button: a spinner while loading, otherwise the bold
 * label.
 */
package gr.valdelor.sportsbook.myBets.ui.footer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.spinnerComponent.KdsSpinner

/**
 * Returns a composable `RowScope` lambda rather than drawing anything directly, so the caller must
 * pass it as a Row-style content slot.
 */
internal fun FooterButtonContent(isLoading: Boolean): @Composable RowScope.() -> Unit = {
    if (isLoading) {
        // The spinner replaces the label entirely, so the button shows no text while loading.
        KdsSpinner(FooterComponents.spinnerStyle)
    } else {
        Text(
            text = stringResource(id = R.string.copy_to_betslip),
            style = KdsTheme.typography.body.bold
        )
    }
}
