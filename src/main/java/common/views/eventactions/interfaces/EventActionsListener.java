/*
 * Contract for the event actions view: hosts subscribe with EventActionsCallbacks, Void fills the
 * second listener type, and the host pushes loading state, stats, push-notification choices and
 * the enabled flag into the view.
 */
package common.views.eventactions.interfaces;

import common.models.PushNotificationsForEventDto;
import common.models.StatsUiModel;
import common.views.common.Listenable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface EventActionsListener extends Listenable<EventActionsCallbacks, Void> {
    void setLoading(boolean isLoading);

    void showStats(boolean isEnabled, @NotNull StatsUiModel statsUiModel, @NotNull String sport, @NotNull String eventId);

    void showPushNotifications(@NotNull String sport, @NotNull List<PushNotificationsForEventDto> eventList);

    void setEnabled(boolean isEnabled);
}
