/*
 * Holds the tab models and the selected index that TabsRow renders.
 */
package common.composables.tabs

data class TabsRowUiModel(
    val tabs: List<TabUiModel>,
    val selectedIndex: Int
)
