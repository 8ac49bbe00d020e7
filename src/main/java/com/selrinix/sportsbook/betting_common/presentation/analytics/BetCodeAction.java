/*
 * Models five labelled actions as final nested subclasses of an abstract base that holds a display
 * label. Each subclass has a shared INSTANCE built with its label. Its equals, hashCode and
 * toString depend only on the subclass and never read the label. Any two objects of the same
 * subclass are therefore interchangeable in comparisons and as map keys, whatever labels they
 * carry.
 */
package com.selrinix.sportsbook.betting_common.presentation.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses pass their label up through the constructor; the base adds no behaviour beyond
 * holding it.
 */
public abstract class BetCodeAction {
    @NotNull
    public final String label;

    public BetCodeAction(String label) {
        this.label = label;
    }

    /**
     * Equality is by type alone: a second BookCodeAction built with another label still equals
     * INSTANCE and has the same hash.
     */
    public static final class BookCodeAction extends BetCodeAction {
        @NotNull
        public static final BetCodeAction.BookCodeAction INSTANCE = new BetCodeAction.BookCodeAction("Book Code");

        /**
         * The identity check is only a fast path; the instanceof test decides the result and
         * returns false for null and for the other action subclasses.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BetCodeAction.BookCodeAction)) {
                return false;
            }
            return true;
        }

        /**
         * The constant hash matches the type-only equality, so every BookCodeAction hashes alike.
         */
        @Override
        public final int hashCode() {
            return 908960485;
        }

        /**
         * Returns a fixed name that differs from label, so logging the object and reading label
         * give different strings.
         */
        @Override
        @NotNull
        public final String toString() {
            return "BookCode";
        }

        /**
         * The constructor is public, so more instances can exist, but equals treats each of them
         * as equal to INSTANCE.
         */
        public BookCodeAction(String s) {
            super(s);
        }
    }

    /**
     * Same pattern as BookCodeAction with label "Copy Code" and name "CopyCode"; only the label,
     * name and hash constant differ.
     */
    public static final class CopyCodeAction extends BetCodeAction {
        @NotNull
        public static final BetCodeAction.CopyCodeAction INSTANCE = new BetCodeAction.CopyCodeAction("Copy Code");

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BetCodeAction.CopyCodeAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1601638031;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CopyCode";
        }

        public CopyCodeAction(String s) {
            super(s);
        }
    }

    /**
     * Same pattern with label "Load Code" and name "LoadCode".
     */
    public static final class LoadCodeAction extends BetCodeAction {
        @NotNull
        public static final BetCodeAction.LoadCodeAction INSTANCE = new BetCodeAction.LoadCodeAction("Load Code");

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BetCodeAction.LoadCodeAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 749921890;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LoadCode";
        }

        public LoadCodeAction(String s) {
            super(s);
        }
    }

    /**
     * Same pattern; here label and toString are both "Open", unlike the other four subclasses.
     */
    public static final class OpenAction extends BetCodeAction {
        @NotNull
        public static final BetCodeAction.OpenAction INSTANCE = new BetCodeAction.OpenAction("Open");

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BetCodeAction.OpenAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1176135623;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Open";
        }

        public OpenAction(String s) {
            super(s);
        }
    }

    /**
     * Same pattern with label "Share Code" and name "ShareCode".
     */
    public static final class ShareCodeAction extends BetCodeAction {
        @NotNull
        public static final BetCodeAction.ShareCodeAction INSTANCE = new BetCodeAction.ShareCodeAction("Share Code");

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BetCodeAction.ShareCodeAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1173367331;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ShareCode";
        }

        public ShareCodeAction(String s) {
            super(s);
        }
    }
}
