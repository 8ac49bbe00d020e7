/*
 * Provides button content as a composable lambda object. It resolves a string resource and shows
 * it centred, in Caption1, with the theme's fixed primary text colour.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

//Outlined Button Style
class OutlinedButtonLabel(private val labelRes: Int?) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // labelRes must not be null here. If it is, the !! throws a NullPointerException before
        // any text is composed.
        val labelString = stringResource(labelRes!!)
        Text(text = labelString, color = KdsTheme.colorScheme.text.fixed.primary, style = TextStyles.Caption1 , textAlign = TextAlign.Center)
    }
}
