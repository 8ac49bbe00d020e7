package gr.valdelor.sportsbook.betcopilot.ui.components;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.l1;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Global layout listener that mirrors whether the soft keyboard occupies any space into a state
 * holder and notifies a callback only when that flag flips.
 */
public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final l1 visibleState;
    public final l1 onVisibilityChanged;

    public ImeVisibilityListener(View view, l1 visibleState, l1 onVisibilityChanged) {
        this.view = view;
        this.visibleState = visibleState;
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public final void onGlobalLayout() {
        WeakHashMap<View, androidx.core.view.t0> animatorMap = ViewCompat.a;
        WindowInsetsCompat insets = ViewCompat.e.a(view);
        androidx.core.graphics.d imeInsets;
        if (insets != null) {
            // 8 is the IME insets type mask
            imeInsets = insets.a.i(8);
        } else {
            imeInsets = null;
        }
        boolean newValue = false;
        // Visible means the IME bottom inset is positive; a missing inset set counts as hidden.
        if ((imeInsets != null ? imeInsets.d_3 : 0) > 0) {
            newValue = true;
        }
        l1 state = visibleState;
        // Only a change is written and reported, so repeated layout passes with the same keyboard
        // state do not re-fire the callback.
        if (newValue != ((Boolean) state.getValue()).booleanValue()) {
            state.setValue(newValue);
            Function1 callback = (Function1) onVisibilityChanged.getValue();
            // The callback gets the value just stored, read back from the state.
            Boolean value = (Boolean) state.getValue();
            callback.invoke(value);
        }
    }
}
