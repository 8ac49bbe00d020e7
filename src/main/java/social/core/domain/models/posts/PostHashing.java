/*
 * Mixes a post type's or an analytics user type's hash code with a seed and scales the sum by a
 * multiplier, wrapping on int overflow.
 */
package social.core.domain.models.posts;

import social.core.presentation.analytics.AnalyticsUserType;

public final class PostHashing {
    public static int hashPostType(PostType type, int seed, int multiplier) {
        return (type.hashCode() + seed) * multiplier;
    }
    public static int hashUserType(AnalyticsUserType type, int seed, int multiplier) {
        return (type.hashCode() + seed) * multiplier;
    }
}
