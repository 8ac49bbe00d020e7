/*
 * Models how one step of a multi-step offer is shown, through four variants: Completed, Current,
 * Locked and None. Each variant supplies a title, a label colour style, a click flag, an optional
 * icon and two theme colours. The colours are read during composition with the active Composer,
 * while the other values are plain lookups. Each variant's equals and hashCode depend only on its
 * class, so stepIndex plays no part in comparing states. statusesByIndex offers a map from
 * integers to states that is built lazily.
 */
package cyroVan.common.ui.models;

import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.runtime.Composer;

import com.betano.sportsbook.R;
import com.selrinix.ui.rewards.label.LabelColors;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.myBets.ui.DefaultValueProvider;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CyroVanStepState {
    /**
     * Built on first access through kotlin Lazy with the given provider, then reused for the life
     * of the class.
     */
    @NotNull
    public static final Lazy<Map<Integer, CyroVanStepState>> statusesByIndex = LazyKt.lazy(new DefaultValueProvider(15));
    /**
     * Index held by each state; the shared instances use 3, 1, 2 and -1 for Completed, Current,
     * Locked and None. equals and hashCode ignore it.
     */
    public final int stepIndex;

    public static final class Completed extends CyroVanStepState {
        @NotNull
        public static final CyroVanStepState.Completed instance = new CyroVanStepState.Completed(3);

        @NotNull
        public static final LabelColors.LabelColorsNeutral labelStyle = LabelColors.LabelColorsNeutral.INSTANCE;

        @NotNull
        public static final UiText.ResourceText title = new UiText.ResourceText(R.string.welcome_offer___completed);

        public Completed(int stepIndex) {
            super(stepIndex);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Completed matches, so new Completed(0).equals(instance) is true even though the
            // indices are 0 and 3.
            return obj instanceof CyroVanStepState.Completed;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with the class-only equals.
            return -1890327997;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Completed";
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final long getBackgroundColor(@Nullable Composer composer) {
            // Each colour getter reads the theme and then calls composer.endReplaceGroup(), so the start and end
            // of the composer group stay paired. Keep the two calls together.
            long color = LayoutHelpers.themeColors(composer, 555707392, composer).secondary;
            composer.endReplaceGroup();
            return color;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final LabelColors getLabelStyle() {
            return labelStyle;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final UiText getTitle() {
            return title;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final long getTextColor(@Nullable Composer composer) {
            // Completed draws its text in the success status colour over the secondary background.
            long color = LayoutHelpers.themeColors(composer, 1844255782, composer).status.success;
            composer.endReplaceGroup();
            return color;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final boolean isClickable() {
            // Completed steps are not clickable.
            return false;
        }
    }

    public static final class Current extends CyroVanStepState {
        @NotNull
        public static final CyroVanStepState.Current instance = new CyroVanStepState.Current(1);

        @NotNull
        public static final LabelColors.LabelColorsPromo labelStyle = LabelColors.LabelColorsPromo.INSTANCE;
        /**
         * Set to true in the static block below, so Current steps are clickable.
         */
        public static final boolean clickable;

        @NotNull
        public static final UiText.ResourceText title;

        static {
            clickable = true;
            title = new UiText.ResourceText(R.string.welcome_offer___next);
        }

        public Current(int stepIndex) {
            super(stepIndex);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CyroVanStepState.Current;
        }

        @Override
        public final int hashCode() {
            return 2069448561;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Current";
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final long getBackgroundColor(@Nullable Composer composer) {
            // Current uses the primary theme colour for both background and text.
            long color = LayoutHelpers.themeColors(composer, -177415314, composer).primary;
            composer.endReplaceGroup();
            return color;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final LabelColors getLabelStyle() {
            return labelStyle;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final UiText getTitle() {
            return title;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final long getTextColor(@Nullable Composer composer) {
            long color = LayoutHelpers.themeColors(composer, -837526252, composer).primary;
            composer.endReplaceGroup();
            return color;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final boolean isClickable() {
            return clickable;
        }
    }

    public static final class Locked extends CyroVanStepState {
        @NotNull
        public static final CyroVanStepState.Locked instance = new CyroVanStepState.Locked(2);

        @NotNull
        public static final LabelColors.LabelColorsNeutral labelStyle = LabelColors.LabelColorsNeutral.INSTANCE;
        public static final boolean clickable;

        @NotNull
        public static final UiText.ResourceText title;
        public static final int lockIconRes;

        static {
            // Locked steps are clickable like Current; only Completed and None return false.
            clickable = true;
            title = new UiText.ResourceText(R.string.welcome_offer___locked);
            // Drawable id for the lock; Locked is the only variant that overrides getIconRes, so
            // it alone has an icon.
            lockIconRes = R.drawable.ic_locked;
        }

        public Locked(int stepIndex) {
            super(stepIndex);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CyroVanStepState.Locked;
        }

        @Override
        public final int hashCode() {
            return 1980992018;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Locked";
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final long getBackgroundColor(@Nullable Composer composer) {
            // Locked uses the neutral status colour as its background.
            long color = LayoutHelpers.themeColors(composer, -1803848295, composer).status.neutral;
            composer.endReplaceGroup();
            return color;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final Integer getIconRes() {
            // Autoboxes the stored int, so this override never returns null even though the base
            // method may.
            return lockIconRes;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final LabelColors getLabelStyle() {
            return labelStyle;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final UiText getTitle() {
            return title;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final long getTextColor(@Nullable Composer composer) {
            long color = LayoutHelpers.themeColors(composer, 1638541107, composer).primary;
            composer.endReplaceGroup();
            return color;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final boolean isClickable() {
            return clickable;
        }
    }

    public static final class None extends CyroVanStepState {
        @NotNull
        public static final CyroVanStepState.None instance = new CyroVanStepState.None(-1);

        @NotNull
        public static final LabelColors.LabelColorsNeutral labelStyle = LabelColors.LabelColorsNeutral.INSTANCE;

        @NotNull
        public static final UiText.EmptyText emptyTitle = UiText.EmptyText.EMPTY;

        public None(int stepIndex) {
            super(stepIndex);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CyroVanStepState.None;
        }

        @Override
        public final int hashCode() {
            return -1213519808;
        }

        @Override
        @NotNull
        public final String toString() {
            return "None";
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final long getBackgroundColor(@Nullable Composer composer) {
            long color = LayoutHelpers.themeColors(composer, -1078896505, composer).secondary;
            composer.endReplaceGroup();
            return color;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final LabelColors getLabelStyle() {
            return labelStyle;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        @NotNull
        public final UiText getTitle() {
            return emptyTitle;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final long getTextColor(@Nullable Composer composer) {
            long color = LayoutHelpers.themeColors(composer, -1540118367, composer).primary;
            composer.endReplaceGroup();
            return color;
        }

        @Override // cyroVan.common.ui.models.CyroVanStepState
        public final boolean isClickable() {
            // None steps are not clickable.
            return false;
        }
    }

    public CyroVanStepState(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    /**
     * Overrides call methods on the composer, so despite the annotation a caller must pass the
     * current non-null Composer from inside composition.
     */
    public abstract long getBackgroundColor(@Nullable Composer composer);

    /**
     * Default of null means no icon; only Locked overrides this.
     */
    @Nullable
    public Integer getIconRes() {
        return null;
    }

    @NotNull
    public abstract LabelColors getLabelStyle();

    @NotNull
    public abstract UiText getTitle();

    public abstract long getTextColor(@Nullable Composer composer);

    /**
     * Completed and None return false, Current and Locked return true.
     */
    public abstract boolean isClickable();
}
