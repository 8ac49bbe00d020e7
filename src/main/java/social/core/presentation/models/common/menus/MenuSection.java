/*
 * Exposes the entries of one menu section as a list of MenuItem2 values.
 */
package social.core.presentation.models.common.menus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MenuSection {

    @NotNull List<MenuItem2> getItems();

}
