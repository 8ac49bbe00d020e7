/*
 * Builds, once when the class loads, an int array indexed by SearchAndCopilotTab ordinal that
 * gives Search the label 1 and Copilot the label 2, so a switch can branch on fixed numbers rather
 * than on raw ordinals.
 */
package gr.valdelor.sportsbook.betcopilot.ui.analytics;

import gr.valdelor.sportsbook.searchcopilot.domain.model.SearchAndCopilotTab;

// Maps tab ordinals to the case labels used when switching on SearchAndCopilotTab.
public final class SearchAndCopilotTabSwitchMap {
    public static final int[] $SwitchMap$gr$valdelor$sportsbook$searchcopilot$domain$model$SearchAndCopilotTab;

    static {
        // Sized to the current constant count, so any ordinal without an entry reads as 0, which
        // matches no case label.
        int[] ordinals = new int[SearchAndCopilotTab.values().length];
        try {
            ordinals[SearchAndCopilotTab.Search.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchAndCopilotTab.Copilot.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$gr$valdelor$sportsbook$searchcopilot$domain$model$SearchAndCopilotTab = ordinals;
    }
}
