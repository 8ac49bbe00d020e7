/*
 * Captures the screen name, item position, analytics context and unread flag. When applied to a
 * CasinoCallbacks builder, it writes them into that builder as a fixed-name event with custom
 * properties and a fixed page name, then returns Unit.
 */
package notificationCenter.features.notificationsList.presentation.analytics;

import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext;

import common.helpers.CasinoCallbacks;

import BranoLio.ui.models.MarketCardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the analytics event sent when the notification feed is scrolled.
 */
public final class FeedScrollAnalyticsBuilder implements Function1 {
    public final String $screenName;
    public final int $itemPosition;
    public final NotificationCenterAnalyticsContext $analyticsModel;
    public final boolean $isUnread;

    public FeedScrollAnalyticsBuilder(String screenName, int itemPosition, NotificationCenterAnalyticsContext analyticsModel, boolean isUnread) {
        this.$screenName = screenName;
        this.$itemPosition = itemPosition;
        this.$analyticsModel = analyticsModel;
        this.$isUnread = isUnread;
    }

    @Override
    public final Object invoke(Object builderArg) {
        CasinoCallbacks analyticsEventBuilder = (CasinoCallbacks) builderArg;
        // The fixed texts for the event are handed to MarketCardUtils.fillTexts before any
        // per-event field is set.
        MarketCardUtils.fillTexts(analyticsEventBuilder, "$this$analyticsEventBuilder", "NotificationCenter", "NotificationCenter", "Feed Notification Scroll");
        analyticsEventBuilder.setScreenName(this.$screenName);
        // The position is sent as decimal text, so 3 becomes "3".
        analyticsEventBuilder.setCustomProperty("itemPosition", String.valueOf(this.$itemPosition));
        // $analyticsModel must be non-null here, or getVertical throws.
        analyticsEventBuilder.setCustomProperty("vertical", this.$analyticsModel.getVertical());
        // The unread state is encoded under the OnOff key as the string "Unread YES" or "Unread
        // NO".
        analyticsEventBuilder.setCustomProperty("OnOff", this.$isUnread ? "Unread YES" : "Unread NO");
        analyticsEventBuilder.setPageName("Notification Center Feed");
        return Unit.INSTANCE;
    }
}
