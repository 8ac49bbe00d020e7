/*
 * Declares two payload-free OverviewIntent types, FreeToPlayFabClicked and RefreshClicked, each
 * meant to be used through its shared INSTANCE. Both give value semantics: equals accepts any
 * object of the same class, hashCode returns a per-class constant, and toString returns the bare
 * class name. As a result, even a second instance created elsewhere compares and hashes the same
 * as INSTANCE.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends MviState, so both intent values can be passed wherever that type is expected.
 */
public interface OverviewIntent extends com.selrinix.mvi.MviState {

    final class FreeToPlayFabClicked implements OverviewIntent {

        @NotNull
        public static final OverviewIntent.FreeToPlayFabClicked INSTANCE = new OverviewIntent.FreeToPlayFabClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Any other instance of this class counts as equal because the class has no fields to
            // compare; null fails the instanceof test and gives false.
            if (!(other instanceof OverviewIntent.FreeToPlayFabClicked)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all instances are
            // equal to each other.
            return 432542310;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FreeToPlayFabClicked";
        }
    }

    final class RefreshClicked implements OverviewIntent {

        @NotNull
        public static final OverviewIntent.RefreshClicked INSTANCE = new OverviewIntent.RefreshClicked();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Same rule as FreeToPlayFabClicked: only the class matters, and null or any other
            // type gives false.
            if (!(other instanceof OverviewIntent.RefreshClicked)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return 1535957015;
        }

        @Override
        @NotNull
        public final String toString() {
            return "RefreshClicked";
        }
    }
}
