/*
 * Maps a badge size choice to the sizing model of a free-to-play button, resolved from the current
 * theme while composing. The abstract create method takes the Composer so each subclass can read
 * theme values. LargeBadgeSize is a stateless singleton that builds the model from theme semantics
 * and the common small badge size.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.freetoplay;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BadgeSize {
    @NotNull
    public abstract FreeToPlayFabSizeModel create(@Nullable Composer composer);

    public static final class LargeBadgeSize extends BadgeSize {
        @NotNull
        public static final LargeBadgeSize INSTANCE = new LargeBadgeSize();

        @Override
        @NotNull
        public final FreeToPlayFabSizeModel create(@Nullable Composer composer) {
            // The replace group brackets the theme reads so the composer tracks them as one unit.
            // endReplaceGroup must run before returning, or the group stays open.
            composer.startReplaceGroup(944336632);
            FreeToPlayFabSizeModel freeToPlayFabSizeModel = new FreeToPlayFabSizeModel(KdsTheme.getTextSemantics(composer).socialUserHelper, KdsTheme.getSemanticsLocal(composer).analyticsEngine, com.selrinix.rewards.common.ui.badge.BadgeSize.Small.INSTANCE);
            composer.endReplaceGroup();
            return freeToPlayFabSizeModel;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LargeBadgeSize)) {
                return false;
            }
            return true;
        }

        /**
         * Every LargeBadgeSize compares equal to every other, so hashCode returns one fixed value
         * to stay consistent with equals.
         */
        @Override
        public final int hashCode() {
            return 1057764769;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Large";
        }
    }
}
