package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

//Rounded Corners Button Style
class RoundedCornersButtonLabel(private val labelRes: Int) : @Composable (RowScope) -> Unit {

    /**
     * Same as OutlinedButtonLabel except the id is non-null and the text uses the non-fixed
     * primary colour, which may follow the theme rather than stay constant.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        val labelString = stringResource(labelRes)
        Text(text = labelString, color = KdsTheme.colorScheme.text.primary, style = TextStyles.Caption1 , textAlign = TextAlign.Center)
    }
}
