package gr.valdelor.sportsbook.ui.composables.dropdownmenu

/**
 * Items shown in a dropdown menu expose an optional title; null means no title text.
 */
interface DropdownMenuTitled {
    val title: String?
}
