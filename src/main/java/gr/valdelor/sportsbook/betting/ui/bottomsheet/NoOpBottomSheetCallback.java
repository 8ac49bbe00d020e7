package gr.valdelor.sportsbook.betting.ui.bottomsheet;

/**
 * A {@link BottomSheetCallback} that does nothing on any event.
 * {@code onCancel} and {@code onDismiss} keep the interface's empty defaults,
 * and {@code onConfirm} is left empty.
 */
public final class NoOpBottomSheetCallback implements BottomSheetCallback {
    /**
     * Implements only onConfirm; it is empty, like the inherited onCancel and onDismiss.
     */
    @Override
    public final void onConfirm() {
        // No-op
    }
}
