/*
 * Contract for the limits view: hosts subscribe with LimitsCallbacks and push in a count, a
 * notification list with an animate flag, and messages to show.
 */
package common.views.limits.interfaces;

import common.views.common.Listenable;

import gr.valdelor.sportsbook.models.NotificationViewDto;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LimitsListener extends Listenable<LimitsCallbacks, Void> {
    void onCountUpdated(int count);

    void showNotifications(@NotNull List<NotificationViewDto> list, boolean animate);

    void showMessage(@NotNull String message);
}
