/*
 * Supplies the three text styles of a labeled progress container for each size variant, and
 * callers ask a size object for its styles while composing. The only variant here, Large, is a
 * singleton that builds each style from theme typography combined with the theme's accent text
 * color.
 */
package com.selrinix.rewards.common.ui.progressbar.container;

import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ProgressContainerSize {

    /**
     * Equality and hashing depend on type only, so any Large instance matches the singleton.
     */
    public static final class Large extends ProgressContainerSize {
        @NotNull
        public static final Large INSTANCE = new Large();

        @Override
        @NotNull
        public final LabeledProgressContainerTextStyles createStyle(@Nullable Composer composer) {
            // The replace group wraps the theme reads so they form their own group in the
            // composition; the matching end call must run before returning.
            composer.startReplaceGroup(-1140038828);
            // The three styles come from label bold, title regular and label regular typography,
            // in that order, each copied with the accent text color.
            LabeledProgressContainerTextStyles styles = new LabeledProgressContainerTextStyles(
                    JavaComposeBridge.textStyleCopy(KdsTheme.getTypography(composer).label.bold,
                            KdsTheme.getColors(composer).getText().accent.getValue(), 0L, null, null, null, null, 0, 0L, null, null, 16777214),
                    JavaComposeBridge.textStyleCopy(KdsTheme.getTypography(composer).title.regular,
                            KdsTheme.getColors(composer).getText().accent.getValue(), 0L, null, null, null, null, 0, 0L, null, null, 16777214),
                    JavaComposeBridge.textStyleCopy(KdsTheme.getTypography(composer).label.regular,
                            KdsTheme.getColors(composer).getText().accent.getValue(), 0L, null, null, null, null, 0, 0L, null, null, 16777214));
            composer.endReplaceGroup();
            return styles;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof Large;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 867510919;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Large";
        }
    }

    @NotNull
    public abstract LabeledProgressContainerTextStyles createStyle(@Nullable Composer composer);
}
