package com.selrinix.sportsbook.smartpicks.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract class representing the available tabs in the SmartPicks feature.
 *
 * Each subclass is a singleton corresponding to a specific tab, and provides a label for identification.
 *
 * - [HomeTab]: label "home".
 * - [EventDetailsTab]: label "eventDetails".
 * - [HighlightsTab]: label "sportHighlights".
 * - [HotTab]: label "hot".
 *
 * Use the static tabs field for a list of all available tabs.
 */
public abstract class SmartPicksTab {

    public SmartPicksTab(@NotNull String label) {
        this.label = label;
    }

    /**
     * Identifier of the tab, distinct from what toString returns; for example EventDetailsTab has
     * label "eventDetails" but prints as "PreEventDetails".
     */
    @NotNull
    public final String label;

    /**
     * Built on first access rather than when the class loads. The order is fixed as Home,
     * EventDetails, Highlights, Hot, and holds the four INSTANCE singletons.
     */
    @NotNull
    public static final Lazy<List<SmartPicksTab>> tabs = LazyKt.lazy(() -> {
        return CollectionsKt.listOf(new SmartPicksTab[] {
                HomeTab.INSTANCE,
                EventDetailsTab.INSTANCE,
                HighlightsTab.INSTANCE,
                HotTab.INSTANCE
        });
    });

    /**
     * Data object representing the home tab.
     */
    public static final class HomeTab extends SmartPicksTab {
        /**
         * The constructor is public, so other instances can exist; equals treats them all as the
         * same tab.
         */
        @NotNull
        public static final HomeTab INSTANCE = new HomeTab("home");

        // Every instance is equal, as for a data object
        @Override
        public boolean equals(@Nullable Object o) {
            // Any HomeTab equals any other HomeTab, whatever label it was built with.
            if (this == o) {
                return true;
            }
            if (!(o instanceof HomeTab)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash stays consistent with equals, since all HomeTab objects are equal.
         */
        @Override
        public int hashCode() {
            return -501125952;
        }

        /**
         * Display text only; use label to identify the tab.
         */
        @Override
        @NotNull
        public String toString() {
            return "Home";
        }

        public HomeTab(@NotNull String label) {
            super(label);
        }
    }

    /**
     * Data object representing the pre-event details tab.
     */
    public static final class EventDetailsTab extends SmartPicksTab {
        /**
         * Other instances from the public constructor still compare equal to this one.
         */
        @NotNull
        public static final EventDetailsTab INSTANCE = new EventDetailsTab("eventDetails");

        /**
         * All EventDetailsTab objects are equal regardless of label.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EventDetailsTab)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash matches the type-only equality above.
         */
        @Override
        public int hashCode() {
            return 2051834378;
        }

        /**
         * Differs from the label "eventDetails"; code matching on tabs should use label or type,
         * not this text.
         */
        @Override
        @NotNull
        public String toString() {
            return "PreEventDetails";
        }

        public EventDetailsTab(@NotNull String label) {
            super(label);
        }
    }

    /**
     * Data object representing the highlights tab.
     */
    public final static class HighlightsTab extends SmartPicksTab {
        /**
         * Other instances from the public constructor still compare equal to this one.
         */
        @NotNull
        public static final HighlightsTab INSTANCE = new HighlightsTab("sportHighlights");

        /**
         * All HighlightsTab objects are equal regardless of label.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HighlightsTab)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash matches the type-only equality above.
         */
        @Override
        public int hashCode() {
            return 1193366880;
        }

        /**
         * Display text; the label is "sportHighlights".
         */
        @Override
        @NotNull
        public String toString() {
            return "Highlights";
        }

        public HighlightsTab(String label) {
            super(label);
        }
    }

    /**
     * Data object representing the hot tab.
     */
    public static final class HotTab extends SmartPicksTab {
        /**
         * Other instances from the public constructor still compare equal to this one.
         */
        @NotNull
        public static final HotTab INSTANCE = new HotTab("hot");

        /**
         * All HotTab objects are equal regardless of label.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HotTab)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash matches the type-only equality above.
         */
        @Override
        public int hashCode() {
            return 1646402636;
        }

        @Override
        @NotNull
        public String toString() {
            return "Hot";
        }

        public HotTab(@NotNull String label) {
            super(label);
        }
    }
}
