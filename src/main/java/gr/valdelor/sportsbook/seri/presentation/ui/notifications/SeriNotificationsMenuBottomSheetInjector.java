/*
 * Component contract that the Hilt bottom sheet base casts its generated component to for
 * injection.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications;

public interface SeriNotificationsMenuBottomSheetInjector {
    void inject(SeriNotificationsMenuBottomSheet seriNotificationsMenuBottomSheet);
}
