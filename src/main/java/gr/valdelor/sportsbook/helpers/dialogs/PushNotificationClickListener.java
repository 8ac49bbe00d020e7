package gr.valdelor.sportsbook.helpers.dialogs;

import android.view.View;

import common.helpers.DefaultDataStoreHelper;
import common.models.PushNotificationsForEventDto;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Toggles the subscription of a push notification when its item is clicked.
 * Restyles the item, stores the preference, notifies the dialog's listener and lets the dialog resync its state.
 */
public final class PushNotificationClickListener implements View.OnClickListener {
    public final PushNotificationsForEventDto pushNotification;
    public final PushNotificationsDialog dialog;
    public final View view;
    public final int eventId;

    /**
     * Creates a new click listener for toggling push notifications
     * @param pushNotification The notification data to toggle
     * @param dialog Reference to the parent dialog for callbacks
     * @param view The item view that gets restyled
     * @param eventId The id reported to the dialog's listener
     */
    public PushNotificationClickListener(
            PushNotificationsForEventDto pushNotification,
            PushNotificationsDialog dialog,
            View view,
            int eventId
    ) {
        this.pushNotification = pushNotification;
        this.dialog = dialog;
        this.view = view;
        this.eventId = eventId;
    }

    /**
     * Handles the click event on a notification item
     * 1. Toggles the subscription state in the data model
     * 2. Restyles the item for the new state
     * 3. Persists the preference to storage
     * 4. Notifies the listener about the selection changes
     * 5. Lets the dialog resync its state
     */
    @Override
    public final void onClick(View v) {
        // Toggle the subscription state in the data model
        pushNotification.setCustomerSubscribed(!pushNotification.isCustomerSubscribed());

        // Read after the toggle, so the style, the listener and the resync all see the new state.
        boolean isSelected = pushNotification.isCustomerSubscribed();
        // The notification id must be a decimal integer string; anything else throws
        // NumberFormatException before the item is restyled or saved.
        int pushNotificationId = Integer.parseInt(pushNotification.getGetPushNotificationId());
        PushNotificationsDialog.Companion.applyNotificationStyle(view, pushNotificationId, isSelected);

        DefaultDataStoreHelper dataStore = dialog.getDefaultDataStoreHelper();
        // Always stores true, whatever the new subscription state; the key is derived from the
        // notification id.
        dataStore.addPreference(Boolean.TRUE, StringsKt.L(new StringBuilder(pushNotification.getGetPushNotificationId())));

        // Notify the listener about the current selection state
        dialog.getListener().onSelectionsChanged(CollectionsKt.arrayListOf(new Integer[]{eventId}), pushNotification.isCustomerSubscribed());

        // Runs last, so the dialog resyncs only after the model, the style, the stored preference
        // and the listener are all updated.
        dialog.syncPopularSwitch();
    }
}
