/*
 * Shows a vertical column of menu rows, one per entry in menuOptions, and sends the tapped row's
 * MenuOptionWithData wrapper back through onEvent.
 */
package social.ui.components.profile.menuBottomSheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import social.profile.presentation.models.menu.MenuOptionWithData
import social.ui.components.common.menuItem.MenuItem

@Composable
fun MenuBottomSheet(
    modifier: Modifier = Modifier,
    menuOptions: List<MenuOptionWithData>,
    onEvent: (Any) -> Unit
) {
    Column(modifier = modifier) {
        menuOptions.forEach { menuOptionData ->
            val menuOption = menuOptionData.menuOption
            // The click hands over the wrapper object rather than its inner menuOption. The test
            // tag embeds the title's string form so each row can be found in UI tests.
            MenuItem(
                title = menuOption.title.resolveComposable(),
                iconRes = menuOption.icon,
                modifier = Modifier
                    .clickable { onEvent(menuOptionData) }
                    .testTag("profile-menu-settings-opt-${menuOption.title}"),
                isWarning = menuOption.isWarning,
            )
        }
    }
}
