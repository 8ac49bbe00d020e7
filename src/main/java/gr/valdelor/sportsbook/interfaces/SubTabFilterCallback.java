package gr.valdelor.sportsbook.interfaces;

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel;

import org.jetbrains.annotations.NotNull;

/**
 * Links a sub-tab filter UI with its owner. It reports parent-tab and section choices and filter
 * resets, and getFilterModel must return a non-null SubTabFilterModel for the current filter.
 */
public interface SubTabFilterCallback {
    void onParentTabSelected(@NotNull SubTabFilterParentTab parentTab);
    void onSectionSelected(@NotNull SubTabFilterSectionModel section);
    @NotNull SubTabFilterModel getFilterModel();
    void onFilterReset();
}
