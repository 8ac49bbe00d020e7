/*
 * Callback receiving a list of integers and a boolean whenever selections change.
 */
package gr.valdelor.sportsbook.helpers.dialogs;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface SelectionsChangedListener {
    void onSelectionsChanged(@NotNull ArrayList<Integer> selectedIndices, boolean isChanged);
}
