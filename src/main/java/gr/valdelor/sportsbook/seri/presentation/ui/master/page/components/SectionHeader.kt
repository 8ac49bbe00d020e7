/*
 * Stacks a left-aligned title and subtitle in a column, each filling the width. The title uses
 * Headline1 in the neutral primary text color, and the subtitle uses Body1 in the neutral tertiary
 * color.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

@Composable
fun showHeader(
    modifier: Modifier,
    title: String,
    subTitle: String
) {
    val titleColor = KdsTheme.colorScheme.getText().neutral.primary
    val subTitleColor = KdsTheme.colorScheme.getText().neutral.tertiary
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title emits no Text, so its 16dp top padding disappears as well. With both
        // strings empty, the column has no children.
        if (title.length > 0) {
            Text(
                text = title,
                color = titleColor,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                style = TextStyles.Headline1
            )
        }
        // The subtitle's 8dp top gap is measured from the title, or from the top of the column
        // when the title is skipped.
        if (subTitle.length > 0) {
            Text(
                text = subTitle,
                color = subTitleColor,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = TextStyles.Body1
            )
        }
    }
}
