/*
 * Before each draw pass, reads the root window insets of the view and writes whether the soft
 * keyboard is showing into a Compose state, so composition can react when it changes.
 */
package braleria;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class InsetsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final androidx.compose.runtime.MutableState imeVisibleState;

    public InsetsPreDrawListener(View view, androidx.compose.runtime.MutableState imeVisibleState) {
        this.view = view;
        this.imeVisibleState = imeVisibleState;
    }

    @Override
    public final boolean onPreDraw() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.view);
        // Null insets count as the keyboard being hidden.
        Boolean imeVisible = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
        // Writes on every pre-draw; a write equal to the current value should not trigger
        // recomposition under the default structural policy.
        imeVisibleState.setValue(imeVisible);
        // Returning true lets the pending draw go ahead; false would cancel this frame.
        return true;
    }
}
