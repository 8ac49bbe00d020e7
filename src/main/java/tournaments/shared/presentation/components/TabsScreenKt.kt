/*
 * Wraps the screen in screenScaffold, passing the visibility flags, the close, login and retry
 * callbacks and the header and background slots through unchanged, and builds the body slot from
 * the hero, a tab row and the tab content.
 */
package tournaments.shared.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.rewards.common.ui.layouts.shell.screenScaffold
import common.composables.tabs.TabsRow
import common.composables.tabs.TabsRowUiModel

@Composable
fun TabsScreen(
    showHeader: Boolean,
    showBackground: Boolean,
    showHero: Boolean,
    tabState: TabsRowUiModel,
    onTabClick: (String, Int) -> Unit,
    onCloseClick: () -> Unit,
    onLoginClick: () -> Unit,
    onTryAgainErrorClick: () -> Unit,
    header: @Composable () -> Unit,
    background: @Composable () -> Unit,
    hero: @Composable () -> Unit,
    tabContent: @Composable () -> Unit,
    modifier: Modifier,
) {
    screenScaffold(
        showHeader,
        showBackground,
        showHero,
        onCloseClick,
        onLoginClick,
        onTryAgainErrorClick,
        header,
        background,
        {},
        {
            // The hero, the tab row and the tab content are emitted in this order inside one
            // lambda, so they share the layout that screenScaffold gives this slot.
            hero()
            TabsRow(tabState, onTabClick)
            tabContent()
        },
        modifier
    )
}
