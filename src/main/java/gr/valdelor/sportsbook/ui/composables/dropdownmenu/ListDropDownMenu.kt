/*
 * Shows a dropdown whose button labels the selected item and whose menu lists every item,
 * highlighting the selected one. The open or closed state lives here and is kept through
 * rememberSaveable. The button toggles it, and a dismiss or an item tap closes it. The selection
 * itself is not stored: a tap only reports the item through itemClicked, and the highlight moves
 * once the caller passes a model with a new selectedItem.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.raltefen.kds.LocalThemeTokens
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel

@Composable
fun <T : DropdownMenuTitled> ListDropDownMenu(
    listDropdownUiModel: PhaseListDropdownUiModel<T>,
    itemClicked: ((T) -> Unit)?
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        DropDownButton(
            isExpanded = expanded,
            text = listDropdownUiModel.selectedItem.title.orEmpty(),
            radius = 4f,
            action = { expanded = !expanded }
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(LocalThemeTokens.current.foreground.surface.container.base)
                .padding(horizontal = 8.dp)
                .width(220.dp),
            offset = DpOffset(x = 0.dp, y = 2.dp),
        ) {
            listDropdownUiModel.items.forEach { item ->
                val state = if (item == listDropdownUiModel.selectedItem) DropDownState.SELECTED else DropDownState.UNSELECTED
                DropdownMenuItem(
                    text = { Text(text = item.title.orEmpty(), style = state.getItemStyle()) },
                    onClick = {
                        expanded = false
                        itemClicked?.invoke(item)
                    },
                    modifier = state.getItemModifier()
                )
            }
        }
    }
}

/**
 * Serves as both the button's minimum height and each menu row's fixed height, so the two stay the
 * same size.
 */
val MenuHeight = 32.dp
