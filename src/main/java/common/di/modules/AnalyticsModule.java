/*
 * Builds a new ReactionEventMapper on each call, passing "SocialFeed" as both arguments.
 */
package common.di.modules;

import social.helpers.analytics.ReactionEventMapper;

public final class AnalyticsModule {
    public static ReactionEventMapper provideSocialFeedAnalytics() {
        return new ReactionEventMapper("SocialFeed", "SocialFeed");
    }
}
