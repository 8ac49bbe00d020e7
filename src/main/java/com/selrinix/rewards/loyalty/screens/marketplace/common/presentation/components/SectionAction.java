/*
 * Defines two stateless singleton markers that implement SectionAction. Each marker compares equal
 * to any instance of its own class, returns a fixed hash consistent with that equality, and prints
 * its own name.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SectionAction {

    final class ItemCount implements SectionAction {
        @NotNull
        public static final ItemCount INSTANCE = new ItemCount();

        @Override
        public final boolean equals(@Nullable Object other) {
            // Equality is by type rather than identity, so any other ItemCount instance still
            // matches INSTANCE and shares its constant hash.
            return this == other || other instanceof ItemCount;
        }

        @Override
        public final int hashCode() {
            return -1066188841;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ItemCount";
        }
    }

    final class SeeAll implements SectionAction {
        @NotNull
        public static final SeeAll INSTANCE = new SeeAll();

        @Override
        public final boolean equals(@Nullable Object other) {
            return this == other || other instanceof SeeAll;
        }

        @Override
        public final int hashCode() {
            return -718518253;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SeeAll";
        }
    }
}
