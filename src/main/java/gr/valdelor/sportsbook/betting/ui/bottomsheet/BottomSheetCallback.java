package gr.valdelor.sportsbook.betting.ui.bottomsheet;

/**
 * Listener for events from a bottom sheet.
 */
public interface BottomSheetCallback {

    /**
     * Called when the user confirms within the bottom sheet.
     */
    void onConfirm();

    /**
     * Called when the bottom sheet is cancelled.
     * Default implementation does nothing.
     */
    default void onCancel() {}

    /**
     * Called when the bottom sheet is dismissed.
     * Default implementation does nothing.
     */
    default void onDismiss() {}
}
