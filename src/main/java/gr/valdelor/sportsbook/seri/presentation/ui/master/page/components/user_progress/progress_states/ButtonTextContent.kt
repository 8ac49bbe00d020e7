/*
 * Produces a label lambda for button slots. The text is captured when the function is called, and
 * is drawn later inside the button's row in the primary text color and Button1 style.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

fun buttonTextContent(text: String): @Composable RowScope.() -> Unit = {
    Text(
        text = text,
        color = KdsTheme.colors.text.primary,
        style = TextStyles.Button1
    )
}
