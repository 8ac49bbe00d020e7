package gr.valdelor.sportsbook.homepage.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.layout.width

/** Header content: a spacer sized by the theme spacing, followed by the given content. */
internal fun userHeaderContent(content: @Composable RowScope.() -> Unit): @Composable RowScope.() -> Unit = {
    Spacer(Modifier.width(KdsTheme.spacing.spacing16))
    content()
}
