/*
 * Picks the size model of a reward label from KDS theme semantics. Each of the two singleton
 * styles, Large and Small, reads six theme values inside its own replaceable group and packs them
 * with RewardRoundedLabelSizeModel.fromPacked. Both styles pass the values in the same slot order,
 * with Small one step smaller in each slot and a modified label typography. They hold no state and
 * compare equal by class.
 */
package com.selrinix.ui.rewards.label;

import androidx.camera.core.x0;
import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * resolveStyle must run during composition with the active Composer, since it opens and closes a
 * group on it.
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
            composer.startReplaceGroup(-1082769868);
            // fromPacked takes its six values by position: text large, semantics extra-large,
            // semantics medium, text medium, component large, then the label medium typography.
            RewardRoundedLabelSizeModel size = RewardRoundedLabelSizeModel.fromPacked(
                    KdsTheme.getTextSemantics(composer).getLarge(),
                    KdsTheme.getSemanticsLocal(composer).getExtraLarge(),
                    KdsTheme.getSemanticsLocal(composer).getMedium(),
                    KdsTheme.getTextSemantics(composer).getMedium(),
                    KdsTheme.getComponentSemantics(composer).getLarge(),
                    KdsTheme.getTypography(composer).label.medium
            );
            composer.endReplaceGroup();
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
            return 1239868704;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Large";
        }
    }

    public final class LabelStyleSmall implements LabelStyle {

        @NotNull
        public static final LabelStyle.LabelStyleSmall INSTANCE = new LabelStyle.LabelStyleSmall();

        @Override
        @NotNull
        public final RewardRoundedLabelSizeModel resolveStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(-2084289280);
            // Each slot is one step below Large: text medium, semantics large, semantics small,
            // text small, component small. The typography is copied with x0.l(9) and x0.l(12) in
            // two positions; the remaining null and zero arguments and the final int are passed as
            // given.
            RewardRoundedLabelSizeModel size = RewardRoundedLabelSizeModel.fromPacked(
                    KdsTheme.getTextSemantics(composer).getMedium(),
                    KdsTheme.getSemanticsLocal(composer).getLarge(),
                    KdsTheme.getSemanticsLocal(composer).getSmall(),
                    KdsTheme.getTextSemantics(composer).getSmall(),
                    KdsTheme.getComponentSemantics(composer).getSmall(),
                    JavaComposeBridge.textStyleCopy(KdsTheme.getTypography(composer).label.medium,
                            0L, x0.l(9),
                            null, null, null, null, 0,
                            x0.l(12), null, null, 16646141)
            );
            composer.endReplaceGroup();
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
