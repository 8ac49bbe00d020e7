/*
 * Immutable value holding three visibility flags: whether a parent toggle is checked, whether a
 * child toggle is checked, and whether the child section is enabled. Equality, hashing and text
 * form all depend on exactly these three fields, so two instances with the same flags are
 * interchangeable.
 */
package social.accountSettings.domain.models;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final /* data */ class SectionVisibilitySettings {
    public final boolean isParentToggleChecked;
    public final boolean isChildToggleChecked;
    public final boolean isChildSectionEnabled;

    /**
     * The no-argument form sets all three flags to false, the same values SectionVisibilityMapper
     * produces for a null input.
     */
    public SectionVisibilitySettings() {
        this(false, false, false);
    }

    public SectionVisibilitySettings(boolean isParentToggleChecked, boolean isChildToggleChecked, boolean isChildSectionEnabled) {
        this.isParentToggleChecked = isParentToggleChecked;
        this.isChildToggleChecked = isChildToggleChecked;
        this.isChildSectionEnabled = isChildSectionEnabled;
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionVisibilitySettings)) return false;
        SectionVisibilitySettings settings = (SectionVisibilitySettings) other;
        if (this.isParentToggleChecked != settings.isParentToggleChecked) return false;
        if (this.isChildToggleChecked != settings.isChildToggleChecked) return false;
        return this.isChildSectionEnabled == settings.isChildSectionEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the first two flags through CompositeHelpers.hashBoolean with multiplier 31, then
        // adds the third flag's Boolean.hashCode. Any change here must stay consistent with
        // equals, which compares the same three fields.
        int result = CompositeHelpers.hashBoolean(Boolean.hashCode(this.isParentToggleChecked) * 31, 31, this.isChildToggleChecked);
        return Boolean.hashCode(this.isChildSectionEnabled) + result;
    }

    @Override
    @NotNull
    public final java.lang.String toString() {
        return InsightCardsUtils.appendBooleanWith(MarketCardUtils.buildBooleanText("SectionVisibilitySettings(isParentToggleChecked=", ", isChildToggleChecked=",
                ", isChildSectionEnabled=", this.isParentToggleChecked, this.isChildToggleChecked), this.isChildSectionEnabled, ")");
    }
}
