/*
 * Draws one tab as a clickable row: a single-line title, cut with an ellipsis when too long and
 * styled by the selected flag, followed by an accent-coloured circle when showDot is set. The row
 * keeps no selection state of its own; the caller supplies selected and reacts in onTabSelected.
 */
@file:JvmName("TabItemKt")

package social.ui.components.common.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.customClickable

@Composable
fun TabItem(
    tabInfo: TabInfo,
    selected: Boolean,
    onTabSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the text style changes with selection. Padding, the dot and click handling are the same
    // in both states.
    val textStyle =
        if (selected) {
            KdsTheme.typography.tab.selected
        } else {
            KdsTheme.typography.tab.regular
        }

    Row(
        modifier =
            modifier
                .padding(vertical = KdsTheme.semanticsLocal.spacingS)
                .customClickable(onClick = { onTabSelected() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = tabInfo.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )

        // When showDot is false the dot is left out of the layout entirely, so the row is only as
        // wide as its title.
        if (tabInfo.showDot) {
            Box(
                modifier =
                    Modifier
                        .padding(start = KdsTheme.semanticsLocal.spacingXs)
                        .size(KdsTheme.sizes.dotSize)
                        .background(
                            color = KdsTheme.colorScheme.fill.accent.primary,
                            shape = CircleShape,
                        ),
            )
        }
    }
}
