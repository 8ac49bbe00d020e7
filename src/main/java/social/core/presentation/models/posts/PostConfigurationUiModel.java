package social.core.presentation.models.posts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;
import unnamed.CompositeHelpers;

/**
 * Immutable set of visibility flags for the parts of a post; equality and hashing cover all eleven
 * fields.
 */
public final class PostConfigurationUiModel {
    public final boolean showReactionIcon;
    public final boolean showReactionCounter;
    public final boolean commentsEnabled;
    public final boolean showCommentCounter;
    public final boolean showShareIcon;
    public final boolean showEngagementSection;
    public final boolean showFooterSection;
    public final boolean showMenuIcon;
    public final boolean showCtaSection;
    public final boolean hasSingleReaction;
    public final boolean commentPredefinedTextEnabled;

    public PostConfigurationUiModel(boolean showReactionIcon, boolean showReactionCounter, boolean commentsEnabled, boolean showCommentCounter, boolean showShareIcon, boolean showEngagementSection, boolean showFooterSection, boolean showMenuIcon, boolean showCtaSection, boolean hasSingleReaction, boolean commentPredefinedTextEnabled) {
        this.showReactionIcon = showReactionIcon;
        this.showReactionCounter = showReactionCounter;
        this.commentsEnabled = commentsEnabled;
        this.showCommentCounter = showCommentCounter;
        this.showShareIcon = showShareIcon;
        this.showEngagementSection = showEngagementSection;
        this.showFooterSection = showFooterSection;
        this.showMenuIcon = showMenuIcon;
        this.showCtaSection = showCtaSection;
        this.hasSingleReaction = hasSingleReaction;
        this.commentPredefinedTextEnabled = commentPredefinedTextEnabled;
    }

    // A set bit in mask keeps the current value of that field; commentsEnabled becomes true when its bit is clear.
    public static PostConfigurationUiModel copy$default(PostConfigurationUiModel model, boolean showReactionCounter, boolean showCommentCounter, boolean showEngagementSection, boolean hasSingleReaction, int mask) {
        boolean reactionIcon = model.showReactionIcon;
        if ((mask & 2) != 0) {
            showReactionCounter = model.showReactionCounter;
        }
        boolean reactionCounter = showReactionCounter;
        // The passed value is never used here: a clear bit 4 forces comments on rather than taking
        // an argument.
        boolean comments = (mask & 4) != 0 ? model.commentsEnabled : true;
        boolean commentCounter = (mask & 8) != 0 ? model.showCommentCounter : showCommentCounter;
        boolean shareIcon = model.showShareIcon;
        boolean engagementSection = (mask & 32) != 0 ? model.showEngagementSection : showEngagementSection;
        boolean footerSection = model.showFooterSection;
        boolean menuIcon = model.showMenuIcon;
        boolean ctaSection = model.showCtaSection;
        boolean singleReaction = (mask & 512) != 0 ? model.hasSingleReaction : hasSingleReaction;
        boolean predefinedText = model.commentPredefinedTextEnabled;
        return new PostConfigurationUiModel(reactionIcon, reactionCounter, comments, commentCounter, shareIcon, engagementSection, footerSection, menuIcon, ctaSection, singleReaction, predefinedText);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so reordering fields changes
        // every hash value even when equality is unchanged.
        return Boolean.hashCode(this.commentPredefinedTextEnabled) + CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(CompositeHelpers.hashBoolean(Boolean.hashCode(this.showReactionIcon) * 31, 31, this.showReactionCounter), 31, this.commentsEnabled), 31, this.showCommentCounter), 31, this.showShareIcon), 31, this.showEngagementSection), 31, this.showFooterSection), 31, this.showMenuIcon), 31, this.showCtaSection), 31, this.hasSingleReaction);
    }

    @Override
    @NotNull
    public final String toString() {
        // Each helper call appends the value for the label given in the previous call, which is
        // why labels and values are offset by one.
        StringBuilder sb = InsightCardsUtils.newBuilderWithBooleans("PostConfigurationUiModel(showReactionIcon=", ", showReactionCounter=", ", commentsEnabled=", this.showReactionIcon, this.showReactionCounter);
        CompositeHelpers.appendFlags(", showCommentCounter=", ", showShareIcon=", sb, this.commentsEnabled, this.showCommentCounter);
        CompositeHelpers.appendFlags(", showEngagementSection=", ", showFooterSection=", sb, this.showShareIcon, this.showEngagementSection);
        CompositeHelpers.appendFlags(", showMenuIcon=", ", showCtaSection=", sb, this.showFooterSection, this.showMenuIcon);
        CompositeHelpers.appendFlags(", hasSingleReaction=", ", commentPredefinedTextEnabled=", sb, this.showCtaSection, this.hasSingleReaction);
        // The last flag is appended before the closing parenthesis.
        return MarketCardUtils.appendBooleanAndClose(sb, this.commentPredefinedTextEnabled, ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostConfigurationUiModel)) {
            return false;
        }
        PostConfigurationUiModel postConfigurationUiModel = (PostConfigurationUiModel) obj;
        if (this.showReactionIcon != postConfigurationUiModel.showReactionIcon) {
            return false;
        }
        if (this.showReactionCounter != postConfigurationUiModel.showReactionCounter) {
            return false;
        }
        if (this.commentsEnabled != postConfigurationUiModel.commentsEnabled) {
            return false;
        }
        if (this.showCommentCounter != postConfigurationUiModel.showCommentCounter) {
            return false;
        }
        if (this.showShareIcon != postConfigurationUiModel.showShareIcon) {
            return false;
        }
        if (this.showEngagementSection != postConfigurationUiModel.showEngagementSection) {
            return false;
        }
        if (this.showFooterSection != postConfigurationUiModel.showFooterSection) {
            return false;
        }
        if (this.showMenuIcon != postConfigurationUiModel.showMenuIcon) {
            return false;
        }
        if (this.showCtaSection != postConfigurationUiModel.showCtaSection) {
            return false;
        }
        if (this.hasSingleReaction != postConfigurationUiModel.hasSingleReaction) {
            return false;
        }
        // Compares the same eleven fields that hashCode uses; a new field must be added to both.
        return this.commentPredefinedTextEnabled == postConfigurationUiModel.commentPredefinedTextEnabled;
    }
}
