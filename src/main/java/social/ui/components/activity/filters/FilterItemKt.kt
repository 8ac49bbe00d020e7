/*
 * Draws one filter row with the filter's icon and resolved title on the left and a checkbox on the
 * right. The row holds no state: checked comes from the caller, and each toggle passes the new
 * value to onCheckClicked.
 */
@file:JvmName("FilterItemKt")

package social.ui.components.activity.filters

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.activity.filters.FilterType
import social.ui.components.common.CheckboxKt
import social.ui.components.common.menuItem.MenuItem

@Composable
fun FilterItem(
    filter: FilterType,
    checked: Boolean,
    onCheckClicked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier parameter is applied to this Row; the inner children get their own modifiers.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f lets the menu item take all the width the checkbox leaves, which pushes the
        // checkbox to the end of the row.
        MenuItem(
            iconRes = filter.icon,
            title = filter.title.resolve(),
            modifier = Modifier.weight(1f)
        )
        CheckboxKt.Checkbox(
            checked,
            Modifier.padding(end = KdsTheme.semantics.horizontalPadding),
            { onCheckClicked(it) },
            currentComposer, 0, 0
        )
    }
}
