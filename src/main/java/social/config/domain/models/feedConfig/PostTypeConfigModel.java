/*
 * Immutable settings for one post type: seven boolean switches plus an integer cap on report
 * reasons. Equality, hashing and the text form all walk the eight fields in constructor order.
 * Instances compare by value, so two configs built from the same inputs are equal and hash alike.
 */
package social.config.domain.models.feedConfig;

import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.MarketCardUtils;
import unnamed.CompositeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostTypeConfigModel {
    public final boolean enabled;
    public final boolean commentsEnabled;
    public final boolean reactionsEnabled;
    public final boolean reportEnabled;
    public final int maxReportReasons;
    public final boolean shareEnabled;
    public final boolean ctaEnabled;
    public final boolean newBadgeEnabled;

    /**
     * Arguments are positional and mostly booleans, with the int cap fifth. Swapping two boolean
     * arguments still compiles but silently changes the config, so keep calls in field order.
     */
    public PostTypeConfigModel(boolean enabled, boolean commentsEnabled, boolean reactionsEnabled, boolean reportEnabled, int maxReportReasons, boolean shareEnabled, boolean ctaEnabled, boolean newBadgeEnabled) {
        this.enabled = enabled;
        this.commentsEnabled = commentsEnabled;
        this.reactionsEnabled = reactionsEnabled;
        this.reportEnabled = reportEnabled;
        this.maxReportReasons = maxReportReasons;
        this.shareEnabled = shareEnabled;
        this.ctaEnabled = ctaEnabled;
        this.newBadgeEnabled = newBadgeEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash starts from enabled times 31. It then folds in commentsEnabled,
        // reactionsEnabled and reportEnabled through hashBoolean, then maxReportReasons through
        // combineHash, then shareEnabled and ctaEnabled. newBadgeEnabled is added last. A new
        // field must be added to this chain and to equals together.
        return Boolean.hashCode(this.newBadgeEnabled) + CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(InsetsPaddingHandler.combineHash(this.maxReportReasons, CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.commentsEnabled), 31, this.reactionsEnabled), 31, this.reportEnabled), 31), 31, this.shareEnabled), 31, this.ctaEnabled);
    }

    @Override
    @NotNull
    public final String toString() {
        // The helpers write the opening segments for enabled, commentsEnabled and
        // reactionsEnabled. The later appends continue in field order.
        StringBuilder builder = MarketCardUtils.buildBooleanText("PostTypeConfigModel(enabled=", ", commentsEnabled=", ", reactionsEnabled=", this.enabled, this.commentsEnabled);
        // appendFlags gets the reportEnabled and maxReportReasons labels with the reactionsEnabled
        // and reportEnabled values. The next line appends the cap's value with no label of its
        // own.
        CompositeHelpers.appendFlags(", reportEnabled=", ", maxReportReasons=", builder, this.reactionsEnabled, this.reportEnabled);
        builder.append(this.maxReportReasons).append(", shareEnabled=").append(this.shareEnabled).append(", ctaEnabled=");
        return builder.append(this.ctaEnabled).append(", newBadgeEnabled=").append(this.newBadgeEnabled).append(")").toString();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostTypeConfigModel)) {
            return false;
        }
        PostTypeConfigModel postTypeConfigModel = (PostTypeConfigModel) other;
        // Every one of the eight fields is compared with ==, matching the set of fields used by
        // hashCode.
        return this.enabled == postTypeConfigModel.enabled && this.commentsEnabled == postTypeConfigModel.commentsEnabled && this.reactionsEnabled == postTypeConfigModel.reactionsEnabled && this.reportEnabled == postTypeConfigModel.reportEnabled && this.maxReportReasons == postTypeConfigModel.maxReportReasons && this.shareEnabled == postTypeConfigModel.shareEnabled && this.ctaEnabled == postTypeConfigModel.ctaEnabled && this.newBadgeEnabled == postTypeConfigModel.newBadgeEnabled;
    }
}
