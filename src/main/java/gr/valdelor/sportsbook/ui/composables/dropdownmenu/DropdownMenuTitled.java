package gr.valdelor.sportsbook.ui.composables.dropdownmenu;

import org.jetbrains.annotations.Nullable;

/**
 * Items shown in a dropdown menu expose an optional title; null means no title text.
 */
public interface DropdownMenuTitled {
    @Nullable
    String getTitle();
}
