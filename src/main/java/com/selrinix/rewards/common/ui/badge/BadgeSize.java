/*
 * Describes badge sizes as objects that turn into a BadgeCounterSizeModel under the current theme;
 * Small is the one shown. toStyle must run inside composition with a composer, because it reads
 * theme values from it and opens a replace group that it closes before returning.
 */
package com.selrinix.rewards.common.ui.badge;

import androidx.camera.core.x0;
import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BadgeSize {

    @NotNull
    public abstract BadgeCounterSizeModel toStyle(@Nullable Composer composer);

    public BadgeSize() {
    }

    public static final class Small extends BadgeSize {

        @NotNull
        public static final Small INSTANCE = new Small();

        @Override
        @NotNull
        public final BadgeCounterSizeModel toStyle(@Nullable Composer composer) {

            // This replace group opens and closes within the method, so its theme reads stay
            // grouped; the two calls must stay paired.
            composer.startReplaceGroup(2084732578);

            // The model pairs the theme's badge text semantics with a copy of the theme's small
            // label style. In that copy, two arguments come from x0.l(9) and x0.l(12). The model's
            // third argument is null.
            BadgeCounterSizeModel it = new BadgeCounterSizeModel(
                    KdsTheme.getTextSemantics(composer).badge,
                    JavaComposeBridge.textStyleCopy(
                            KdsTheme.getSemanticsLocalB(composer).labels.small,
                            0L,
                            x0.l(9),
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            x0.l(12),
                            null,
                            null,
                            0,
                            16646141
                    ),
                    null
            );

            composer.endReplaceGroup();

            return it;

        }

        @Override
        public final boolean equals(@Nullable Object other) {

            if (this == other) {
                return true;
            }

            // Any Small equals any other Small, matching the single INSTANCE.
            if (!(other instanceof Small)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps equal Small values hashing alike.
            return 1466543905;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Small";
        }

    }

}
