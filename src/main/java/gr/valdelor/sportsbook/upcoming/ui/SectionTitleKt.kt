/*
 * Renders a one-line, full-width section heading in the theme's secondary text colour and regular
 * body style, ending long titles with an ellipsis.
 */
@file:JvmName("SectionTitleKt")

package gr.valdelor.sportsbook.upcoming.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme

@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so fillMaxWidth and the content padding are chained after
    // whatever it sets.
    Text(
        title,
        modifier
            .fillMaxWidth()
            .padding(KdsTheme.semantics.contentPadding),
        KdsTheme.colorScheme.text.secondary.color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.typography.body.regular
    )
}
