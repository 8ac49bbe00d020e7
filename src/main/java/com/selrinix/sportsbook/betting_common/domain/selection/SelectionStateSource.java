/*
 * Read side of selection handling: selections as a StateFlow, the current count and limit, whether
 * a selection is chosen or allowed by id, and an update to the enabled flag that returns a
 * boolean.
 */
package com.selrinix.sportsbook.betting_common.domain.selection;

import com.selrinix.sportsbook.domain.selection.SelectionInfo;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectionStateSource {

    @NotNull
    StateFlow observeSelections();

    boolean updateEnabled(boolean enabled);

    int getMaxSelections();

    int getSelectedCount();

    boolean isSelected(@NotNull SelectionInfo selection);

    boolean canSelect(@Nullable String selectionId);
}
