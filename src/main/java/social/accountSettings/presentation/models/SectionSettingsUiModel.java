/*
 * Immutable UI-side copy of the three section visibility flags, built by SectionVisibilityMapper
 * from SectionVisibilitySettings. It has the same fields, equality, hash and text form as the
 * domain class. It is a separate type, though, so a UI model never equals a domain settings
 * object, even with matching flags.
 */
package social.accountSettings.presentation.models;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final /* data */ class SectionSettingsUiModel {
    public final boolean isParentToggleChecked;
    public final boolean isChildToggleChecked;
    public final boolean isChildSectionEnabled;

    /**
     * Has no no-argument constructor, so the mapper supplies all three flags.
     */
    public SectionSettingsUiModel(boolean isParentToggleChecked, boolean isChildToggleChecked, boolean isChildSectionEnabled) {
        this.isParentToggleChecked = isParentToggleChecked;
        this.isChildToggleChecked = isChildToggleChecked;
        this.isChildSectionEnabled = isChildSectionEnabled;
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionSettingsUiModel)) return false;
        SectionSettingsUiModel model = (SectionSettingsUiModel) other;
        if (this.isParentToggleChecked != model.isParentToggleChecked) return false;
        if (this.isChildToggleChecked != model.isChildToggleChecked) return false;
        return this.isChildSectionEnabled == model.isChildSectionEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash follows the domain class formula, so equal flag sets give equal hashes in both
        // types, though equals still rejects comparison across the two types.
        int result = CompositeHelpers.hashBoolean(Boolean.hashCode(this.isParentToggleChecked) * 31, 31, this.isChildToggleChecked);
        return Boolean.hashCode(this.isChildSectionEnabled) + result;
    }

    @Override
    @NotNull
    public final java.lang.String toString() {
        return InsightCardsUtils.appendBooleanWith(MarketCardUtils.buildBooleanText("SectionSettingsUiModel(isParentToggleChecked=", ", isChildToggleChecked=",
                ", isChildSectionEnabled=", this.isParentToggleChecked, this.isChildToggleChecked), this.isChildSectionEnabled, ")");
    }
}
