package com.selrinix.ui.rewards.label;

import androidx.camera.core.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves the size tokens of a reward label from the current theme; must be called during
 * composition with a non-null composer.
 */
public interface LabelStyle {

    @NotNull
    RewardRoundedLabelSizeModel resolveStyle(@Nullable Composer composer);

    public final class LabelStyleLarge implements LabelStyle {

        @NotNull
        public static final LabelStyle.LabelStyleLarge INSTANCE = new LabelStyle.LabelStyleLarge();

        @Override
        @NotNull
        public final RewardRoundedLabelSizeModel resolveStyle(@Nullable Composer composer) {
            // The group key must stay distinct from the Small variant's key, and every start must
            // be matched by the r() call below, or the composition slot table goes out of balance.
            composer.startReplaceGroup(-1082769868);
            RewardRoundedLabelSizeModel size = new RewardRoundedLabelSizeModel(
                    KdsTheme.getTextSemantics(composer).large,
                    KdsTheme.getSemanticsLocal(composer).extraLarge,
                    KdsTheme.getSemanticsLocal(composer).medium,
                    KdsTheme.getTextSemantics(composer).medium,
                    KdsTheme.getComponentSemantics(composer).large,
                    KdsTheme.getTypography(composer).label.medium
            );
            composer.r();
            return size;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof LabelStyle.LabelStyleLarge)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // All instances are equal, so a constant hash keeps equals and hashCode consistent.
            return 1239868704;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Large";
        }
    }

    /**
     * Smaller variant: every token steps one size down from Large, and the label typography is
     * copied with size and line height overridden.
     */
    public final class LabelStyleSmall implements LabelStyle {

        @NotNull
        public static final LabelStyle.LabelStyleSmall INSTANCE = new LabelStyle.LabelStyleSmall();

        @Override
        @NotNull
        public final RewardRoundedLabelSizeModel resolveStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(-2084289280);
            RewardRoundedLabelSizeModel size = new RewardRoundedLabelSizeModel(
                    KdsTheme.getTextSemantics(composer).medium,
                    KdsTheme.getSemanticsLocal(composer).large,
                    KdsTheme.getSemanticsLocal(composer).small,
                    KdsTheme.getTextSemantics(composer).small,
                    KdsTheme.getComponentSemantics(composer).small,
                    d1.b(
                            KdsTheme.getTypography(composer).label.medium,
                            0L, x0.l(9),
                            null, null, null, null,
                            0L, null, null, null, 0,
                            x0.l(12), null, null,
                            0, 16646141
                    )
            );
            composer.r();
            return size;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof LabelStyle.LabelStyleSmall)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1246674668;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Small";
        }
    }
}
