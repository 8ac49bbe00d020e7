/*
 * Lays out recommendation content above an action button. The caller's items go in an inner column
 * spaced by the theme's item spacing, and a 38 dp button with its resolved text sits below them,
 * aligned to the end edge.
 */
@file:JvmName("RecommendationButtonLayout")

package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsText
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.resolveString

@Composable
internal fun RecommendationButton(
    buttonText: UiText.ResourceText,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // The spacing applies only between content items. The button lies outside this column, so
        // no theme spacing is added between the last item and the button.
        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
        ) {
            content()
        }

        // Modifier.align(Alignment.End) works against the outer Column's scope, which is why the
        // button must stay a direct child of that column.
        Button(
            onClick = onButtonClick,
            modifier = Modifier.align(Alignment.End).height(38.dp),
        ) {
            KdsText(
                text = resolveString(buttonText),
                textStyle = KdsTheme.typography.body.medium,
            )
        }
    }
}
