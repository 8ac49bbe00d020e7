/*
 * Holds one tab's title, icon resource id and title text id.
 */
package common.views.bottom_nav_bar

class NavItem(
    val title: String,
    val iconId: Int,
    val titleTextId: Int,
)
