/*
 * Watches global layouts of a view to track whether the on-screen keyboard is showing. The visible
 * flag lives in a shared MutableState and is recomputed from the root window's keyboard insets on
 * each layout pass. Listeners hear only real transitions, through a callback held in its own
 * MutableState.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState visibleState;
    public final MutableState onVisibilityChanged;

    public ImeVisibilityListener(View view, MutableState visibleState, MutableState onVisibilityChanged) {
        this.view = view;
        this.visibleState = visibleState;
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public final void onGlobalLayout() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        androidx.core.graphics.Insets imeInsets;
        if (insets != null) {
            // 8 is the IME insets type mask
            imeInsets = insets.getInsets(8);
        } else {
            // Without root insets, for example before the view is attached, the keyboard is
            // treated as hidden.
            imeInsets = null;
        }
        boolean newValue = false;
        if ((imeInsets != null ? imeInsets.bottom : 0) > 0) {
            newValue = true;
        }
        MutableState state = visibleState;
        // Only a change in the flag writes state and notifies, so repeated layout passes with the
        // same keyboard state cost nothing.
        if (newValue != ((Boolean) state.getValue()).booleanValue()) {
            state.setValue(newValue);
            // The callback is read from state at the moment of change, so whichever callback was
            // stored last gets the new value, which is read back from the state just written.
            Function1 callback = (Function1) onVisibilityChanged.getValue();
            Boolean value = (Boolean) state.getValue();
            callback.invoke(value);
        }
    }
}
