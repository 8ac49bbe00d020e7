/*
 * Chooses the colour set for a reward pill. Each concrete subclass is a singleton whose
 * buildColors reads colours from the current KDS colour scheme through the Composer and returns
 * them, with two float values, as a RewardColors. KdsPillColors and TransparentPillColors differ
 * in which scheme entries fill the eight colour slots and in the two trailing floats. Each
 * subclass equals every instance of its own type, so callers can compare sets by value.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import BranoLio.ui.models.CardSurfaceHandler;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PillColors {
    /**
     * Implementations read every colour through the given Composer and end a replace group on it
     * before returning.
     */
    @NotNull
    public abstract RewardColors buildColors(@Nullable Composer composer);

    public static final class KdsPillColors extends PillColors {
        @NotNull
        public static final KdsPillColors INSTANCE = new KdsPillColors();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KdsPillColors)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1551908390;
        }

        @Override
        @NotNull
        public final RewardColors buildColors(@Nullable Composer composer) {
            // The first colour comes from currentKdsColors with its own key, and the rest come
            // from KdsTheme.getColorScheme. content2 and contentSecondary2 both take the disabled
            // text colour.
            long value = CardSurfaceHandler.currentKdsColors(composer, -1057572571, composer).getPrimary().soft;
            long border = KdsTheme.getColorScheme(composer).getBorder().getNeutral().getSecondary();
            long content = KdsTheme.getColorScheme(composer).getText().content.getPrimary();
            long contentSecondary = KdsTheme.getColorScheme(composer).getText().content.getSecondary();
            long container2 = KdsTheme.getColorScheme(composer).getBackground().getContainer().getLow().defaultColor;
            long content2 = KdsTheme.getColorScheme(composer).getText().getDisabled();
            long border2 = KdsTheme.getColorScheme(composer).getBorder().getNeutral().getColor();
            long contentSecondary2 = KdsTheme.getColorScheme(composer).getText().getDisabled();
            // The trailing floats here are 1.0f and 0.48f, against 0.5f and 0.5f in the
            // transparent set.
            RewardColors rewardColors = new RewardColors(value, border, content, contentSecondary, container2, content2, border2, contentSecondary2, 1.0f, 0.48f);
            // This method opens no group itself, so this end call depends on a replace group that
            // is already open when it runs. Adding or removing group calls here would unbalance
            // the composition.
            composer.endReplaceGroup();
            return rewardColors;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Kds";
        }
    }

    public static final class TransparentPillColors extends PillColors {
        @NotNull
        public static final TransparentPillColors INSTANCE = new TransparentPillColors();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransparentPillColors)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -945663682;
        }

        @Override
        @NotNull
        public final RewardColors buildColors(@Nullable Composer composer) {
            // primary and primary2 both read the brand base border, so the two border slots never
            // differ in this set. The two disabled slots share the disabled text colour.
            long value = CardSurfaceHandler.currentKdsColors(composer, -1395491011, composer).getAccent().getPrimary().getColor();
            long primary = KdsTheme.getColorScheme(composer).getBorder().getBrand().getBase();
            long content = KdsTheme.getColorScheme(composer).getText().content.getPrimary();
            long contentSecondary = KdsTheme.getColorScheme(composer).getText().content.getSecondary();
            long value2 = KdsTheme.getColorScheme(composer).getBackground().getAccent().getPrimary().getColor();
            long content2 = KdsTheme.getColorScheme(composer).getText().getDisabled();
            long primary2 = KdsTheme.getColorScheme(composer).getBorder().getBrand().getBase();
            long contentSecondary2 = KdsTheme.getColorScheme(composer).getText().getDisabled();
            RewardColors rewardColors = new RewardColors(value, primary, content, contentSecondary, value2, content2, primary2, contentSecondary2, 0.5f, 0.5f);
            // This end call, like the one in KdsPillColors, must stay matched to the group that is
            // open when it runs.
            composer.endReplaceGroup();
            return rewardColors;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Transparent";
        }
    }
}
