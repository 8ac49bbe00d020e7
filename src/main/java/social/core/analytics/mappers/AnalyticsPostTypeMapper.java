/*
 * Translates a nullable domain post type into the analytics post type. The switch does not use
 * enum ordinals as case labels directly. It reads a case number from the PostType table in
 * WhenMappings, which its static block fills once. That keeps the case numbers 1 to 10 fixed even
 * if the PostType constants are reordered. WhenMappings also builds tables for FilterType,
 * ActivityType and CreatePostOption, which toAnalyticsPostType does not read.
 */
package social.core.analytics.mappers;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.analytics.models.AnalyticsPostType;
import social.core.domain.models.posts.PostType;
import social.core.presentation.models.activity.ActivityType;
import social.core.presentation.models.activity.filters.FilterType;
import social.core.presentation.models.posts.CreatePostOption;

public final class AnalyticsPostTypeMapper {
    @NotNull
    public static AnalyticsPostType toAnalyticsPostType(@Nullable PostType postType) {
        // Null is mapped to -1 before ordinal() is called, avoiding a NullPointerException and
        // yielding NONE. Otherwise the ordinal indexes the table. For example, CASINO_GAME gives
        // 2, which gives CASINO_ACTIVITY, and SETTLED_BET gives 4, which gives SETTLE_BETS.
        switch (postType == null ? -1 : WhenMappings.$SwitchMap$social$core$domain$models$posts$PostType[postType.ordinal()]) {
            case -1:
                return AnalyticsPostType.NONE;
            case 1:
                return AnalyticsPostType.CASINO_WIN;
            case 2:
                return AnalyticsPostType.CASINO_ACTIVITY;
            case 3:
                return AnalyticsPostType.OPEN_BETS;
            case 4:
                return AnalyticsPostType.SETTLE_BETS;
            case 5:
                return AnalyticsPostType.AI_CARD;
            case 6:
                return AnalyticsPostType.GENERIC;
            case 7:
                return AnalyticsPostType.HIGHLIGHTS;
            case 8:
                return AnalyticsPostType.BET_ANALYSIS;
            case 9:
                return AnalyticsPostType.LIVESTREAM;
            // UNKNOWN is table entry 10 and lands on NONE, the same result as a null input.
            case 10:
                return AnalyticsPostType.NONE;
            // A PostType constant with no table entry keeps the array's default 0. That matches no
            // case and ends here with NoWhenBranchMatchedException, so a new PostType needs both a
            // table entry and a case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Ordinal lookup tables used by the enum switches.
    public static final class WhenMappings {
        /**
         * Each array is indexed by its enum's ordinal and holds the case number for that constant,
         * or 0 when the constant has no entry.
         */
        public static final int[] $SwitchMap$social$core$presentation$models$activity$filters$FilterType;
        public static final int[] $SwitchMap$social$core$presentation$models$activity$ActivityType;
        public static final int[] $SwitchMap$social$core$domain$models$posts$PostType;
        public static final int[] $SwitchMap$social$core$presentation$models$posts$CreatePostOption;

        static {
            // Sizing the array from values().length makes every ordinal a valid index. Constants
            // left unassigned stay 0.
            int[] filterTypeMap = new int[FilterType.values().length];
            try {
                // If a listed constant no longer exists at runtime, NoSuchFieldError skips just
                // that entry instead of failing class initialization, and the slot stays 0.
                filterTypeMap[FilterType.OpenBets.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                filterTypeMap[FilterType.SettledBets.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                filterTypeMap[FilterType.CasinoWins.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                filterTypeMap[FilterType.CasinoActivities.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            // The static field is assigned only after all of its entries are written, so readers
            // see the complete table.
            $SwitchMap$social$core$presentation$models$activity$filters$FilterType = filterTypeMap;
            int[] activityTypeMap = new int[ActivityType.values().length];
            try {
                activityTypeMap[ActivityType.UNKNOWN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                activityTypeMap[ActivityType.CASINO_WIN.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                activityTypeMap[ActivityType.CASINO_GAME.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                activityTypeMap[ActivityType.OPEN_BET.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                activityTypeMap[ActivityType.SETTLED_BET.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                activityTypeMap[ActivityType.TIMELINE.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$social$core$presentation$models$activity$ActivityType = activityTypeMap;
            // These numbers must match the case labels in toAnalyticsPostType one for one. For
            // example, HIGHLIGHTS is stored as 7, and case 7 returns AnalyticsPostType.HIGHLIGHTS.
            int[] postTypeMap = new int[PostType.values().length];
            try {
                postTypeMap[PostType.CASINO_WIN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.CASINO_GAME.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.OPEN_BET.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.SETTLED_BET.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.AI_CARD.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.GENERIC.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.HIGHLIGHTS.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.BET_ANALYSIS.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.LIVESTREAM.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                postTypeMap[PostType.UNKNOWN.ordinal()] = 10;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$social$core$domain$models$posts$PostType = postTypeMap;
            // Six CreatePostOption constants get numbers 1 to 6. Any other constant of that enum
            // keeps 0.
            int[] createPostOptionMap = new int[CreatePostOption.values().length];
            try {
                createPostOptionMap[CreatePostOption.CreateOpenBetPost.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                createPostOptionMap[CreatePostOption.CreateSettledBetPost.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                createPostOptionMap[CreatePostOption.CreateCasinoActivityPost.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                createPostOptionMap[CreatePostOption.CreateCasinoWinPost.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                createPostOptionMap[CreatePostOption.CreateAiCardPost.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                createPostOptionMap[CreatePostOption.CreateBetAnalysisPost.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$social$core$presentation$models$posts$CreatePostOption = createPostOptionMap;
        }
    }
}
