/*
 * Renders a post's action menu as a column with one MenuItem row per section item, passing the
 * tapped item to the caller. The menu holds no state, and the caller decides what each item does.
 */
@file:JvmName("PostMenuOptionsKt")

package social.core.presentation.models.posts.menuOptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.common.menus.MenuItem2
import social.core.presentation.models.common.menus.MenuSection
import social.ui.components.common.menuItem.MenuItem

/**
 * Menu for a post, to select the type of action to do to it
 */
@Composable
fun PostMenu(
    menuData: MenuSection,
    modifier: Modifier = Modifier,
    onPostMenuItemClick: (MenuItem2) -> Unit
) {
    // The given modifier styles only the column, while each row builds its own clickable modifier
    // bound to its item.
    Column(
        modifier = modifier
    ) {
        // Menu items
        menuData.items.forEach { menuOption ->
            MenuItem(
                modifier = Modifier.clickable { onPostMenuItemClick(menuOption) },
                title = menuOption.title.asString(),
                iconRes = menuOption.icon,
                isWarning = menuOption.isWarning
            )
        }
    }
}
