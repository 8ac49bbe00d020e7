/*
 * Immutable pair of visibility and enabled flags for one app bar item, with equality, hashing and
 * text form all based on those two values.
 */
package social.core.presentation.models.common.appBar;

import BranoLio.ui.models.ModelUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The configuration of an item in the social app bar.
 *
 * @property isVisible Whether the item is visible.
 * @property isEnabled Whether the item is enabled.
 */
public final class AppBarItemConfiguration {
    public final boolean isVisible;
    public final boolean isEnabled;

    public AppBarItemConfiguration(boolean isVisible, boolean isEnabled) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
    }

    @Override
    @NotNull public final String toString() {
        // Hands the three label fragments and both flags to ModelUtils.joinWithFlags; the label
        // reads SocialAppBarItemConfiguration rather than the class name.
        return ModelUtils.joinWithFlags("SocialAppBarItemConfiguration(isVisible=", ", isEnabled=", ")", isVisible, isEnabled);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof AppBarItemConfiguration)) return false;
        @NotNull AppBarItemConfiguration other = (AppBarItemConfiguration) o;
        if (this.isVisible != other.isVisible) return false;
        return this.isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 31 * hash(isVisible) + hash(isEnabled); for (true, false) that is
        // 1231 * 31 + 1237 = 39398, while (false, true) gives 39578, so swapped flags hash
        // differently.
        int result = Boolean.hashCode(isVisible);
        result = result * 31;
        result = result + Boolean.hashCode(isEnabled);
        return result;
    }

}
