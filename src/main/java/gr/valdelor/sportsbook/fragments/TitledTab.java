package gr.valdelor.sportsbook.fragments;

import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;

/**
 * Tab definition: title, subtitle, icon and badge count.
 * Uses default methods so tab implementations can override only what they need.
 */
public interface TitledTab {

    /**
     * @return Tab title; empty by default. Must not be null.
     */
    @NotNull
    default UiText getTitle() {
        // Shared empty-text instance, so implementations that omit a title still return non-null.
        return UiText.EmptyText.INSTANCE;
    }

    /**
     * @return Subtitle (optional; default empty). Must not be null.
     */
    @NotNull
    default String getSubtitle() {
        return "";
    }

    /**
     * @return Resource id for the tab icon, or -1 if no icon.
     */
    default int getIcon() {
        // -1 marks "no icon", so callers must check for it before loading a resource.
        return -1;
    }

    /**
     * @return Count for a badge, or -1 if no badge.
     */
    default int getBadgeCount() {
        // -1 means no badge; 0 is a real count and is kept apart from it.
        return -1;
    }
}
