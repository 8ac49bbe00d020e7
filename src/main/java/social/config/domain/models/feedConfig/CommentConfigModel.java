/*
 * Immutable value holding the comment settings: an on/off flag, a report flag and a cap on report
 * reasons. Equality, hashing and the text form each cover the same three fields, so two instances
 * with matching values are interchangeable as keys.
 */
package social.config.domain.models.feedConfig;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.MarketCardUtils;
import unnamed.CompositeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentConfigModel {
    public final boolean enabled;
    public final boolean reportEnabled;
    public final int maxReportReasons;

    /**
     * The constructor takes the cap first and then the two flags, unlike the field order, so
     * positional callers must pass maxReportReasons before enabled and reportEnabled.
     */
    public CommentConfigModel(int maxReportReasons, boolean enabled, boolean reportEnabled) {
        this.enabled = enabled;
        this.reportEnabled = reportEnabled;
        this.maxReportReasons = maxReportReasons;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, and equals compares the same three, so equal instances
        // always produce equal hash codes.
        return Integer.hashCode(this.maxReportReasons) + CompositeHelpers.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.reportEnabled);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = MarketCardUtils.buildBooleanText("CommentConfigModel(enabled=", ", reportEnabled=", ", maxReportReasons=", this.enabled, this.reportEnabled);
        return CardSurfaceHandler.appendIntWith(builder, ")", this.maxReportReasons);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentConfigModel)) {
            return false;
        }
        CommentConfigModel commentConfigModel = (CommentConfigModel) other;
        // When adding a field, compare it here and also fold it into hashCode, or equal objects
        // could hash differently.
        if (this.enabled != commentConfigModel.enabled) {
            return false;
        }
        return this.reportEnabled == commentConfigModel.reportEnabled && this.maxReportReasons == commentConfigModel.maxReportReasons;
    }
}
