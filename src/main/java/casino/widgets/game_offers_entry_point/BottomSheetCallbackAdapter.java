/*
 * Adapts a stored callback to the bottom sheet callback: confirming invokes it, while cancel and
 * dismiss do nothing.
 */
package casino.widgets.game_offers_entry_point;

import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback;

import kotlin.jvm.functions.Function0;

public final class BottomSheetCallbackAdapter implements BottomSheetCallback {
    public final Object callback;

    /**
     * The callback is stored as Object and cast only on confirm, so anything other than a
     * Function0 fails then, not here.
     */
    public BottomSheetCallbackAdapter(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        ((Function0)this.callback).invoke();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
