/*
 * Describes the two tabs of a search sheet. Each tab pairs a domain tab value with a title
 * resource, normal and selected icon drawables, a string tag and an optional indicator label. Each
 * subclass exposes one shared constant, and equality goes by subclass alone, so tabs compare by
 * kind and not by their fields.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.model;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.searchcopilot.domain.model.SearchAndCopilotTab;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SearchCopilotTabItem {
    @NotNull
    public final UiText.ResourceText title;
    public final int iconRes;
    public final int selectedIconRes;
    @NotNull
    public final String tag;
    /**
     * Null for SEARCH; COPILOT carries a resource text here.
     */
    @Nullable
    public final UiText indicatorText;
    @NotNull
    public final SearchAndCopilotTab tab;

    public static final class CopilotTab extends SearchCopilotTabItem {
        /**
         * Uses the same drawable for the normal and selected icon, so the icon does not change on
         * selection.
         */
        @NotNull
        public static final CopilotTab COPILOT = new CopilotTab(SearchAndCopilotTab.Copilot, new UiText.ResourceText(R.string.search___tab_text_copilot), R.drawable.ic_ai_3stars, R.drawable.ic_ai_3stars, "bet_copilot_search_sheet_copilot_tab", new UiText.ResourceText(R.string.search___tab_text_copilot_indicator_beta));

        public CopilotTab(SearchAndCopilotTab tab, UiText.ResourceText title, int iconRes, int selectedIconRes, String tag, UiText.ResourceText indicatorText) {
            super(tab, title, iconRes, selectedIconRes, tag, indicatorText);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // Any CopilotTab equals any other, even one built through the public constructor with
            // a different tag or title, because no field is compared.
            return this == obj || (obj instanceof CopilotTab);
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashing consistent with the class-only equality above.
            return 1527344728;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Copilot";
        }
    }

    public static final class SearchTab extends SearchCopilotTabItem {
        /**
         * SEARCH has no indicator text and, like COPILOT, one icon for both states.
         */
        @NotNull
        public static final SearchTab SEARCH = new SearchTab(SearchAndCopilotTab.Search, new UiText.ResourceText(R.string.search___tab_text_classic), R.drawable.ic_social_search, R.drawable.ic_social_search, "bet_copilot_search_sheet_search_tab", null);

        public SearchTab(SearchAndCopilotTab tab, UiText.ResourceText title, int iconRes, int selectedIconRes, String tag, UiText.ResourceText indicatorText) {
            super(tab, title, iconRes, selectedIconRes, tag, indicatorText);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // As with CopilotTab, equality depends only on the class, so every SearchTab instance
            // compares equal.
            return this == obj || (obj instanceof SearchTab);
        }

        @Override
        public final int hashCode() {
            return -610716772;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Search";
        }
    }

    /**
     * Stores each argument as given; the fields marked NotNull are not checked here.
     */
    public SearchCopilotTabItem(SearchAndCopilotTab tab, UiText.ResourceText title, int iconRes, int selectedIconRes, String tag, UiText.ResourceText indicatorText) {
        this.tab = tab;
        this.title = title;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.tag = tag;
        this.indicatorText = indicatorText;
    }
}
