/*
 * Closed set of leaderboard indicator kinds, each a singleton subclass carrying three values:
 * whether it is enabled, an optional label, and whether to show an icon. Each subclass supplies
 * its own shape by reading a corner value from the theme inside a replace group, so the shape
 * follows the current theme. Equality depends on the subclass alone, and hash codes are constants,
 * so two instances of the same subclass are equal regardless of their flags. LeaderboardContent
 * reads the current indicator from state and passes it to the bottom sheet.
 */
package social.leaderboard.presentation.models;

import androidx.compose.foundation.shape.RoundedCornerShape;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LeaderboardIndicator {
    /**
     * This is true for the PointsExpandedIndicator and TooltipIndicator singletons and false for
     * the other three.
     */
    public final boolean isEnabled;
    /**
     * Only FilterIndicator's singleton has a label, a string resource; the other singletons pass
     * null, so readers must handle a missing label.
     */
    @Nullable
    public final UiText label;
    /**
     * This is true for the FilterIndicator and PointsIndicator singletons only.
     */
    public final boolean showIcon;

    public static final class FilterIndicator extends LeaderboardIndicator {
        @NotNull
        public static final FilterIndicator INSTANCE = new FilterIndicator(false, new UiText.ResourceText(R.string.social___leaderboard_date), true);

        @Override
        @NotNull
        public final RoundedCornerShape shape(@Nullable Composer composer) {
            // Each subclass uses its own group key, so the composer keeps their slots apart. The
            // start and end calls must stay paired around the theme read.
            composer.startReplaceGroup(-1456994310);
            // Filter and points indicators use the rounded corner from the theme, while none,
            // expanded and tooltip indicators use the default corner.
            RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getShapes(composer).roundedCorner);
            composer.endReplaceGroup();
            return shape;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Because the constructor is public, another FilterIndicator with different flags
            // could exist. It would still equal the singleton, since only the type is compared.
            if (!(o instanceof FilterIndicator)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant is consistent with type-only equality; each subclass returns a
            // different one.
            return 715558323;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FILTER";
        }

        public FilterIndicator(boolean isEnabled, UiText.ResourceText label, boolean showIcon) {
            super(isEnabled, label, showIcon);
        }
    }

    public static final class NoneIndicator extends LeaderboardIndicator {
        @NotNull
        public static final NoneIndicator INSTANCE = new NoneIndicator(false, null, false);

        @Override
        @NotNull
        public final RoundedCornerShape shape(@Nullable Composer composer) {
            composer.startReplaceGroup(-1802647174);
            // Uses the default corner, the same as the expanded and tooltip indicators.
            RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getShapes(composer).defaultCorner);
            composer.endReplaceGroup();
            return shape;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NoneIndicator)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 108251187;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NONE";
        }

        public NoneIndicator(boolean isEnabled, UiText.ResourceText label, boolean showIcon) {
            super(isEnabled, label, showIcon);
        }
    }

    public static final class PointsIndicator extends LeaderboardIndicator {
        @NotNull
        public static final PointsIndicator INSTANCE = new PointsIndicator(false, null, true);

        @Override
        @NotNull
        public final RoundedCornerShape shape(@Nullable Composer composer) {
            composer.startReplaceGroup(1815205679);
            RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getShapes(composer).roundedCorner);
            composer.endReplaceGroup();
            return shape;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PointsIndicator)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1007296286;
        }

        @Override
        @NotNull
        public final String toString() {
            return "POINTS";
        }

        public PointsIndicator(boolean isEnabled, UiText.ResourceText label, boolean showIcon) {
            super(isEnabled, label, showIcon);
        }
    }

    public static final class PointsExpandedIndicator extends LeaderboardIndicator {
        @NotNull
        public static final PointsExpandedIndicator INSTANCE = new PointsExpandedIndicator(true, null, false);

        @Override
        @NotNull
        public final RoundedCornerShape shape(@Nullable Composer composer) {
            composer.startReplaceGroup(-2055288909);
            RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getShapes(composer).defaultCorner);
            composer.endReplaceGroup();
            return shape;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PointsExpandedIndicator)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -184889158;
        }

        @Override
        @NotNull
        public final String toString() {
            return "POINTS_EXPANDED";
        }

        public PointsExpandedIndicator(boolean isEnabled, UiText.ResourceText label, boolean showIcon) {
            super(isEnabled, label, showIcon);
        }
    }

    public static final class TooltipIndicator extends LeaderboardIndicator {
        @NotNull
        public static final TooltipIndicator INSTANCE = new TooltipIndicator(true, null, false);

        @Override
        @NotNull
        public final RoundedCornerShape shape(@Nullable Composer composer) {
            composer.startReplaceGroup(1056855461);
            RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getShapes(composer).defaultCorner);
            composer.endReplaceGroup();
            return shape;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TooltipIndicator)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 421942536;
        }

        @Override
        @NotNull
        public final String toString() {
            return "TOOLTIP";
        }

        public TooltipIndicator(boolean isEnabled, UiText.ResourceText label, boolean showIcon) {
            super(isEnabled, label, showIcon);
        }
    }

    /**
     * The label parameter is typed as a resource text, although the field holds the broader UiText
     * type.
     */
    public LeaderboardIndicator(boolean isEnabled, UiText.ResourceText label, boolean showIcon) {
        this.isEnabled = isEnabled;
        this.label = label;
        this.showIcon = showIcon;
    }

    /**
     * Every implementation calls methods on composer directly, so callers must pass a non-null
     * composer despite the annotation.
     */
    @NotNull
    public abstract RoundedCornerShape shape(@Nullable Composer composer);
}
