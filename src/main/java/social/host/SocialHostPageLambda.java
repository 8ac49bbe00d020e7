/*
 * No-argument factory that returns a NavigateToProfileScreen action for the captured id. It reads
 * ANALYTICS_PAGE_TYPE first, which makes sure SocialHostViewModel is initialized.
 */
package social.host;

import kotlin.jvm.functions.Function0;

import social.core.analytics.models.AnalyticsPageType;

public final class SocialHostPageLambda implements Function0 {
    public final long $id;

    public SocialHostPageLambda(long id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        AnalyticsPageType type = SocialHostViewModel.ANALYTICS_PAGE_TYPE;
        return new SocialHostAction.NavigateToProfileScreen(this.$id);
    }
}
